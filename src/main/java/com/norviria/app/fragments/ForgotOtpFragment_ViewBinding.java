/*
 * Looks up sixteen views of the ForgotOtpFragment layout by id and stores each in a field of the
 * fragment, then clears all of those fields when unbind is called. The constructor must run
 * against an inflated view tree that holds every id, because each lookup is required. Unbind may
 * run only once, and afterwards the fragment holds no references to these views. No listeners are
 * attached in this file.
 */
package com.norviria.app.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyEditText;
import com.norviria.app.customeUI.MyTextView;

public class ForgotOtpFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fragment; it becomes null once unbound, which is how a
   * second unbind is detected.
   */
  private ForgotOtpFragment target;

  public ForgotOtpFragment_ViewBinding(ForgotOtpFragment target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. If the id is
    // absent or the view has another type, ButterKnife throws IllegalStateException with the
    // quoted field description in its message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MyTextView.class);
    target.sub_title = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'sub_title'", MyTextView.class);
    target.action_btn = Utils.findRequiredViewAsType(source, R.id.action_btn, "field 'action_btn'", GradientTextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", AppCompatImageView.class);
    target.name_label = Utils.findRequiredViewAsType(source, R.id.name_label, "field 'name_label'", MyTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", GradientTextView.class);
    // The field name and the layout id differ here: description is bound from R.id.desc.
    target.description = Utils.findRequiredViewAsType(source, R.id.desc, "field 'description'", MyTextView.class);
    target.forgot_id = Utils.findRequiredViewAsType(source, R.id.forgot_id, "field 'forgot_id'", GradientTextView.class);
    target.otp1 = Utils.findRequiredViewAsType(source, R.id.otp1, "field 'otp1'", MyEditText.class);
    target.otp2 = Utils.findRequiredViewAsType(source, R.id.otp2, "field 'otp2'", MyEditText.class);
    target.otp3 = Utils.findRequiredViewAsType(source, R.id.otp3, "field 'otp3'", MyEditText.class);
    target.otp4 = Utils.findRequiredViewAsType(source, R.id.otp4, "field 'otp4'", MyEditText.class);
    target.timerLay = Utils.findRequiredViewAsType(source, R.id.timerLay, "field 'timerLay'", LinearLayout.class);
    target.retryLay = Utils.findRequiredViewAsType(source, R.id.retryLay, "field 'retryLay'", LinearLayout.class);
    target.resend = Utils.findRequiredViewAsType(source, R.id.resend, "field 'resend'", LinearLayout.class);
    target.mobText = Utils.findRequiredViewAsType(source, R.id.mobText, "field 'mobText'", GradientTextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the field can be set to null before the fragment's fields
    // are cleared. A second call then finds null and throws instead of clearing twice.
    ForgotOtpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the fragment no longer refers to the old view tree, so
    // fragment code that reads these fields after unbind will see null.
    target.title = null;
    target.sub_title = null;
    target.action_btn = null;
    target.back = null;
    target.name_label = null;
    target.time = null;
    target.description = null;
    target.forgot_id = null;
    target.otp1 = null;
    target.otp2 = null;
    target.otp3 = null;
    target.otp4 = null;
    target.timerLay = null;
    target.retryLay = null;
    target.resend = null;
    target.mobText = null;
  }
}
