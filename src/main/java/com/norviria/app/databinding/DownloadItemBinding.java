/*
 * Binds the download_item layout, whose root is a CardView, to fourteen typed child references.
 * These include the image and its container, three MyTextView labels, two RelativeLayout click
 * areas, three AppCompatImageView icons, a CircleProgressView, a ProgressBar and a nested
 * RelativeLayout. inflate() creates the layout and passes it to bind(), which looks up each child
 * by ID in a fixed order and builds the binding only after all fourteen are found. The first
 * missing ID aborts the lookup and is reported by name in a NullPointerException, so no partly
 * filled binding is ever returned.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.grabner.circleprogress.CircleProgressView;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public final class DownloadItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout deleteNew;

  @NonNull
  public final ImageView download;

  @NonNull
  public final RelativeLayout downloadClick;

  @NonNull
  public final AppCompatImageView downloadError;

  @NonNull
  public final AppCompatImageView downloadInQue;

  @NonNull
  public final CircleProgressView downloadProg;

  @NonNull
  public final AppCompatImageView downloading;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ProgressBar itemProgressBar;

  @NonNull
  public final MyTextView metaData;

  /**
   * Bound from R.id.parent inside the card. It is unrelated to the parent ViewGroup argument of
   * inflate(), which is the container the whole card goes into.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final MyTextView status;

  @NonNull
  public final MyTextView titleText;

  private DownloadItemBinding(@NonNull CardView rootView, @NonNull RelativeLayout deleteNew,
      @NonNull ImageView download, @NonNull RelativeLayout downloadClick,
      @NonNull AppCompatImageView downloadError, @NonNull AppCompatImageView downloadInQue,
      @NonNull CircleProgressView downloadProg, @NonNull AppCompatImageView downloading,
      @NonNull ImageView image, @NonNull FrameLayout imageContainer,
      @NonNull ProgressBar itemProgressBar, @NonNull MyTextView metaData,
      @NonNull RelativeLayout parent, @NonNull MyTextView status, @NonNull MyTextView titleText) {
    this.rootView = rootView;
    this.deleteNew = deleteNew;
    this.download = download;
    this.downloadClick = downloadClick;
    this.downloadError = downloadError;
    this.downloadInQue = downloadInQue;
    this.downloadProg = downloadProg;
    this.downloading = downloading;
    this.image = image;
    this.imageContainer = imageContainer;
    this.itemProgressBar = itemProgressBar;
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
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the card from the container's
    // type while leaving the card unattached. Attaching happens only through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.download_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id holds exactly the ID that was not
      // found. For example, if meta_data is missing, the sequence stops after ten successful
      // lookups and reports meta_data.
      id = R.id.delete_new;
      RelativeLayout deleteNew = ViewBindings.findChildViewById(rootView, id);
      if (deleteNew == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.download_click;
      RelativeLayout downloadClick = ViewBindings.findChildViewById(rootView, id);
      if (downloadClick == null) {
        break missingId;
      }

      id = R.id.download_error;
      AppCompatImageView downloadError = ViewBindings.findChildViewById(rootView, id);
      if (downloadError == null) {
        break missingId;
      }

      id = R.id.download_inQue;
      AppCompatImageView downloadInQue = ViewBindings.findChildViewById(rootView, id);
      if (downloadInQue == null) {
        break missingId;
      }

      id = R.id.download_prog;
      // The lookup result is cast to the declared type on assignment, so a view of another type
      // under this ID throws ClassCastException here rather than the missing-view error.
      CircleProgressView downloadProg = ViewBindings.findChildViewById(rootView, id);
      if (downloadProg == null) {
        break missingId;
      }

      id = R.id.downloading;
      AppCompatImageView downloading = ViewBindings.findChildViewById(rootView, id);
      if (downloading == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.item_progress_bar;
      ProgressBar itemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressBar == null) {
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

      // The root is cast only at the end, after every child was found, so a missing child is
      // reported before a wrong root type would be.
      return new DownloadItemBinding((CardView) rootView, deleteNew, download, downloadClick,
          downloadError, downloadInQue, downloadProg, downloading, image, imageContainer,
          itemProgressBar, metaData, parent, status, titleText);
    }
    // getResourceName returns the package:type/name form, so a missing status view is reported as
    // com.norviria.app:id/status.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException whichever of the fourteen views is absent, so
    // callers can tell the cases apart only by the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
