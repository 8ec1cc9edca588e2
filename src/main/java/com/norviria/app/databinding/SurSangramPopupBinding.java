/*
 * Gives typed access to the sur_sangram_popup layout: a backgroundImage image, a close_popup image
 * and a sur_sangram gradient text under a ConstraintLayout root. inflate creates the tree and
 * passes its root to bind. bind looks up the three children in order and returns a binding whose
 * fields are final and set once.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;

public final class SurSangramPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView closePopup;

  @NonNull
  public final GradientTextView surSangram;

  private SurSangramPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView closePopup,
      @NonNull GradientTextView surSangram) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.closePopup = closePopup;
    this.surSangram = surSangram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurSangramPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurSangramPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the result is the ConstraintLayout itself, which bind
    // needs in order to cast it. The optional addView then attaches it.
    View root = inflater.inflate(R.layout.sur_sangram_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurSangramPopupBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the missing view can be named in the exception.
    int id;
    // Each failed lookup breaks here with id left at that lookup's own id. If close_popup is
    // missing, sur_sangram is never searched and the message names close_popup.
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.close_popup;
      ImageView closePopup = ViewBindings.findChildViewById(rootView, id);
      if (closePopup == null) {
        break missingId;
      }

      id = R.id.sur_sangram;
      GradientTextView surSangram = ViewBindings.findChildViewById(rootView, id);
      if (surSangram == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, after all
      // three lookups have succeeded.
      return new SurSangramPopupBinding((ConstraintLayout) rootView, backgroundImage, closePopup,
          surSangram);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
