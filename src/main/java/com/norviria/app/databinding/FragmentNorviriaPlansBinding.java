/*
 * Wraps the plans screen layout. inflate builds the tree from R.layout.fragment_norviria_plans,
 * optionally adds it to a parent, and hands the root to bind. bind looks up each child by id and
 * passes them all to the private constructor. The resulting object only holds final references, so
 * callers read fields such as recyclerView or continueToPay instead of calling findViewById
 * themselves. bind can also be called directly on a root inflated elsewhere, as long as that root
 * is a ConstraintLayout holding every required id.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;

/**
 * Typed handles to the views in fragment_norviria_plans. All fifteen child views are required, and
 * bind throws on the first one it cannot find.
 */
public final class FragmentNorviriaPlansBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the passed view to
   * ConstraintLayout, so only a layout with that root type can be bound here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView contact;

  @NonNull
  public final LinearLayout continueParent;

  @NonNull
  public final CardView continueToPay;

  @NonNull
  public final ConstraintLayout guideLineLay;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView noPlans;

  @NonNull
  public final TextView payTxt;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refund;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Private, so instances come only from bind, which has already checked each looked-up view
   * against null before calling it.
   */
  private FragmentNorviriaPlansBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull TextView contact,
      @NonNull LinearLayout continueParent, @NonNull CardView continueToPay,
      @NonNull ConstraintLayout guideLineLay, @NonNull LinearLayout linearLayout3,
      @NonNull TextView noPlans, @NonNull TextView payTxt, @NonNull TextView privacy,
      @NonNull RecyclerView recyclerView, @NonNull TextView refund, @NonNull TextView terms,
      @NonNull TextView textView11, @NonNull TextView textView6, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.contact = contact;
    this.continueParent = continueParent;
    this.continueToPay = continueToPay;
    this.guideLineLay = guideLineLay;
    this.linearLayout3 = linearLayout3;
    this.noPlans = noPlans;
    this.payTxt = payTxt;
    this.privacy = privacy;
    this.recyclerView = recyclerView;
    this.refund = refund;
    this.terms = terms;
    this.textView11 = textView11;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and without attaching, so the root gets no
   * layout params derived from a parent.
   */
  @NonNull
  public static FragmentNorviriaPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNorviriaPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here and the attach is done by hand below, so bind
    // runs on the layout's own root rather than on parent, which inflate would return if it
    // attached; passing parent still lets the root take layout params from it.
    View root = inflater.inflate(R.layout.fragment_norviria_plans, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order, so when several are missing the exception names the first
   * in this order; with both contact and terms absent, it reports contact.
   */
  @NonNull
  public static FragmentNorviriaPlansBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      // findChildViewById searches the children below rootView, so an id on the root itself is not
      // matched.
      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.continue_parent;
      LinearLayout continueParent = ViewBindings.findChildViewById(rootView, id);
      if (continueParent == null) {
        break missingId;
      }

      id = R.id.continue_to_pay;
      CardView continueToPay = ViewBindings.findChildViewById(rootView, id);
      if (continueToPay == null) {
        break missingId;
      }

      id = R.id.guide_line_lay;
      ConstraintLayout guideLineLay = ViewBindings.findChildViewById(rootView, id);
      if (guideLineLay == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.no_plans;
      TextView noPlans = ViewBindings.findChildViewById(rootView, id);
      if (noPlans == null) {
        break missingId;
      }

      id = R.id.pay_txt;
      TextView payTxt = ViewBindings.findChildViewById(rootView, id);
      if (payTxt == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refund;
      TextView refund = ViewBindings.findChildViewById(rootView, id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentNorviriaPlansBinding((ConstraintLayout) rootView, actionLayout, contact,
          continueParent, continueToPay, guideLineLay, linearLayout3, noPlans, payTxt, privacy,
          recyclerView, refund, terms, textView11, textView6, textView7);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message; id
    // still holds the value set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
