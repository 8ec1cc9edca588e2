/*
 * Binds the planspage_toolbar layout, whose root is an AppBarLayout, to typed references for its
 * fourteen named child views. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an existing root view straight to bind. bind looks
 * up each ID below the root in a fixed order. It builds the object only after every lookup has
 * succeeded, so a constructed instance never holds a null view.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public final class PlanspageToolbarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same object in appBarLayout as well.
   */
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Not found by ID: this is the root itself cast to AppBarLayout, so it and getRoot() refer to
   * one view.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView calender;

  @NonNull
  public final ImageView categoryBackImg;

  @NonNull
  public final TextView categoryGradBack;

  @NonNull
  public final ImageView centericon;

  /**
   * The lookup result is cast to AppCompatImageView on assignment, so a widget of another class
   * under this ID fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ImageView futureDate;

  @NonNull
  public final MyTextView header;

  @NonNull
  public final AppCompatImageView logout;

  @NonNull
  public final ImageView pastDate;

  @NonNull
  public final MyTextView scheduleHeader;

  @NonNull
  public final RelativeLayout scheduleLay;

  @NonNull
  public final MyTextView subHeader;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned non-null.
   */
  private PlanspageToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView back, @NonNull ImageView calender,
      @NonNull ImageView categoryBackImg, @NonNull TextView categoryGradBack,
      @NonNull ImageView centericon, @NonNull AppCompatImageView close,
      @NonNull ImageView futureDate, @NonNull MyTextView header, @NonNull AppCompatImageView logout,
      @NonNull ImageView pastDate, @NonNull MyTextView scheduleHeader,
      @NonNull RelativeLayout scheduleLay, @NonNull MyTextView subHeader,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.calender = calender;
    this.categoryBackImg = categoryBackImg;
    this.categoryGradBack = categoryGradBack;
    this.centericon = centericon;
    this.close = close;
    this.futureDate = futureDate;
    this.header = header;
    this.logout = logout;
    this.pastDate = pastDate;
    this.scheduleHeader = scheduleHeader;
    this.scheduleLay = scheduleLay;
    this.subHeader = subHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static PlanspageToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanspageToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because the third argument is always false; parent is still
    // passed so the root's layout params are built for it, and addView below attaches it by hand.
    // parent must be non-null whenever attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.planspage_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanspageToolbarBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing ID is reported.
    int id;
    // break missingId leaves this block with id still holding the ID that just failed; the success
    // path returns from inside, so the code after the block runs only on a miss.
    missingId: {
      // This cast runs before any lookup, so a root that is not an AppBarLayout throws
      // ClassCastException before any missing ID could be reported.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.back;
      // ViewBindings searches the root's descendants for the ID, not the root itself.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.calender;
      ImageView calender = ViewBindings.findChildViewById(rootView, id);
      if (calender == null) {
        break missingId;
      }

      id = R.id.category_back_img;
      ImageView categoryBackImg = ViewBindings.findChildViewById(rootView, id);
      if (categoryBackImg == null) {
        break missingId;
      }

      id = R.id.category_grad_back;
      TextView categoryGradBack = ViewBindings.findChildViewById(rootView, id);
      if (categoryGradBack == null) {
        break missingId;
      }

      id = R.id.centericon;
      ImageView centericon = ViewBindings.findChildViewById(rootView, id);
      if (centericon == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.futureDate;
      ImageView futureDate = ViewBindings.findChildViewById(rootView, id);
      if (futureDate == null) {
        break missingId;
      }

      id = R.id.header;
      MyTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.logout;
      AppCompatImageView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.pastDate;
      ImageView pastDate = ViewBindings.findChildViewById(rootView, id);
      if (pastDate == null) {
        break missingId;
      }

      id = R.id.schedule_header;
      MyTextView scheduleHeader = ViewBindings.findChildViewById(rootView, id);
      if (scheduleHeader == null) {
        break missingId;
      }

      id = R.id.scheduleLay;
      RelativeLayout scheduleLay = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLay == null) {
        break missingId;
      }

      id = R.id.sub_header;
      MyTextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the appBarLayout field.
      return new PlanspageToolbarBinding((AppBarLayout) rootView, appBarLayout, back, calender,
          categoryBackImg, categoryGradBack, centericon, close, futureDate, header, logout, pastDate,
          scheduleHeader, scheduleLay, subHeader, toolbar);
    }
    // getResourceName turns the numeric ID into its full name. For example, if back and calender
    // are found but category_back_img is not, id still holds R.id.category_back_img and the
    // message ends with com.norviria.app:id/category_back_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
