/*
 * Binds six views of an ExternalUserMyProfileFragment and nulls them on unbind. The lookups are
 * required, so the layout must carry all six ids with compatible types. Unbind is valid once,
 * after construction.
 */
package com.norviria.app.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public class ExternalUserMyProfileFragment_ViewBinding implements Unbinder {
  private ExternalUserMyProfileFragment target;

  public ExternalUserMyProfileFragment_ViewBinding(ExternalUserMyProfileFragment target,
      View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", MyTextView.class);
    // mobEditText and nameEditText are typed as MyTextView here, not MyEditText, so the fragment
    // can only use them through that type.
    target.mobEditText = Utils.findRequiredViewAsType(source, R.id.mobEditText, "field 'mobEditText'", MyTextView.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", MyTextView.class);
    target.logout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'logout'", AppCompatImageView.class);
    target.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ExternalUserMyProfileFragment target = this.target;
    // Throws if this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mHeader = null;
    target.mobEditText = null;
    target.nameEditText = null;
    target.logout = null;
    target.mClose = null;
  }
}
