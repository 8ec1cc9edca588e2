/*
 * Gives typed access to the views of the video-download pause layout, which has delete, pause and
 * title areas plus a circular progress view and a standard ProgressBar. Callers either inflate the
 * layout or bind an existing root, and both routes go through bind. bind checks fifteen required
 * ids in a fixed order, then passes every found view to the private constructor in that same
 * order. The first absent view stops the process with a NullPointerException naming its id, so a
 * built instance never holds a null field.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.grabner.circleprogress.CircleProgressView;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;

public final class PauseVideoDownloadBinding implements ViewBinding {
  /**
   * The layout's top view, which bind casts to RelativeLayout; a layout with another root type
   * fails in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The delete area as a RelativeLayout, with deleteIcon and deleteSubTitle as separate required
   * views beside it.
   */
  @NonNull
  public final RelativeLayout delete;

  @NonNull
  public final FrameLayout deleteIcon;

  @NonNull
  public final MyTextView deleteSubTitle;

  /**
   * A circular progress widget from the at.grabner.circleprogress library; the layout must declare
   * that exact type under download_prog.
   */
  @NonNull
  public final CircleProgressView downloadProg;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final LinearLayout pause;

  @NonNull
  public final LinearLayout pause1;

  @NonNull
  public final FrameLayout pauseIcon;

  /**
   * Typed as CardView, which means the layout must place a CardView under the pauseLayout id.
   */
  @NonNull
  public final CardView pauseLayout;

  @NonNull
  public final ImageView pauseResumeIndicate;

  @NonNull
  public final GradientTextView pauseTextView;

  /**
   * A standard Android ProgressBar, held separately from downloadProg, so the two can be updated
   * on their own.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MyTextView subTitle;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final LinearLayout titleLayout;

  private PauseVideoDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout delete, @NonNull FrameLayout deleteIcon,
      @NonNull MyTextView deleteSubTitle, @NonNull CircleProgressView downloadProg,
      @NonNull ImageView ok, @NonNull LinearLayout pause, @NonNull LinearLayout pause1,
      @NonNull FrameLayout pauseIcon, @NonNull CardView pauseLayout,
      @NonNull ImageView pauseResumeIndicate, @NonNull GradientTextView pauseTextView,
      @NonNull ProgressBar progressBar, @NonNull MyTextView subTitle, @NonNull MyTextView title,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.delete = delete;
    this.deleteIcon = deleteIcon;
    this.deleteSubTitle = deleteSubTitle;
    this.downloadProg = downloadProg;
    this.ok = ok;
    this.pause = pause;
    this.pause1 = pause1;
    this.pauseIcon = pauseIcon;
    this.pauseLayout = pauseLayout;
    this.pauseResumeIndicate = pauseResumeIndicate;
    this.pauseTextView = pauseTextView;
    this.progressBar = progressBar;
    this.subTitle = subTitle;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PauseVideoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller must attach getRoot() itself and the root gets
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PauseVideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; this keeps root as the layout's top view, which bind
    // needs, while the parent only gives layout params.
    View root = inflater.inflate(R.layout.pause_video_download, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PauseVideoDownloadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break carries id out of the block; because id is set before each lookup, it always names
    // the view that was not found.
    missingId: {
      id = R.id.delete;
      // findChildViewById searches below rootView and returns null when nothing matches, which is
      // what each check here tests.
      RelativeLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      FrameLayout deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.deleteSubTitle;
      MyTextView deleteSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteSubTitle == null) {
        break missingId;
      }

      id = R.id.download_prog;
      // The assignment casts the found view to CircleProgressView, so a different widget type
      // under this id throws ClassCastException before the null check.
      CircleProgressView downloadProg = ViewBindings.findChildViewById(rootView, id);
      if (downloadProg == null) {
        break missingId;
      }

      id = R.id.ok;
      ImageView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.pause;
      LinearLayout pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.pause;
      LinearLayout pause1 = ViewBindings.findChildViewById(rootView, id);
      if (pause1 == null) {
        break missingId;
      }

      id = R.id.pauseIcon;
      FrameLayout pauseIcon = ViewBindings.findChildViewById(rootView, id);
      if (pauseIcon == null) {
        break missingId;
      }

      id = R.id.pauseLayout;
      // A view under pauseLayout that is not a CardView fails at this assignment with
      // ClassCastException, not with the missing-view message.
      CardView pauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (pauseLayout == null) {
        break missingId;
      }

      id = R.id.pauseResumeIndicate;
      ImageView pauseResumeIndicate = ViewBindings.findChildViewById(rootView, id);
      if (pauseResumeIndicate == null) {
        break missingId;
      }

      id = R.id.pauseTextView;
      GradientTextView pauseTextView = ViewBindings.findChildViewById(rootView, id);
      if (pauseTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subTitle;
      MyTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The last lookup: a layout missing only titleLayout fails here after all fourteen earlier
      // lookups succeed.
      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Arguments must keep the constructor's parameter order; since several share a type, a swap
      // would compile and quietly bind the wrong view.
      return new PauseVideoDownloadBinding((RelativeLayout) rootView, delete, deleteIcon,
          deleteSubTitle, downloadProg, ok, pause, pause1, pauseIcon, pauseLayout,
          pauseResumeIndicate, pauseTextView, progressBar, subTitle, title, titleLayout);
    }
    // Converts the failing numeric id to a name such as com.norviria.app:id/titleLayout for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
