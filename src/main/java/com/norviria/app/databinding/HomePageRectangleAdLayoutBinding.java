/*
 * Binds home_page_rectangle_ad_layout, a ConstraintLayout root with one LinearLayout child,
 * rectangleadView. Both inflate overloads hand the root to bind, which returns the binding or
 * throws a NullPointerException naming the missing child.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;

public final class HomePageRectangleAdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout rectangleadView;

  private HomePageRectangleAdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout rectangleadView) {
    this.rootView = rootView;
    this.rectangleadView = rectangleadView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageRectangleAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageRectangleAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only; a true attachToParent requires a non-null parent
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.home_page_rectangle_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageRectangleAdLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before the search so the failure message can name rectangleadView; with only one
      // required child, that is the only name the message can show.
      id = R.id.rectangleadView;
      LinearLayout rectangleadView = ViewBindings.findChildViewById(rootView, id);
      if (rectangleadView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, matching getRoot's return type.
      return new HomePageRectangleAdLayoutBinding((ConstraintLayout) rootView, rectangleadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
