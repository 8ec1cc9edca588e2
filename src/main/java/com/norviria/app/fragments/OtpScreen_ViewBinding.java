/*
 * Finds five views under the source view (title, message, sub_title, action_btn and centertitle),
 * checks each one's type, stores them on the OtpScreen fragment, and nulls them all on unbind.
 */
package com.norviria.app.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;

public class OtpScreen_ViewBinding implements Unbinder {
  private OtpScreen target;

  public OtpScreen_ViewBinding(OtpScreen target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MyTextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", MyTextView.class);
    target.sub_title = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'sub_title'", MyTextView.class);
    target.action_btn = Utils.findRequiredViewAsType(source, R.id.action_btn, "field 'action_btn'", GradientTextView.class);
    // centertitle comes from id center_title. Every lookup throws if its id is missing or the view
    // has another type.
    target.centertitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centertitle'", MyTextView.class);
  }

  @Override
  public void unbind() {
    OtpScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail the check above.
    this.target = null;

    target.title = null;
    target.message = null;
    target.sub_title = null;
    target.action_btn = null;
    target.centertitle = null;
  }
}
