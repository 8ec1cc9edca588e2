/*
 * Binds the fragment_epg_list layout, holding a title, an image, a linear container and a list.
 * The inflate overloads inflate the layout without attaching it and pass the root to bind. bind
 * resolves four required views in a fixed order, then returns an immutable holder or throws naming
 * the first ID it could not find.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;

public final class FragmentEpgListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientTextView displayTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout lyt;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentEpgListBinding(@NonNull RelativeLayout rootView,
      @NonNull GradientTextView displayTitle, @NonNull ImageView imageView,
      @NonNull LinearLayout lyt, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.displayTitle = displayTitle;
    this.imageView = imageView;
    this.lyt = lyt;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_epg_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpgListBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out of the block with the ID of the first missing view.
    int id;
    // The order of these lookups decides which ID is reported when several views are absent.
    missingId: {
      id = R.id.display_title;
      GradientTextView displayTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayTitle == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lyt;
      LinearLayout lyt = ViewBindings.findChildViewById(rootView, id);
      if (lyt == null) {
        break missingId;
      }

      // This ID is written in camel case (recyclerView), unlike the underscored IDs above.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragmentEpgListBinding((RelativeLayout) rootView, displayTitle, imageView, lyt,
          recyclerView);
    }
    // Example: if image_view is absent, display_title passes and the block breaks at the second
    // lookup. id holds R.id.image_view, and lyt and recyclerView are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
