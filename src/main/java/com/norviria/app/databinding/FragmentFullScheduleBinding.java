/*
 * Gives typed access to the fragment_full_schedule layout: a RecyclerView plus an included toolbar
 * wrapped by ScheduleToolbarBinding. inflate builds the view tree and passes its root to bind.
 * bind checks both ids in order and either returns the binding or throws, naming the first missing
 * one.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;

public final class FragmentFullScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fullScheduleRecyclerView;

  /**
   * Holds the nested binding built from the view with id include, not the raw view.
   */
  @NonNull
  public final ScheduleToolbarBinding include;

  private FragmentFullScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fullScheduleRecyclerView, @NonNull ScheduleToolbarBinding include) {
    this.rootView = rootView;
    this.fullScheduleRecyclerView = fullScheduleRecyclerView;
    this.include = include;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the layout's own root is returned, then adds it to
   * parent by hand; a true flag with a null parent fails at addView.
   */
  @NonNull
  public static FragmentFullScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_full_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.full_schedule_recyclerView;
      RecyclerView fullScheduleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fullScheduleRecyclerView == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null.
      ScheduleToolbarBinding binding_include = ScheduleToolbarBinding.bind(include);

      // The cast requires the inflated root to be a ConstraintLayout, matching getRoot's return
      // type.
      return new FragmentFullScheduleBinding((ConstraintLayout) rootView, fullScheduleRecyclerView,
          binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
