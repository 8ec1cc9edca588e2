/*
 * Binds the genres_item layout, whose root LinearLayout holds one required GradientTextView kept
 * in starringTitle. inflate creates the view tree and hands it to bind, which finds that single
 * child and throws a NullPointerException carrying its resource name if it is absent.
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

public final class GenresItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GradientTextView starringTitle;

  private GenresItemBinding(@NonNull LinearLayout rootView,
      @NonNull GradientTextView starringTitle) {
    this.rootView = rootView;
    this.starringTitle = starringTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenresItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenresItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; addView below attaches when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.genres_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenresItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.starring_title;
      // The search covers the root's children and their descendants, so the root alone cannot
      // satisfy starring_title.
      GradientTextView starringTitle = ViewBindings.findChildViewById(rootView, id);
      if (starringTitle == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new GenresItemBinding((LinearLayout) rootView, starringTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
