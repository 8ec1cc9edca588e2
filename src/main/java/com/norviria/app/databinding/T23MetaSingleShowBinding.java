/*
 * Binds the t_2_3_meta_single_show layout, a RelativeLayout root holding four included
 * sub-layouts. bind finds each include by ID in order and wraps it in its own
 * T165SingleMulitImageBinding through that class's bind. The resulting four nested bindings become
 * the fields of this one. inflate builds the tree and passes its root to bind. A missing include
 * stops the process with an exception naming its ID.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;

public final class T23MetaSingleShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the view with ID include1; its own fields are reached through it, not
   * through this class.
   */
  @NonNull
  public final T165SingleMulitImageBinding include1;

  @NonNull
  public final T165SingleMulitImageBinding include2;

  @NonNull
  public final T165SingleMulitImageBinding include3;

  @NonNull
  public final T165SingleMulitImageBinding include4;

  private T23MetaSingleShowBinding(@NonNull RelativeLayout rootView,
      @NonNull T165SingleMulitImageBinding include1,
      @NonNull T165SingleMulitImageBinding include2,
      @NonNull T165SingleMulitImageBinding include3,
      @NonNull T165SingleMulitImageBinding include4) {
    this.rootView = rootView;
    this.include1 = include1;
    this.include2 = include2;
    this.include3 = include3;
    this.include4 = include4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static T23MetaSingleShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static T23MetaSingleShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root rather than parent; parent only sets the
    // root's layout params.
    View root = inflater.inflate(R.layout.t_2_3_meta_single_show, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static T23MetaSingleShowBinding bind(@NonNull View rootView) {
    // Holds the include ID being looked up, so a break reports that include's name.
    int id;
    missingId: {
      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // Binding the nested view happens right after its lookup, so include1 is fully bound before
      // include2 is checked; any exception from this bind call propagates out unchanged, bypassing
      // the missing-ID message below.
      T165SingleMulitImageBinding binding_include1 = T165SingleMulitImageBinding.bind(include1);

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      T165SingleMulitImageBinding binding_include2 = T165SingleMulitImageBinding.bind(include2);

      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      T165SingleMulitImageBinding binding_include3 = T165SingleMulitImageBinding.bind(include3);

      id = R.id.include4;
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      T165SingleMulitImageBinding binding_include4 = T165SingleMulitImageBinding.bind(include4);

      // The root is cast to RelativeLayout only once all four includes are bound, so a wrong root
      // type fails here.
      return new T23MetaSingleShowBinding((RelativeLayout) rootView, binding_include1,
          binding_include2, binding_include3, binding_include4);
    }
    // Example: if include3 is absent, includes 1 and 2 are found and bound, id is R.id.include3 at
    // the break, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
