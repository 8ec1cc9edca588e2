/*
 * Gives typed access to the views of the video_quality_text layout, whose root is a LinearLayout.
 * Both inflate overloads end in bind, which finds the check box and the two text views by id. bind
 * throws a NullPointerException naming the first id it cannot find, so a mismatched layout fails
 * when it is bound. The parent field and getRoot return the same LinearLayout.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public final class VideoQualityTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final MyTextView size;

  @NonNull
  public final MyTextView text;

  private VideoQualityTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull LinearLayout parent, @NonNull MyTextView size,
      @NonNull MyTextView text) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.parent = parent;
    this.size = size;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoQualityTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoQualityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params fit that container, while false keeps the
    // return value as the layout root. The attach step below does the attaching instead.
    View root = inflater.inflate(R.layout.video_quality_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoQualityTextBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order: checkBox, size, text. A break from any step carries that
    // step's id to the error below.
    missingId: {
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // parent is the root itself, so it needs no lookup and cannot be missing. The cast fails if
      // the root is not a LinearLayout.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.size;
      MyTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.text;
      MyTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new VideoQualityTextBinding((LinearLayout) rootView, checkBox, parent, size, text);
    }
    // The id is turned into its resource name so the exception message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
