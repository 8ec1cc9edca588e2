/*
 * Binds the meta_data_item layout: a LinearLayout root holding two GradientTextView children with
 * IDs key and value. Each inflate overload ends in bind, which looks up both children and either
 * returns a binding that holds them or throws, naming the first ID it could not find.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;

public final class MetaDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GradientTextView key;

  @NonNull
  public final GradientTextView value;

  private MetaDataItemBinding(@NonNull LinearLayout rootView, @NonNull GradientTextView key,
      @NonNull GradientTextView value) {
    this.rootView = rootView;
    this.key = key;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a non-null parent only supplies layout
    // parameters, and attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.meta_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaDataItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each lookup stores its ID in id before searching, so after a break id names the failed view;
    // a tree that has key but no value reports the resource name of value.
    missingId: {
      id = R.id.key;
      // The lookup searches below the root and gives null when no view there has the ID; a view
      // with the ID but another class fails this assignment with ClassCastException.
      GradientTextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.value;
      GradientTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new MetaDataItemBinding((LinearLayout) rootView, key, value);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
