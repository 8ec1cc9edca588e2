/*
 * Gives typed access to the views of the me_fragment layout: a RelativeLayout root whose children
 * are mostly GradientTextView labels and ImageView icons, plus switches, containers and plain text
 * views. Either inflate overload creates the tree and hands it to bind. bind looks up each
 * required child in a fixed order and stops at the first missing one with a NullPointerException
 * naming its resource id. The logged_in_container child is not stored as a View. It is bound again
 * through MeLoggedinFragmentBinding, so this binding holds a nested binding whose own checks run
 * partway through this one.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;

public final class MeFragmentBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; unlike the other fields it is not looked up but cast
   * from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView appVersionTxt;

  @NonNull
  public final GradientTextView clearWatchHistory;

  @NonNull
  public final ImageView clearWatchHistoryImage;

  @NonNull
  public final GradientTextView contactUs;

  @NonNull
  public final MyTextView contactUsGmail;

  @NonNull
  public final ImageView contactUsImage;

  @NonNull
  public final ImageView contentRedressalImage;

  @NonNull
  public final GradientTextView contentRedressalMechanism;

  /**
   * Declared as plain View, so bind accepts a view of any class under the dividerparent id.
   */
  @NonNull
  public final View dividerparent;

  @NonNull
  public final RelativeLayout headerWithoutLogin;

  @NonNull
  public final GradientTextView help;

  @NonNull
  public final ImageView languageImage;

  @NonNull
  public final LabeledSwitch languageSwitch;

  @NonNull
  public final GradientTextView languageWithoutLoggedIn;

  /**
   * Filled from the view with id layout; this field and the constructor parameter layout2 have
   * other names but refer to that same view.
   */
  @NonNull
  public final LinearLayout layout_2;

  /**
   * A nested binding built from the logged_in_container child rather than the child view itself;
   * reach the views inside that subtree through its fields.
   */
  @NonNull
  public final MeLoggedinFragmentBinding loggedInContainer;

  @NonNull
  public final GradientTextView login;

  /**
   * This field and parentalSwitchNotLoggedIn use the platform Switch, while languageSwitch is a
   * LabeledSwitch; if a switch's class changes in the layout, the matching field type must change
   * with it.
   */
  @NonNull
  public final Switch mobileDataSwitchNot;

  @NonNull
  public final LinearLayout nonLoggedInContainer;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final GradientTextView notificationWithoutLoggedIn;

  @NonNull
  public final ImageView parentalImage;

  @NonNull
  public final GradientTextView parentalLoggedIn;

  @NonNull
  public final Switch parentalSwitchNotLoggedIn;

  @NonNull
  public final GradientTextView privacyPolicies;

  @NonNull
  public final ImageView privacyPolicyImage;

  @NonNull
  public final GradientTextView refundPolicies;

  @NonNull
  public final ImageView refundPolicyImage;

  @NonNull
  public final GradientTextView register;

  @NonNull
  public final ImageView registerImage;

  @NonNull
  public final GradientTextView registerTrailText;

  @NonNull
  public final GradientTextView signIn;

  /**
   * Typed as the base TextView, so any TextView subclass with this id passes the lookup.
   */
  @NonNull
  public final TextView statusBarView;

  @NonNull
  public final ImageView termOfUseImage;

  @NonNull
  public final GradientTextView termsOfUse;

  @NonNull
  public final ImageView viewPlanImage;

  @NonNull
  public final GradientTextView viewPlansWithoutLoggedIn;

  /**
   * Copies each reference into a final field without checks. The parameter order must match the
   * argument order in bind exactly, because many neighbouring parameters share a type and a swap
   * would still compile.
   */
  private MeFragmentBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView appVersionTxt,
      @NonNull GradientTextView clearWatchHistory, @NonNull ImageView clearWatchHistoryImage,
      @NonNull GradientTextView contactUs, @NonNull MyTextView contactUsGmail,
      @NonNull ImageView contactUsImage, @NonNull ImageView contentRedressalImage,
      @NonNull GradientTextView contentRedressalMechanism, @NonNull View dividerparent,
      @NonNull RelativeLayout headerWithoutLogin, @NonNull GradientTextView help,
      @NonNull ImageView languageImage, @NonNull LabeledSwitch languageSwitch,
      @NonNull GradientTextView languageWithoutLoggedIn, @NonNull LinearLayout layout2,
      @NonNull MeLoggedinFragmentBinding loggedInContainer, @NonNull GradientTextView login,
      @NonNull Switch mobileDataSwitchNot, @NonNull LinearLayout nonLoggedInContainer,
      @NonNull ImageView notificationImage, @NonNull GradientTextView notificationWithoutLoggedIn,
      @NonNull ImageView parentalImage, @NonNull GradientTextView parentalLoggedIn,
      @NonNull Switch parentalSwitchNotLoggedIn, @NonNull GradientTextView privacyPolicies,
      @NonNull ImageView privacyPolicyImage, @NonNull GradientTextView refundPolicies,
      @NonNull ImageView refundPolicyImage, @NonNull GradientTextView register,
      @NonNull ImageView registerImage, @NonNull GradientTextView registerTrailText,
      @NonNull GradientTextView signIn, @NonNull TextView statusBarView,
      @NonNull ImageView termOfUseImage, @NonNull GradientTextView termsOfUse,
      @NonNull ImageView viewPlanImage, @NonNull GradientTextView viewPlansWithoutLoggedIn) {
    this.rootView = rootView;
    this.appVersionTxt = appVersionTxt;
    this.clearWatchHistory = clearWatchHistory;
    this.clearWatchHistoryImage = clearWatchHistoryImage;
    this.contactUs = contactUs;
    this.contactUsGmail = contactUsGmail;
    this.contactUsImage = contactUsImage;
    this.contentRedressalImage = contentRedressalImage;
    this.contentRedressalMechanism = contentRedressalMechanism;
    this.dividerparent = dividerparent;
    this.headerWithoutLogin = headerWithoutLogin;
    this.help = help;
    this.languageImage = languageImage;
    this.languageSwitch = languageSwitch;
    this.languageWithoutLoggedIn = languageWithoutLoggedIn;
    this.layout_2 = layout2;
    this.loggedInContainer = loggedInContainer;
    this.login = login;
    this.mobileDataSwitchNot = mobileDataSwitchNot;
    this.nonLoggedInContainer = nonLoggedInContainer;
    this.notificationImage = notificationImage;
    this.notificationWithoutLoggedIn = notificationWithoutLoggedIn;
    this.parentalImage = parentalImage;
    this.parentalLoggedIn = parentalLoggedIn;
    this.parentalSwitchNotLoggedIn = parentalSwitchNotLoggedIn;
    this.privacyPolicies = privacyPolicies;
    this.privacyPolicyImage = privacyPolicyImage;
    this.refundPolicies = refundPolicies;
    this.refundPolicyImage = refundPolicyImage;
    this.register = register;
    this.registerImage = registerImage;
    this.registerTrailText = registerTrailText;
    this.signIn = signIn;
    this.statusBarView = statusBarView;
    this.termOfUseImage = termOfUseImage;
    this.termsOfUse = termsOfUse;
    this.viewPlanImage = viewPlanImage;
    this.viewPlansWithoutLoggedIn = viewPlansWithoutLoggedIn;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so no parent is available
   * to supply layout params for the root.
   */
  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the layout's own root, which bind needs; passing parent
    // still lets the root's layout attributes apply. With attachToParent true the root is added to
    // parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.me_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere; rootView must be a RelativeLayout, since it is cast
   * for the result, and must contain every required child.
   */
  @NonNull
  public static MeFragmentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id names the view that was missing.
    // For example, if both help and login are absent, help is looked up first and the exception
    // names help.
    missingId: {
      id = R.id.app_version_txt;
      // findChildViewById takes its return type from the variable, so a view with this id but of
      // another class fails with a ClassCastException rather than the missing-view exception.
      MyTextView appVersionTxt = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTxt == null) {
        break missingId;
      }

      id = R.id.clear_watch_history;
      GradientTextView clearWatchHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearWatchHistory == null) {
        break missingId;
      }

      id = R.id.clear_watch_history_image;
      ImageView clearWatchHistoryImage = ViewBindings.findChildViewById(rootView, id);
      if (clearWatchHistoryImage == null) {
        break missingId;
      }

      id = R.id.contact_us;
      GradientTextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.contact_us_gmail;
      MyTextView contactUsGmail = ViewBindings.findChildViewById(rootView, id);
      if (contactUsGmail == null) {
        break missingId;
      }

      id = R.id.contact_us_image;
      ImageView contactUsImage = ViewBindings.findChildViewById(rootView, id);
      if (contactUsImage == null) {
        break missingId;
      }

      id = R.id.content_redressal_image;
      ImageView contentRedressalImage = ViewBindings.findChildViewById(rootView, id);
      if (contentRedressalImage == null) {
        break missingId;
      }

      id = R.id.content_redressal_mechanism;
      GradientTextView contentRedressalMechanism = ViewBindings.findChildViewById(rootView, id);
      if (contentRedressalMechanism == null) {
        break missingId;
      }

      id = R.id.dividerparent;
      View dividerparent = ViewBindings.findChildViewById(rootView, id);
      if (dividerparent == null) {
        break missingId;
      }

      id = R.id.header_without_login;
      RelativeLayout headerWithoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (headerWithoutLogin == null) {
        break missingId;
      }

      id = R.id.help;
      GradientTextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.language_image;
      ImageView languageImage = ViewBindings.findChildViewById(rootView, id);
      if (languageImage == null) {
        break missingId;
      }

      id = R.id.language_switch;
      LabeledSwitch languageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (languageSwitch == null) {
        break missingId;
      }

      id = R.id.language_without_logged_in;
      GradientTextView languageWithoutLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (languageWithoutLoggedIn == null) {
        break missingId;
      }

      // A missing view here is reported under the id name layout, not layout_2.
      id = R.id.layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.logged_in_container;
      // Only checked for presence here; the raw view is kept just long enough to be bound on the
      // next step.
      View loggedInContainer = ViewBindings.findChildViewById(rootView, id);
      if (loggedInContainer == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside this subtree and throws its own missing-view
      // exception, which escapes directly. A missing view inside the included layout is then
      // reported with an id from that layout, and the lookups below never run.
      MeLoggedinFragmentBinding bindingloggedInContainer = MeLoggedinFragmentBinding.bind(loggedInContainer);

      id = R.id.login;
      GradientTextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.mobile_data_switch_not;
      Switch mobileDataSwitchNot = ViewBindings.findChildViewById(rootView, id);
      if (mobileDataSwitchNot == null) {
        break missingId;
      }

      id = R.id.non_logged_in_container;
      LinearLayout nonLoggedInContainer = ViewBindings.findChildViewById(rootView, id);
      if (nonLoggedInContainer == null) {
        break missingId;
      }

      id = R.id.notification_image;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notification_without_logged_in;
      GradientTextView notificationWithoutLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (notificationWithoutLoggedIn == null) {
        break missingId;
      }

      id = R.id.parental_image;
      ImageView parentalImage = ViewBindings.findChildViewById(rootView, id);
      if (parentalImage == null) {
        break missingId;
      }

      id = R.id.parental_logged_in;
      GradientTextView parentalLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (parentalLoggedIn == null) {
        break missingId;
      }

      id = R.id.parental_switch_not_logged_in;
      Switch parentalSwitchNotLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (parentalSwitchNotLoggedIn == null) {
        break missingId;
      }

      id = R.id.privacy_policies;
      GradientTextView privacyPolicies = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicies == null) {
        break missingId;
      }

      id = R.id.privacy_policy_image;
      ImageView privacyPolicyImage = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyImage == null) {
        break missingId;
      }

      id = R.id.refund_policies;
      GradientTextView refundPolicies = ViewBindings.findChildViewById(rootView, id);
      if (refundPolicies == null) {
        break missingId;
      }

      id = R.id.refund_policy_image;
      ImageView refundPolicyImage = ViewBindings.findChildViewById(rootView, id);
      if (refundPolicyImage == null) {
        break missingId;
      }

      id = R.id.register;
      GradientTextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.register_image;
      ImageView registerImage = ViewBindings.findChildViewById(rootView, id);
      if (registerImage == null) {
        break missingId;
      }

      id = R.id.register_trail_text;
      GradientTextView registerTrailText = ViewBindings.findChildViewById(rootView, id);
      if (registerTrailText == null) {
        break missingId;
      }

      id = R.id.sign_in;
      GradientTextView signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      TextView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.term_of_use_image;
      ImageView termOfUseImage = ViewBindings.findChildViewById(rootView, id);
      if (termOfUseImage == null) {
        break missingId;
      }

      id = R.id.terms_of_use;
      GradientTextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      id = R.id.view_plan_image;
      ImageView viewPlanImage = ViewBindings.findChildViewById(rootView, id);
      if (viewPlanImage == null) {
        break missingId;
      }

      id = R.id.view_plans_without_logged_in;
      GradientTextView viewPlansWithoutLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansWithoutLoggedIn == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a RelativeLayout is
      // noticed only once every child was found; the nested binding is passed in place of the raw
      // logged_in_container view.
      return new MeFragmentBinding((RelativeLayout) rootView, appVersionTxt, clearWatchHistory,
          clearWatchHistoryImage, contactUs, contactUsGmail, contactUsImage, contentRedressalImage,
          contentRedressalMechanism, dividerparent, headerWithoutLogin, help, languageImage,
          languageSwitch, languageWithoutLoggedIn, layout2, bindingloggedInContainer, login,
          mobileDataSwitchNot, nonLoggedInContainer, notificationImage, notificationWithoutLoggedIn,
          parentalImage, parentalLoggedIn, parentalSwitchNotLoggedIn, privacyPolicies,
          privacyPolicyImage, refundPolicies, refundPolicyImage, register, registerImage,
          registerTrailText, signIn, statusBarView, termOfUseImage, termsOfUse, viewPlanImage,
          viewPlansWithoutLoggedIn);
    }
    // Reached only through a break; getResourceName turns the integer id into its
    // package:type/entry name, and the message is that name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
