/*
 * Binds five views of the GDPRFragment layout to the fragment's fields and clears them on unbind.
 * The constructor needs every id to be present, and unbind may run only once.
 */
package com.norviria.app.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public class GDPRFragment_ViewBinding implements Unbinder {
  private GDPRFragment target;

  public GDPRFragment_ViewBinding(GDPRFragment target, View source) {
    this.target = target;

    target.warning = Utils.findRequiredViewAsType(source, R.id.warning, "field 'warning'", MyTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MyTextView.class);
    // Two field names differ from their layout ids: checkBox comes from R.id.checkbox, and confirm
    // comes from R.id.confirm_layout, which must be a RelativeLayout or the cast fails.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", AppCompatCheckBox.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm_layout, "field 'confirm'", RelativeLayout.class);
    target.termsandconditions = Utils.findRequiredViewAsType(source, R.id.termsandconditions, "field 'termsandconditions'", MyTextView.class);
  }

  @Override
  public void unbind() {
    GDPRFragment target = this.target;
    // A null target means unbind already ran, and the exception makes a double unbind fail loudly
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.warning = null;
    target.title = null;
    target.checkBox = null;
    target.confirm = null;
    target.termsandconditions = null;
  }
}
