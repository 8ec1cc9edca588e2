/*
 * Holds typed references to the views of the select_video_quality layout: a check box, an ok text,
 * a RecyclerView and a select_quality text under a LinearLayout root. Callers either call inflate,
 * which then calls bind, or pass a root inflated elsewhere straight to bind. bind looks up each
 * child by id in a fixed order and builds the instance through the private constructor, so each
 * public field is set once and is never null. A missing child ends in an exception that names its
 * id.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public final class SelectVideoQualityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MyTextView ok;

  @NonNull
  public final RecyclerView qualityView;

  @NonNull
  public final MyTextView selectQuality;

  private SelectVideoQualityBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull LinearLayout container, @NonNull MyTextView ok, @NonNull RecyclerView qualityView,
      @NonNull MyTextView selectQuality) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.container = container;
    this.ok = ok;
    this.qualityView = qualityView;
    this.selectQuality = selectQuality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectVideoQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so parent only supplies layout parameters.
    // Attaching is done by the explicit addView below, and a true attachToParent with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.select_video_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectVideoQualityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the missing view can be named in the exception.
    int id;
    // A break from this block skips the return and leaves id at the lookup that failed. For
    // example, with the check box present but ok absent, id holds R.id.ok and the message names
    // that resource.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root itself is the container, so no lookup is made. The cast throws ClassCastException
      // if the layout root is not a LinearLayout, and getRoot and container return the same
      // object.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ok;
      MyTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.qualityView;
      RecyclerView qualityView = ViewBindings.findChildViewById(rootView, id);
      if (qualityView == null) {
        break missingId;
      }

      id = R.id.select_quality;
      MyTextView selectQuality = ViewBindings.findChildViewById(rootView, id);
      if (selectQuality == null) {
        break missingId;
      }

      return new SelectVideoQualityBinding((LinearLayout) rootView, checkBox, container, ok,
          qualityView, selectQuality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
