/*
 * Binds the views of a ChangePasswordFragment and routes the confirm button's clicks to the
 * fragment's onViewClicked method. Fourteen fields are filled from the layout by id. The confirm
 * view is also kept in confirmView so that unbind can remove the listener installed here. unbind
 * nulls the fields and then clears that listener, after which this binding delivers no more
 * clicks. Construction must precede unbind, and unbind may run only once.
 */
package com.norviria.app.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyEditText;
import com.norviria.app.customeUI.MyTextView;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  /**
   * Holds the confirm view apart from the fragment's mConfirm field, so unbind can still reach it
   * to detach the listener after the fragment's fields are nulled.
   */
  private View confirmView;

  public ChangePasswordFragment_ViewBinding(ChangePasswordFragment target, View source) {
    this.target = target;

    target.mCategoryBackImg = Utils.findRequiredViewAsType(source, R.id.category_back_img, "field 'mCategoryBackImg'", ImageView.class);
    target.mCategoryGradBack = Utils.findRequiredViewAsType(source, R.id.category_grad_back, "field 'mCategoryGradBack'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", MyTextView.class);
    target.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", AppCompatImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    // Each password entry is bound as two fields: the MyEditText holding the text, and a
    // TextInputLayout under its own id.
    target.mOldPassword = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'mOldPassword'", MyEditText.class);
    target.mOldPasswordInput = Utils.findRequiredViewAsType(source, R.id.old_password_input, "field 'mOldPasswordInput'", TextInputLayout.class);
    target.mNewPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'mNewPassword'", MyEditText.class);
    target.mNewPasswordInput = Utils.findRequiredViewAsType(source, R.id.new_password_input, "field 'mNewPasswordInput'", TextInputLayout.class);
    target.mConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.confirm_new_password, "field 'mConfirmNewPassword'", MyEditText.class);
    target.mConfirmPasswordInput = Utils.findRequiredViewAsType(source, R.id.confirm_password_input, "field 'mConfirmPasswordInput'", TextInputLayout.class);
    // The view is fetched once as a plain View and then cast, because the same object serves as
    // both the mConfirm field and the click source. The description names both uses, so an error
    // identifies which binding failed.
    View view = Utils.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onViewClicked'");
    target.mConfirm = Utils.castView(view, R.id.confirm, "field 'mConfirm'", GradientTextView.class);
    confirmView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it
    // after a previous click, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener uses the target captured from the constructor parameter, not the field, so
        // clicks still reach the fragment. onViewClicked takes no arguments and is not given the
        // clicked view.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryBackImg = null;
    target.mCategoryGradBack = null;
    target.mBack = null;
    target.mHeader = null;
    target.mClose = null;
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mOldPassword = null;
    target.mOldPasswordInput = null;
    target.mNewPassword = null;
    target.mNewPasswordInput = null;
    target.mConfirmNewPassword = null;
    target.mConfirmPasswordInput = null;
    target.mConfirm = null;

    // The anonymous listener holds the fragment. Removing it stops the view from calling
    // onViewClicked after unbind and drops that reference.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
