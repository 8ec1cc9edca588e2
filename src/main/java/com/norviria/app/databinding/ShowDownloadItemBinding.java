/*
 * Binds the show_download_item layout: a CardView holding a check box, a rounded image inside an
 * image_container, meta_data, status and titleText texts, and an inner RelativeLayout whose id is
 * parent. inflate builds the tree and defers to bind, which looks up all seven children by id and
 * only then constructs the binding. Because the constructor is private and every field is final, a
 * caller can keep one instance per inflated item view and read the fields without further lookups.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;
import com.norviria.app.customeUI.LansarexRoundedCornerImageView;

public final class ShowDownloadItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final LansarexRoundedCornerImageView image;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final MyTextView metaData;

  /**
   * This is the child RelativeLayout whose id is parent, not the ViewGroup passed to inflate; the
   * two share only the name.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final MyTextView status;

  @NonNull
  public final MyTextView titleText;

  private ShowDownloadItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull LansarexRoundedCornerImageView image,
      @NonNull RelativeLayout imageContainer, @NonNull MyTextView metaData,
      @NonNull RelativeLayout parent, @NonNull MyTextView status, @NonNull MyTextView titleText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.image = image;
    this.imageContainer = imageContainer;
    this.metaData = metaData;
    this.parent = parent;
    this.status = status;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned root is the inflated CardView itself rather
    // than the parent. bind depends on that root, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.show_download_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowDownloadItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the missing view can be named in the exception.
    int id;
    // Seven lookups run in a fixed order, and the first null breaks out with id still set to that
    // lookup's id. A layout missing both status and titleText therefore reports only status.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image;
      LansarexRoundedCornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_container;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.meta_data;
      MyTextView metaData = ViewBindings.findChildViewById(rootView, id);
      if (metaData == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.status;
      MyTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.titleText;
      MyTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The CardView cast runs only after every child is found. A different root type fails with
      // ClassCastException rather than with the missing-view exception.
      return new ShowDownloadItemBinding((CardView) rootView, checkbox, image, imageContainer,
          metaData, parent, status, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
