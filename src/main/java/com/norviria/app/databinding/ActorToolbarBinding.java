/*
 * Wraps the actor_toolbar layout, whose root must be an AppBarLayout, in an object with a typed
 * field for each view the layout requires. Both inflate overloads create the view tree and then
 * hand it to bind. Code that already has the inflated tree can call bind directly. bind looks up
 * the five child views by id and builds the holder only when every one of them is present.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public final class ActorToolbarBinding implements ViewBinding {
  /**
   * This is the same object as the public appBarLayout field, because bind passes the cast root
   * for both.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final MyTextView actorDescription;

  @NonNull
  public final ImageView actorimage;

  @NonNull
  public final MyTextView actorname;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so bind is the only place that creates instances, and it does so
   * only after every required view is found.
   */
  private ActorToolbarBinding(@NonNull AppBarLayout rootView, @NonNull MyTextView actorDescription,
      @NonNull ImageView actorimage, @NonNull MyTextView actorname,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView back, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actorDescription = actorDescription;
    this.actorimage = actorimage;
    this.actorname = actorname;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActorToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so a non-null parent only supplies the
   * root's layout parameters, and adding the view to the parent is done by hand afterward. Passing
   * attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActorToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actor_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActorToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.actor_description;
      MyTextView actorDescription = ViewBindings.findChildViewById(rootView, id);
      if (actorDescription == null) {
        break missingId;
      }

      id = R.id.actorimage;
      ImageView actorimage = ViewBindings.findChildViewById(rootView, id);
      if (actorimage == null) {
        break missingId;
      }

      id = R.id.actorname;
      MyTextView actorname = ViewBindings.findChildViewById(rootView, id);
      if (actorname == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActorToolbarBinding((AppBarLayout) rootView, actorDescription, actorimage,
          actorname, appBarLayout, back, toolbar);
    }
    // id still holds the last id tried, which is the lookup that returned null. For example, if
    // actorimage is absent, id is R.id.actorimage and the message ends with that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
