/*
 * Binds the countrycodepicker layout, whose LinearLayout root is also exposed as bottomSheet and
 * holds a title MyTextView and a search MyEditText. bind takes bottomSheet from the root by cast,
 * then looks up popup_title and search in that order. It throws with the resource name of the
 * first one missing. inflate only creates the tree and forwards its root to bind.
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
import com.norviria.app.customeUI.MyEditText;
import com.norviria.app.customeUI.MyTextView;

public final class CountrycodepickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns it from the cast root and never looks it up by id.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final MyTextView popupTitle;

  @NonNull
  public final MyEditText search;

  private CountrycodepickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull MyTextView popupTitle,
      @NonNull MyEditText search) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.popupTitle = popupTitle;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrycodepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrycodepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.countrycodepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrycodepickerBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // No id has been set yet, so this cast is the first check: a root that is not a LinearLayout
      // throws ClassCastException before any lookup.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.popup_title;
      MyTextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      // Searched only after popup_title was found; if search is missing, the error names
      // R.id.search.
      id = R.id.search;
      MyEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new CountrycodepickerBinding((LinearLayout) rootView, bottomSheet, popupTitle, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
