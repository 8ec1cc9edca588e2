/*
 * Binds six views of the user-id screen from a root view onto the fragment by id: a title, a
 * subtitle, an action control, a back icon, the user-id text and a copy control. Any id missing
 * from the layout, or a view of an incompatible type, makes the constructor throw. No click
 * listeners are attached here.
 */
package com.norviria.app.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;

public class UserIdFragment_ViewBinding implements Unbinder {
  private UserIdFragment target;

  public UserIdFragment_ViewBinding(UserIdFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MyTextView.class);
    target.sub_title = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'sub_title'", MyTextView.class);
    target.action_btn = Utils.findRequiredViewAsType(source, R.id.action_btn, "field 'action_btn'", GradientTextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", AppCompatImageView.class);
    target.userId_text = Utils.findRequiredViewAsType(source, R.id.userId_text, "field 'userId_text'", GradientTextView.class);
    target.copyNumber = Utils.findRequiredViewAsType(source, R.id.copyNumber, "field 'copyNumber'", GradientTextView.class);
  }

  @Override
  public void unbind() {
    UserIdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a second unbind call fail fast with the
    // exception above instead of clearing the fragment twice.
    this.target = null;

    target.title = null;
    target.sub_title = null;
    target.action_btn = null;
    target.back = null;
    target.userId_text = null;
    target.copyNumber = null;
  }
}
