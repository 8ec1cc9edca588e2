/*
 * Binds one country_item view: a RelativeLayout root containing the countrylin layout and two
 * TextViews, dialcode and name. inflate creates the view tree from the layout, optionally adds it
 * to a parent, and hands it to bind. bind resolves the three ids in that order and builds the
 * binding, or throws with the resource name of the first missing id.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;

public final class CountryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout countrylin;

  @NonNull
  public final TextView dialcode;

  @NonNull
  public final TextView name;

  private CountryItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout countrylin,
      @NonNull TextView dialcode, @NonNull TextView name) {
    this.rootView = rootView;
    this.countrylin = countrylin;
    this.dialcode = dialcode;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root layout params from that parent
   * without adding it; true adds it here and then needs a non-null parent.
   */
  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryItemBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    // The first null stops the search: with countrylin and dialcode present but name absent, id is
    // R.id.name when control reaches the error.
    missingId: {
      id = R.id.countrylin;
      LinearLayout countrylin = ViewBindings.findChildViewById(rootView, id);
      if (countrylin == null) {
        break missingId;
      }

      id = R.id.dialcode;
      TextView dialcode = ViewBindings.findChildViewById(rootView, id);
      if (dialcode == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // children were found.
      return new CountryItemBinding((RelativeLayout) rootView, countrylin, dialcode, name);
    }
    // The id left by the failed lookup is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
