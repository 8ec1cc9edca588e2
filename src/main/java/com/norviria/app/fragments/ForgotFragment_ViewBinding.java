/*
 * Binds ten views of a ForgotFragment, among them a Toolbar, an AppBarLayout and two MyEditText
 * inputs, and clears the same ten fields on unbind. Each id must exist in the layout with a
 * compatible type, or binding fails at once with an IllegalStateException. No listeners are
 * attached, so no click handling comes from this binding. Unbind must follow construction and may
 * run only once.
 */
package com.norviria.app.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyEditText;
import com.norviria.app.customeUI.MyTextView;

public class ForgotFragment_ViewBinding implements Unbinder {
  private ForgotFragment target;

  public ForgotFragment_ViewBinding(ForgotFragment target, View source) {
    this.target = target;

    // back is an AppCompatImageView here, so a layout using a plain ImageView for R.id.back would
    // fail the cast.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", AppCompatImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MyTextView.class);
    target.sub_title = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'sub_title'", MyTextView.class);
    target.action_btn = Utils.findRequiredViewAsType(source, R.id.action_btn, "field 'action_btn'", GradientTextView.class);
    target.verifyText = Utils.findRequiredViewAsType(source, R.id.verifyText, "field 'verifyText'", MyTextView.class);
    target.name_label = Utils.findRequiredViewAsType(source, R.id.name_label, "field 'name_label'", MyTextView.class);
    // mobEditText is a MyEditText in this layout, while ExternalUserMyProfileFragment binds a
    // field of the same name as a MyTextView. The same field name thus carries a different type
    // per fragment.
    target.mobEditText = Utils.findRequiredViewAsType(source, R.id.mobEditText, "field 'mobEditText'", MyEditText.class);
    target.userIdEditText = Utils.findRequiredViewAsType(source, R.id.userIdEditText, "field 'userIdEditText'", MyEditText.class);
  }

  @Override
  public void unbind() {
    ForgotFragment target = this.target;
    // A second unbind is refused because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor must also be nulled in this list, or the view stays
    // referenced after unbind.
    target.back = null;
    target.toolbar = null;
    target.app_bar_layout = null;
    target.title = null;
    target.sub_title = null;
    target.action_btn = null;
    target.verifyText = null;
    target.name_label = null;
    target.mobEditText = null;
    target.userIdEditText = null;
  }
}
