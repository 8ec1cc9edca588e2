/*
 * Binds fourteen views from an inflated layout into fields of an AccountDetailsFragment and later
 * clears them again. The constructor looks up each view by resource id and assigns it, already
 * cast, straight into the fragment's fields, so the layout must contain every id with a compatible
 * view type. unbind then nulls the same fields. Construction must come before unbind, and unbind
 * may run only once per binding, since a second call throws.
 */
package com.norviria.app.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;

public class AccountDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private AccountDetailsFragment target;

  public AccountDetailsFragment_ViewBinding(AccountDetailsFragment target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from source or the view has another type,
    // ButterKnife throws an IllegalStateException naming the quoted field. A layout change that
    // drops or retypes a view therefore fails here at bind time rather than later as a null field.
    target.mCategoryBackImg = Utils.findRequiredViewAsType(source, R.id.category_back_img, "field 'mCategoryBackImg'", ImageView.class);
    target.mCategoryGradBack = Utils.findRequiredViewAsType(source, R.id.category_grad_back, "field 'mCategoryGradBack'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", MyTextView.class);
    target.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", AppCompatImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.logout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'logout'", AppCompatImageView.class);
    target.edit_profile = Utils.findRequiredViewAsType(source, R.id.edit_profile, "field 'edit_profile'", GradientTextView.class);
    // mobEditText, nameEditText, ageEditText and mailEditText are bound as MyTextView, so the
    // fragment gets them through that type whatever their names say.
    target.mobEditText = Utils.findRequiredViewAsType(source, R.id.mobEditText, "field 'mobEditText'", MyTextView.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", MyTextView.class);
    target.ageEditText = Utils.findRequiredViewAsType(source, R.id.ageEditText, "field 'ageEditText'", MyTextView.class);
    target.name_label = Utils.findRequiredViewAsType(source, R.id.name_label, "field 'name_label'", MyTextView.class);
    target.mailEditText = Utils.findRequiredViewAsType(source, R.id.mailEditText, "field 'mailEditText'", MyTextView.class);
    target.delete_my_account = Utils.findRequiredViewAsType(source, R.id.delete_my_account, "field 'delete_my_account'", GradientTextView.class);
  }

  @Override
  public void unbind() {
    AccountDetailsFragment target = this.target;
    // The field is read into a local and cleared before the views are nulled, so a second unbind
    // sees null and throws instead of clearing the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the fragment's references to the view hierarchy while the
    // fragment object itself lives on.
    target.mCategoryBackImg = null;
    target.mCategoryGradBack = null;
    target.mBack = null;
    target.mHeader = null;
    target.mClose = null;
    target.mToolbar = null;
    target.logout = null;
    target.edit_profile = null;
    target.mobEditText = null;
    target.nameEditText = null;
    target.ageEditText = null;
    target.name_label = null;
    target.mailEditText = null;
    target.delete_my_account = null;
  }
}
