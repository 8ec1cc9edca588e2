/*
 * Binds network_switch_layout: a RelativeLayout root with eight required children, namely two
 * ImageViews, a FrameLayout, a LinearLayout, a CardView, a GradientTextView and two MyTextViews.
 * Both inflate overloads route through bind, which fetches the children in field order, so a
 * binding exists only when all eight are present with the expected classes. The binding holds only
 * final view references into the tree that getRoot returns.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;

public final class NetworkSwitchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final FrameLayout img;

  @NonNull
  public final LinearLayout learnMore;

  @NonNull
  public final CardView pauseLayout;

  @NonNull
  public final GradientTextView pauseTextView;

  @NonNull
  public final MyTextView subTitle;

  @NonNull
  public final MyTextView title;

  private NetworkSwitchLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull ImageView imageView2, @NonNull FrameLayout img, @NonNull LinearLayout learnMore,
      @NonNull CardView pauseLayout, @NonNull GradientTextView pauseTextView,
      @NonNull MyTextView subTitle, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.imageView2 = imageView2;
    this.img = img;
    this.learnMore = learnMore;
    this.pauseLayout = pauseLayout;
    this.pauseTextView = pauseTextView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to addView below; the inflater uses a non-null parent only for layout
    // parameters, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.network_switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkSwitchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // With eight lookups the reported ID depends on their order: if both learn_more and title are
    // missing, only learn_more is named, because the search stops at the first gap.
    missingId: {
      id = R.id.close;
      // Null here means no view under the root has this ID; a view with the ID that is not an
      // ImageView ends in ClassCastException rather than the missing-view message.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img;
      FrameLayout img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.learn_more;
      LinearLayout learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.pauseLayout;
      // pauseLayout is typed CardView, so the view under this ID must be a CardView or a subclass
      // for the assignment to succeed.
      CardView pauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (pauseLayout == null) {
        break missingId;
      }

      id = R.id.pauseTextView;
      GradientTextView pauseTextView = ViewBindings.findChildViewById(rootView, id);
      if (pauseTextView == null) {
        break missingId;
      }

      id = R.id.sub_title;
      MyTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a missing child is reported
      // before a wrong root class would be.
      return new NetworkSwitchLayoutBinding((RelativeLayout) rootView, close, imageView2, img,
          learnMore, pauseLayout, pauseTextView, subTitle, title);
    }
    // getResourceName maps the ID left in id back to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
