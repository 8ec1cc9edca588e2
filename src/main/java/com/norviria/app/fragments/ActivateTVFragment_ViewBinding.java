/*
 * Fills twelve view fields of an ActivateTVFragment from a layout and clears them again on unbind,
 * including six separate MyEditText fields, otp1 to otp6. Every lookup is required, so a missing
 * id or wrong view type fails at construction. Construction must precede unbind, and unbind works
 * only once.
 */
package com.norviria.app.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyEditText;
import com.norviria.app.customeUI.MyTextView;

public class ActivateTVFragment_ViewBinding implements Unbinder {
  private ActivateTVFragment target;

  public ActivateTVFragment_ViewBinding(ActivateTVFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MyTextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", MyTextView.class);
    target.sub_title = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'sub_title'", MyTextView.class);
    // The field name differs from the resource id here: otp_message is read from R.id.text_otp.
    // Renaming either side must keep this mapping in step.
    target.otp_message = Utils.findRequiredViewAsType(source, R.id.text_otp, "field 'otp_message'", MyTextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // Likewise, verify is bound to the view with id action_btn, cast to GradientTextView. The
    // error text for a missing view names the field, not the id.
    target.verify = Utils.findRequiredViewAsType(source, R.id.action_btn, "field 'verify'", GradientTextView.class);
    target.otp1 = Utils.findRequiredViewAsType(source, R.id.otp1, "field 'otp1'", MyEditText.class);
    target.otp2 = Utils.findRequiredViewAsType(source, R.id.otp2, "field 'otp2'", MyEditText.class);
    target.otp3 = Utils.findRequiredViewAsType(source, R.id.otp3, "field 'otp3'", MyEditText.class);
    target.otp4 = Utils.findRequiredViewAsType(source, R.id.otp4, "field 'otp4'", MyEditText.class);
    target.otp5 = Utils.findRequiredViewAsType(source, R.id.otp5, "field 'otp5'", MyEditText.class);
    target.otp6 = Utils.findRequiredViewAsType(source, R.id.otp6, "field 'otp6'", MyEditText.class);
  }

  @Override
  public void unbind() {
    ActivateTVFragment target = this.target;
    // A null target means unbind already ran for this binding, and the exception stops a second
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so adding a binding above needs a matching
    // line in this list.
    target.title = null;
    target.message = null;
    target.sub_title = null;
    target.otp_message = null;
    target.back = null;
    target.verify = null;
    target.otp1 = null;
    target.otp2 = null;
    target.otp3 = null;
    target.otp4 = null;
    target.otp5 = null;
    target.otp6 = null;
  }
}
