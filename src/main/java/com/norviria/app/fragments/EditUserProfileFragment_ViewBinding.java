/*
 * Binds three MyEditText fields and a GradientTextView into an EditUserProfileFragment, and nulls
 * the four fields on unbind. Unbind must come after construction and can run only once.
 */
package com.norviria.app.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyEditText;

public class EditUserProfileFragment_ViewBinding implements Unbinder {
  private EditUserProfileFragment target;

  public EditUserProfileFragment_ViewBinding(EditUserProfileFragment target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", MyEditText.class);
    target.mEmailId = Utils.findRequiredViewAsType(source, R.id.email_id, "field 'mEmailId'", MyEditText.class);
    // mAge is bound to the id ageEditText as a MyEditText, whereas AccountDetailsFragment binds
    // the same id as a MyTextView. Each layout must use the type its own binding expects.
    target.mAge = Utils.findRequiredViewAsType(source, R.id.ageEditText, "field 'mAge'", MyEditText.class);
    target.save_changes = Utils.findRequiredViewAsType(source, R.id.save_changes, "field 'save_changes'", GradientTextView.class);
  }

  @Override
  public void unbind() {
    EditUserProfileFragment target = this.target;
    // A cleared target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mEmailId = null;
    target.mAge = null;
    target.save_changes = null;
  }
}
