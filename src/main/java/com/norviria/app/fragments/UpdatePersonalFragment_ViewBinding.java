/*
 * Binds the personal-details form: it looks up fourteen views by id in the given root, stores them
 * on the fragment, and routes clicks on five of them (back, name, age, email and confirm) into the
 * fragment's single onViewClicked handler, which receives the clicked view to tell them apart. The
 * five clickable views are also kept in this object's own fields so unbind can detach their
 * listeners after the fragment's fields are nulled. Calling unbind a second time throws.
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
import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyEditText;
import com.norviria.app.customeUI.MyTextView;

public class UpdatePersonalFragment_ViewBinding implements Unbinder {
  private UpdatePersonalFragment target;

  /**
   * Kept apart from target.mBack because unbind nulls the fragment's field first and still needs
   * the view to remove its listener; the same holds for the four view fields below.
   */
  private View mBackView;

  private View mNameView;

  private View mAgeView;

  private View mEmailIdView;

  private View mDoneView;

  public UpdatePersonalFragment_ViewBinding(final UpdatePersonalFragment target, View source) {
    this.target = target;

    target.mCategoryBackImg = Utils.findRequiredViewAsType(source, R.id.category_back_img, "field 'mCategoryBackImg'", ImageView.class);
    target.mCategoryGradBack = Utils.findRequiredViewAsType(source, R.id.category_grad_back, "field 'mCategoryGradBack'", TextView.class);
    // One local is reused for each clickable view: the view is found untyped, cast for the
    // fragment field, then saved here and given a listener.
    View view;
    // The id here is back while the field is mBack; the quoted text only feeds the exception
    // message raised when the id is missing or the cast fails.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    mBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the debounce from an earlier
    // click is reset, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", MyTextView.class);
    target.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", AppCompatImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    // The name, age and email edit texts also get click listeners, so a tap on the field itself
    // reaches onViewClicked, not only a tap on confirm.
    view = Utils.findRequiredView(source, R.id.name, "field 'mName' and method 'onViewClicked'");
    target.mName = Utils.castView(view, R.id.name, "field 'mName'", MyEditText.class);
    mNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ageEditText, "field 'mAge' and method 'onViewClicked'");
    target.mAge = Utils.castView(view, R.id.ageEditText, "field 'mAge'", MyEditText.class);
    mAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_id, "field 'mEmailId' and method 'onViewClicked'");
    target.mEmailId = Utils.castView(view, R.id.email_id, "field 'mEmailId'", MyEditText.class);
    mEmailIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.email_label = Utils.findRequiredViewAsType(source, R.id.email_label, "field 'email_label'", MyTextView.class);
    target.mobile_no = Utils.findRequiredViewAsType(source, R.id.mobile_no, "field 'mobile_no'", MyEditText.class);
    target.mobile_label = Utils.findRequiredViewAsType(source, R.id.mobile_label, "field 'mobile_label'", MyTextView.class);
    // The confirm id is bound to mDone, typed as a GradientTextView rather than a button, and
    // shares the same click handler.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'mDone' and method 'onViewClicked'");
    target.mDone = Utils.castView(view, R.id.confirm, "field 'mDone'", GradientTextView.class);
    mDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryBackImg = null;
    target.mCategoryGradBack = null;
    target.mBack = null;
    target.mHeader = null;
    target.mClose = null;
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mName = null;
    target.mAge = null;
    target.mEmailId = null;
    target.email_label = null;
    target.mobile_no = null;
    target.mobile_label = null;
    target.mDone = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which capture the
    // fragment, after unbinding.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mNameView.setOnClickListener(null);
    mNameView = null;
    mAgeView.setOnClickListener(null);
    mAgeView = null;
    mEmailIdView.setOnClickListener(null);
    mEmailIdView = null;
    mDoneView.setOnClickListener(null);
    mDoneView = null;
  }
}
