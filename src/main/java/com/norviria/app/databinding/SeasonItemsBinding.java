/*
 * Wraps the season_items layout, a CardView with an image, a title, a description and a linear
 * layout. inflate builds the tree and passes it to bind, which finds the four children by ID in
 * order and stores them typed. If a child is absent, bind throws and names the first one missing.
 * The root card is reachable only through getRoot(), not through a public field.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public final class SeasonItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyTextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final MyTextView title;

  private SeasonItemsBinding(@NonNull CardView rootView, @NonNull MyTextView description,
      @NonNull ImageView image, @NonNull LinearLayout linearlayout, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.linearlayout = linearlayout;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call. A true attachToParent then calls
    // parent.addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.season_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonItemsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be named in the error
    int id;
    // The order matters only for the error message. If both description and title are absent, the
    // message names description, since it is checked first.
    missingId: {
      id = R.id.description;
      MyTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The root cast throws ClassCastException if the
      // tree's root is not a CardView.
      return new SeasonItemsBinding((CardView) rootView, description, image, linearlayout, title);
    }
    // Reached only through a break, so id is always the ID of the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
