/*
 * Gives typed access to the views of the no_search_result layout: a gradient text view
 * clearSearch, two MyTextView messages, a LinearLayout, an image and the RelativeLayout root. The
 * inflate methods build the tree and delegate to bind, and bind can also be called on a view
 * inflated elsewhere. bind checks five children in a fixed order and throws on the first one
 * absent, naming its resource id. The root also serves as noSearchResultContainer, so getRoot and
 * that field return the same object.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;

public final class NoSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientTextView clearSearch;

  @NonNull
  public final MyTextView error;

  @NonNull
  public final MyTextView errorText;

  @NonNull
  public final LinearLayout noIntContainer;

  @NonNull
  public final AppCompatImageView noInternetImage;

  /**
   * Same object as rootView; bind assigns it from the cast root, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout noSearchResultContainer;

  private NoSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull GradientTextView clearSearch, @NonNull MyTextView error,
      @NonNull MyTextView errorText, @NonNull LinearLayout noIntContainer,
      @NonNull AppCompatImageView noInternetImage,
      @NonNull RelativeLayout noSearchResultContainer) {
    this.rootView = rootView;
    this.clearSearch = clearSearch;
    this.error = error;
    this.errorText = errorText;
    this.noIntContainer = noIntContainer;
    this.noInternetImage = noInternetImage;
    this.noSearchResultContainer = noSearchResultContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the new root is left unattached, and its layout params come only
    // from the inflated layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout root that bind expects. Attaching happens
    // only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.no_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so after a break id names the missing view. For
    // example, with error present but error_text absent, the message names error_text.
    missingId: {
      id = R.id.clear_search;
      GradientTextView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.error;
      MyTextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.error_text;
      MyTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.no_int_container;
      LinearLayout noIntContainer = ViewBindings.findChildViewById(rootView, id);
      if (noIntContainer == null) {
        break missingId;
      }

      id = R.id.no_internet_image;
      AppCompatImageView noInternetImage = ViewBindings.findChildViewById(rootView, id);
      if (noInternetImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this container cannot be reported missing. A
      // non-RelativeLayout root would fail the cast instead.
      RelativeLayout noSearchResultContainer = (RelativeLayout) rootView;

      return new NoSearchResultBinding((RelativeLayout) rootView, clearSearch, error, errorText,
          noIntContainer, noInternetImage, noSearchResultContainer);
    }
    // Only reached through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
