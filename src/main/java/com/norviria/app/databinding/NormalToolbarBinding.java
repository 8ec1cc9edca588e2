/*
 * Exposes the views of the normal_toolbar layout, whose root is an AppBarLayout holding a Toolbar
 * plus image views, header texts and a schedule area. inflate creates the tree and calls bind.
 * bind casts the root, then resolves fourteen children by id in a fixed order and throws naming
 * the first one absent. The root is passed twice to the constructor, so rootView and appBarLayout
 * are the same object, and getRoot returns it typed as AppBarLayout.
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

public final class NormalToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Not looked up by id: bind fills it with the cast root.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView calender;

  @NonNull
  public final ImageView categoryBackImg;

  /**
   * bind assigns the found view to this type, so the view under category_grad_back must be a
   * TextView or subclass, otherwise the assignment throws ClassCastException.
   */
  @NonNull
  public final TextView categoryGradBack;

  @NonNull
  public final ImageView centericon;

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

  /**
   * The only child container among the looked-up views. It is found by the camel-case id
   * scheduleLay, unlike the underscored schedule_header.
   */
  @NonNull
  public final RelativeLayout scheduleLay;

  @NonNull
  public final MyTextView subHeader;

  @NonNull
  public final Toolbar toolbar;

  private NormalToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView back, @NonNull ImageView calender, @NonNull ImageView categoryBackImg,
      @NonNull TextView categoryGradBack, @NonNull ImageView centericon,
      @NonNull AppCompatImageView close, @NonNull ImageView futureDate, @NonNull MyTextView header,
      @NonNull AppCompatImageView logout, @NonNull ImageView pastDate,
      @NonNull MyTextView scheduleHeader, @NonNull RelativeLayout scheduleLay,
      @NonNull MyTextView subHeader, @NonNull Toolbar toolbar) {
    // Both rootView and appBarLayout receive the same argument from bind, so neither differs from
    // the other.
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

  @NonNull
  public static NormalToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the toolbar root stays unattached and takes no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so bind receives the AppBarLayout root; addView runs only when
    // asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.normal_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup and gets no id check. The cast throws
      // ClassCastException if the layout's root is not an AppBarLayout.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      // id is set before each of the fourteen lookups, so after a break it names the view whose
      // search failed.
      id = R.id.back;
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

      // appBarLayout fills both the root slot and the appBarLayout slot of the constructor.
      return new NormalToolbarBinding(appBarLayout, appBarLayout, back,
          calender, categoryBackImg, categoryGradBack, centericon, close, futureDate, header,
          logout, pastDate, scheduleHeader, scheduleLay, subHeader, toolbar);
    }
    // Example: if back exists but calender does not, id holds R.id.calender here and the exception
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
