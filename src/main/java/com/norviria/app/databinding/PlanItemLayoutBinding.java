/*
 * Binds the views of one plan entry, laid out in a CardView: currency, duration, period, name and
 * price labels, a radio button and a nested RecyclerView. Callers get an instance by inflating the
 * layout or by binding an existing root; both routes run bind. bind finds eight required ids in a
 * fixed order and passes them to the private constructor. It throws with the first missing id, so
 * an instance never holds a null field.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;

public final class PlanItemLayoutBinding implements ViewBinding {
  /**
   * The card at the top of the layout, which bind casts to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView duration;

  /**
   * A ConstraintLayout inside the card under the parent id; it is not the container passed to
   * inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView price;

  @NonNull
  public final RadioButton radioButton;

  /**
   * A nested list inside the item, required like the other views.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private PlanItemLayoutBinding(@NonNull CardView rootView, @NonNull TextView currency,
      @NonNull TextView duration, @NonNull ConstraintLayout parent, @NonNull TextView period,
      @NonNull TextView planName, @NonNull TextView price, @NonNull RadioButton radioButton,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.currency = currency;
    this.duration = duration;
    this.parent = parent;
    this.period = period;
    this.planName = planName;
    this.price = price;
    this.radioButton = radioButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the card is left detached and has no parent layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the inflate parameter, the container chosen by the caller, and not the field
    // of the same name. Attach stays false so root is the card itself.
    View root = inflater.inflate(R.layout.plan_item_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so after a break it names the missing view; for example, a
    // layout without price breaks with id equal to R.id.price after five successful lookups.
    missingId: {
      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.parent;
      // The found view is cast to ConstraintLayout on assignment, so another view type under this
      // id throws ClassCastException.
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.plan_name;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Several arguments are TextViews, so the order must follow the constructor or labels land
      // in the wrong fields without a compile error.
      return new PlanItemLayoutBinding((CardView) rootView, currency, duration, parent, period,
          planName, price, radioButton, recyclerView);
    }
    // Turns the failing id into a name such as com.norviria.app:id/recyclerView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
