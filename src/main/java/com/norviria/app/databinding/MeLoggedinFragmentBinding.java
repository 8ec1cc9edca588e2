/*
 * Holds typed references to the views of the me_loggedin_fragment layout, so callers reach each
 * view as a field instead of looking it up by id. A caller either passes a LayoutInflater to
 * inflate, which builds the layout and hands its root to bind, or passes an existing root View
 * straight to bind. bind looks up the child views by id in a fixed order and stops at the first
 * one it cannot find, throwing with that id's resource name. Only when every lookup succeeds does
 * it call the private constructor. All fields are final, so the view references never change after
 * construction, and getRoot returns the LinearLayout at the top of the layout.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;

public final class MeLoggedinFragmentBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy. It is the same object as loggedInContainer, because bind passes
   * the one root View, cast to LinearLayout, into both constructor parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.WatchLater. It is one of seven RelativeLayout fields; the others are
   * activateTV, clearWatchHistory, downloadSettingParent, downloads, playlist and viewPlansLogin.
   * They are typed as RelativeLayout, so RelativeLayout methods work on them without a cast.
   */
  @NonNull
  public final RelativeLayout WatchLater;

  @NonNull
  public final GradientTextView accountDeails;

  @NonNull
  public final ImageView accountDetailsImg;

  /**
   * Bound from R.id.activateTV, whose id keeps the same camel-case form as the field rather than
   * the underscore form most other ids use.
   */
  @NonNull
  public final RelativeLayout activateTV;

  @NonNull
  public final ImageView activateTvImg;

  @NonNull
  public final GradientTextView activateTvText;

  /**
   * Bound from R.id.app_version_txt1. It is the only field typed as MyTextView; the other text
   * fields are GradientTextView.
   */
  @NonNull
  public final MyTextView appVersionTxt1;

  /**
   * Bound from R.id.clear_watchHistory, an id that mixes underscore and camel case. Code that
   * refers to the raw id must use that exact form.
   */
  @NonNull
  public final RelativeLayout clearWatchHistory;

  @NonNull
  public final ImageView clearWatchHistoryImage;

  /**
   * Bound from R.id.clear_watch_history_without_logged_in, even though it lives in this logged-in
   * layout. Use the field name as the key when tracing it back to the layout.
   */
  @NonNull
  public final GradientTextView clearWatchHistoryWithoutLoggedIn;

  @NonNull
  public final GradientTextView contactLoggedInUs;

  @NonNull
  public final ImageView contactUsImageLogin;

  @NonNull
  public final ImageView contentRedressalImageLogin;

  @NonNull
  public final GradientTextView contentRedressalMechanismLogin;

  /**
   * Bound from R.id.devider_2; devider3 and devider4 follow the same underscore pattern. It is
   * typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View devider2;

  @NonNull
  public final View devider3;

  @NonNull
  public final View devider4;

  /**
   * Bound from R.id.divider5 and, like divider8 and dividerparent, has no underscore in its id. It
   * is typed as plain View.
   */
  @NonNull
  public final View divider5;

  @NonNull
  public final View divider8;

  @NonNull
  public final View dividerparent;

  /**
   * Bound from R.id.downlaods_image. The id and the field share this spelling, so both have to be
   * changed together.
   */
  @NonNull
  public final ImageView downlaodsImage;

  /**
   * An android.widget.Switch bound from R.id.download_quality_pref. notificationSwitchNot and
   * parentalSwitchLoggedIn have the same type, while loggedinSwitch uses a different switch class
   * with its own API.
   */
  @NonNull
  public final Switch downloadQualityPref;

  @NonNull
  public final RelativeLayout downloadSettingParent;

  @NonNull
  public final GradientTextView downloadSettings;

  @NonNull
  public final RelativeLayout downloads;

  @NonNull
  public final GradientTextView downloadsClick;

  @NonNull
  public final ImageView downloadsIcon;

  @NonNull
  public final GradientTextView downloadsTxt;

  @NonNull
  public final GradientTextView favourite;

  @NonNull
  public final GradientTextView helpWithLoggedIn;

  @NonNull
  public final ImageView helpWithLoggedInImage;

  @NonNull
  public final ImageView languageImage;

  @NonNull
  public final GradientTextView languageLoggedIn;

  @NonNull
  public final GradientTextView logOut;

  /**
   * Not looked up by id. It is the root View cast to LinearLayout, so it is the same object that
   * getRoot returns, and changes made through either reference affect the same view.
   */
  @NonNull
  public final LinearLayout loggedInContainer;

  /**
   * Bound from R.id.loggedin_switch. It is typed as LabeledSwitch, unlike the three
   * android.widget.Switch fields, so code written for one kind of switch does not carry over to
   * the other.
   */
  @NonNull
  public final LabeledSwitch loggedinSwitch;

  @NonNull
  public final ImageView logoutImg;

  @NonNull
  public final GradientTextView managePayments;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final GradientTextView notificationLoggedIn;

  @NonNull
  public final Switch notificationSwitchNot;

  @NonNull
  public final GradientTextView notifications;

  @NonNull
  public final ImageView parentalImage;

  @NonNull
  public final GradientTextView parentalLoggedIn;

  @NonNull
  public final Switch parentalSwitchLoggedIn;

  @NonNull
  public final RelativeLayout playlist;

  @NonNull
  public final GradientTextView playlistDone;

  @NonNull
  public final ImageView playlistImage;

  @NonNull
  public final GradientTextView privacyLoggedInPolicies;

  @NonNull
  public final ImageView privacyPolicyImage;

  @NonNull
  public final GradientTextView purchaseTxt;

  /**
   * Bound from R.id.refer_freind; the field and the id use the same spelling.
   */
  @NonNull
  public final GradientTextView referFreind;

  @NonNull
  public final GradientTextView refundLoggedInPolicies;

  @NonNull
  public final ImageView refundPolicyImage;

  @NonNull
  public final GradientTextView rememberMyChoiceTxt;

  @NonNull
  public final GradientTextView reminders;

  @NonNull
  public final ImageView rentalImage;

  @NonNull
  public final ImageView termOfUseImage;

  @NonNull
  public final GradientTextView termsOfLoggedInUse;

  @NonNull
  public final ImageView viewPlanImageLogin;

  @NonNull
  public final RelativeLayout viewPlansLogin;

  /**
   * Bound from R.id.view_plas_with_logged_in; the field and the id use the same spelling.
   */
  @NonNull
  public final GradientTextView viewPlasWithLoggedIn;

  @NonNull
  public final ImageView watchLaterImg;

  @NonNull
  public final GradientTextView watchList;

  private MeLoggedinFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout WatchLater, @NonNull GradientTextView accountDeails,
      @NonNull ImageView accountDetailsImg, @NonNull RelativeLayout activateTV,
      @NonNull ImageView activateTvImg, @NonNull GradientTextView activateTvText,
      @NonNull MyTextView appVersionTxt1, @NonNull RelativeLayout clearWatchHistory,
      @NonNull ImageView clearWatchHistoryImage,
      @NonNull GradientTextView clearWatchHistoryWithoutLoggedIn,
      @NonNull GradientTextView contactLoggedInUs, @NonNull ImageView contactUsImageLogin,
      @NonNull ImageView contentRedressalImageLogin,
      @NonNull GradientTextView contentRedressalMechanismLogin, @NonNull View devider2,
      @NonNull View devider3, @NonNull View devider4, @NonNull View divider5,
      @NonNull View divider8, @NonNull View dividerparent, @NonNull ImageView downlaodsImage,
      @NonNull Switch downloadQualityPref, @NonNull RelativeLayout downloadSettingParent,
      @NonNull GradientTextView downloadSettings, @NonNull RelativeLayout downloads,
      @NonNull GradientTextView downloadsClick, @NonNull ImageView downloadsIcon,
      @NonNull GradientTextView downloadsTxt, @NonNull GradientTextView favourite,
      @NonNull GradientTextView helpWithLoggedIn, @NonNull ImageView helpWithLoggedInImage,
      @NonNull ImageView languageImage, @NonNull GradientTextView languageLoggedIn,
      @NonNull GradientTextView logOut, @NonNull LinearLayout loggedInContainer,
      @NonNull LabeledSwitch loggedinSwitch, @NonNull ImageView logoutImg,
      @NonNull GradientTextView managePayments, @NonNull ImageView notificationImage,
      @NonNull GradientTextView notificationLoggedIn, @NonNull Switch notificationSwitchNot,
      @NonNull GradientTextView notifications, @NonNull ImageView parentalImage,
      @NonNull GradientTextView parentalLoggedIn, @NonNull Switch parentalSwitchLoggedIn,
      @NonNull RelativeLayout playlist, @NonNull GradientTextView playlistDone,
      @NonNull ImageView playlistImage, @NonNull GradientTextView privacyLoggedInPolicies,
      @NonNull ImageView privacyPolicyImage, @NonNull GradientTextView purchaseTxt,
      @NonNull GradientTextView referFreind, @NonNull GradientTextView refundLoggedInPolicies,
      @NonNull ImageView refundPolicyImage, @NonNull GradientTextView rememberMyChoiceTxt,
      @NonNull GradientTextView reminders, @NonNull ImageView rentalImage,
      @NonNull ImageView termOfUseImage, @NonNull GradientTextView termsOfLoggedInUse,
      @NonNull ImageView viewPlanImageLogin, @NonNull RelativeLayout viewPlansLogin,
      @NonNull GradientTextView viewPlasWithLoggedIn, @NonNull ImageView watchLaterImg,
      @NonNull GradientTextView watchList) {
    // Each assignment stores a reference to a live view in the inflated hierarchy. Setting text or
    // listeners through a field acts on the view that is shown, not on a copy.
    this.rootView = rootView;
    this.WatchLater = WatchLater;
    this.accountDeails = accountDeails;
    this.accountDetailsImg = accountDetailsImg;
    this.activateTV = activateTV;
    this.activateTvImg = activateTvImg;
    this.activateTvText = activateTvText;
    this.appVersionTxt1 = appVersionTxt1;
    this.clearWatchHistory = clearWatchHistory;
    this.clearWatchHistoryImage = clearWatchHistoryImage;
    this.clearWatchHistoryWithoutLoggedIn = clearWatchHistoryWithoutLoggedIn;
    this.contactLoggedInUs = contactLoggedInUs;
    this.contactUsImageLogin = contactUsImageLogin;
    this.contentRedressalImageLogin = contentRedressalImageLogin;
    this.contentRedressalMechanismLogin = contentRedressalMechanismLogin;
    this.devider2 = devider2;
    this.devider3 = devider3;
    this.devider4 = devider4;
    this.divider5 = divider5;
    this.divider8 = divider8;
    this.dividerparent = dividerparent;
    this.downlaodsImage = downlaodsImage;
    this.downloadQualityPref = downloadQualityPref;
    this.downloadSettingParent = downloadSettingParent;
    this.downloadSettings = downloadSettings;
    this.downloads = downloads;
    this.downloadsClick = downloadsClick;
    this.downloadsIcon = downloadsIcon;
    this.downloadsTxt = downloadsTxt;
    this.favourite = favourite;
    this.helpWithLoggedIn = helpWithLoggedIn;
    this.helpWithLoggedInImage = helpWithLoggedInImage;
    this.languageImage = languageImage;
    this.languageLoggedIn = languageLoggedIn;
    this.logOut = logOut;
    this.loggedInContainer = loggedInContainer;
    this.loggedinSwitch = loggedinSwitch;
    this.logoutImg = logoutImg;
    this.managePayments = managePayments;
    this.notificationImage = notificationImage;
    this.notificationLoggedIn = notificationLoggedIn;
    this.notificationSwitchNot = notificationSwitchNot;
    this.notifications = notifications;
    this.parentalImage = parentalImage;
    this.parentalLoggedIn = parentalLoggedIn;
    this.parentalSwitchLoggedIn = parentalSwitchLoggedIn;
    this.playlist = playlist;
    this.playlistDone = playlistDone;
    this.playlistImage = playlistImage;
    this.privacyLoggedInPolicies = privacyLoggedInPolicies;
    this.privacyPolicyImage = privacyPolicyImage;
    this.purchaseTxt = purchaseTxt;
    this.referFreind = referFreind;
    this.refundLoggedInPolicies = refundLoggedInPolicies;
    this.refundPolicyImage = refundPolicyImage;
    this.rememberMyChoiceTxt = rememberMyChoiceTxt;
    this.reminders = reminders;
    this.rentalImage = rentalImage;
    this.termOfUseImage = termOfUseImage;
    this.termsOfLoggedInUse = termsOfLoggedInUse;
    this.viewPlanImageLogin = viewPlanImageLogin;
    this.viewPlansLogin = viewPlansLogin;
    this.viewPlasWithLoggedIn = viewPlasWithLoggedIn;
    this.watchLaterImg = watchLaterImg;
    this.watchList = watchList;
  }

  /**
   * Satisfies ViewBinding with a covariant return type, so callers get the LinearLayout without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that loggedInContainer holds.
    return rootView;
  }

  /**
   * Builds the layout with no parent. The root therefore gets no layout params from a container
   * and is not attached anywhere; the caller has to add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static MeLoggedinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with a null parent and attachToParent false. That form
    // then skips the addView call, so the null parent is never used.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates me_loggedin_fragment and binds it. When attachToParent is true, parent must be
   * non-null, because parent.addView is called on it.
   */
  @NonNull
  public static MeLoggedinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when the caller asks to attach. With attachToRoot true, LayoutInflater
    // returns the parent instead of the layout's own root, and bind needs that root. Passing
    // parent here still lets the inflater build layout params for the root suited to that
    // container.
    View root = inflater.inflate(R.layout.me_loggedin_fragment, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so the root is added as the parent's last child.
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing view throws from bind while the root
    // is already in parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout holding every id listed below, and throws otherwise. As
   * an example, suppose the layout lacked R.id.log_out. Every lookup through language_logged_in
   * succeeds, then id is set to R.id.log_out and its lookup returns null. The break skips the
   * return, and the exception names log_out's resource name.
   */
  @NonNull
  public static MeLoggedinFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value is still readable after a break,
    // where it identifies the lookup that failed.
    int id;
    // Labeled block that acts as an early exit. Any break jumps straight to the error path below
    // the block, skipping the constructor call.
    missingId: {
      // id is assigned before each lookup. This is what lets the error path report the right view;
      // a new lookup added without its own id assignment would be reported under the previous
      // view's id.
      id = R.id.WatchLater;
      // findChildViewById returns null when nothing under rootView has the id, and the null check
      // right after turns that into a break.
      RelativeLayout WatchLater = ViewBindings.findChildViewById(rootView, id);
      if (WatchLater == null) {
        break missingId;
      }

      id = R.id.account_deails;
      GradientTextView accountDeails = ViewBindings.findChildViewById(rootView, id);
      if (accountDeails == null) {
        break missingId;
      }

      id = R.id.account_details_img;
      ImageView accountDetailsImg = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsImg == null) {
        break missingId;
      }

      id = R.id.activateTV;
      RelativeLayout activateTV = ViewBindings.findChildViewById(rootView, id);
      if (activateTV == null) {
        break missingId;
      }

      id = R.id.activate_tv_img;
      ImageView activateTvImg = ViewBindings.findChildViewById(rootView, id);
      if (activateTvImg == null) {
        break missingId;
      }

      id = R.id.activate_tv_text;
      GradientTextView activateTvText = ViewBindings.findChildViewById(rootView, id);
      if (activateTvText == null) {
        break missingId;
      }

      id = R.id.app_version_txt1;
      MyTextView appVersionTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTxt1 == null) {
        break missingId;
      }

      // The resource id must match the layout exactly, here including the capital H.
      id = R.id.clear_watchHistory;
      RelativeLayout clearWatchHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearWatchHistory == null) {
        break missingId;
      }

      id = R.id.clear_watch_history_image;
      ImageView clearWatchHistoryImage = ViewBindings.findChildViewById(rootView, id);
      if (clearWatchHistoryImage == null) {
        break missingId;
      }

      // Like every lookup here, this id is required. There is no optional-view path, so a layout
      // variant without this view fails in bind rather than leaving the field null.
      id = R.id.clear_watch_history_without_logged_in;
      GradientTextView clearWatchHistoryWithoutLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (clearWatchHistoryWithoutLoggedIn == null) {
        break missingId;
      }

      id = R.id.contact_logged_in_us;
      GradientTextView contactLoggedInUs = ViewBindings.findChildViewById(rootView, id);
      if (contactLoggedInUs == null) {
        break missingId;
      }

      id = R.id.contact_us_image_login;
      ImageView contactUsImageLogin = ViewBindings.findChildViewById(rootView, id);
      if (contactUsImageLogin == null) {
        break missingId;
      }

      id = R.id.content_redressal_image_login;
      ImageView contentRedressalImageLogin = ViewBindings.findChildViewById(rootView, id);
      if (contentRedressalImageLogin == null) {
        break missingId;
      }

      id = R.id.content_redressal_mechanism_login;
      GradientTextView contentRedressalMechanismLogin = ViewBindings.findChildViewById(rootView, id);
      if (contentRedressalMechanismLogin == null) {
        break missingId;
      }

      // The ids use the devider_ form with an underscore. The divider5 and divider8 lookups below
      // have no underscore, so the two patterns cannot be swapped.
      id = R.id.devider_2;
      View devider2 = ViewBindings.findChildViewById(rootView, id);
      if (devider2 == null) {
        break missingId;
      }

      id = R.id.devider_3;
      View devider3 = ViewBindings.findChildViewById(rootView, id);
      if (devider3 == null) {
        break missingId;
      }

      id = R.id.devider_4;
      View devider4 = ViewBindings.findChildViewById(rootView, id);
      if (devider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.dividerparent;
      View dividerparent = ViewBindings.findChildViewById(rootView, id);
      if (dividerparent == null) {
        break missingId;
      }

      id = R.id.downlaods_image;
      ImageView downlaodsImage = ViewBindings.findChildViewById(rootView, id);
      if (downlaodsImage == null) {
        break missingId;
      }

      // Declaring the local as Switch makes the generic lookup return that type. If the view under
      // this id has a different class, a ClassCastException is thrown here instead of a
      // missing-view error.
      id = R.id.download_quality_pref;
      Switch downloadQualityPref = ViewBindings.findChildViewById(rootView, id);
      if (downloadQualityPref == null) {
        break missingId;
      }

      id = R.id.download_setting_parent;
      RelativeLayout downloadSettingParent = ViewBindings.findChildViewById(rootView, id);
      if (downloadSettingParent == null) {
        break missingId;
      }

      id = R.id.download_settings;
      GradientTextView downloadSettings = ViewBindings.findChildViewById(rootView, id);
      if (downloadSettings == null) {
        break missingId;
      }

      id = R.id.downloads;
      RelativeLayout downloads = ViewBindings.findChildViewById(rootView, id);
      if (downloads == null) {
        break missingId;
      }

      id = R.id.downloads_click;
      GradientTextView downloadsClick = ViewBindings.findChildViewById(rootView, id);
      if (downloadsClick == null) {
        break missingId;
      }

      id = R.id.downloads_icon;
      ImageView downloadsIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadsIcon == null) {
        break missingId;
      }

      id = R.id.downloads_txt;
      GradientTextView downloadsTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadsTxt == null) {
        break missingId;
      }

      id = R.id.favourite;
      GradientTextView favourite = ViewBindings.findChildViewById(rootView, id);
      if (favourite == null) {
        break missingId;
      }

      id = R.id.help_with_logged_in;
      GradientTextView helpWithLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (helpWithLoggedIn == null) {
        break missingId;
      }

      id = R.id.help_with_logged_in_image;
      ImageView helpWithLoggedInImage = ViewBindings.findChildViewById(rootView, id);
      if (helpWithLoggedInImage == null) {
        break missingId;
      }

      id = R.id.language_image;
      ImageView languageImage = ViewBindings.findChildViewById(rootView, id);
      if (languageImage == null) {
        break missingId;
      }

      id = R.id.language_logged_in;
      GradientTextView languageLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (languageLoggedIn == null) {
        break missingId;
      }

      id = R.id.log_out;
      GradientTextView logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so this step has no null check and no id
      // assignment. If rootView is not a LinearLayout, a ClassCastException is thrown here. That
      // happens only after every earlier lookup has succeeded, and the missing-view message is not
      // used.
      LinearLayout loggedInContainer = (LinearLayout) rootView;

      id = R.id.loggedin_switch;
      // The declared type LabeledSwitch sets the cast on the found view. A view of another class
      // under this id throws a ClassCastException rather than the missing-view error.
      LabeledSwitch loggedinSwitch = ViewBindings.findChildViewById(rootView, id);
      if (loggedinSwitch == null) {
        break missingId;
      }

      id = R.id.logout_img;
      ImageView logoutImg = ViewBindings.findChildViewById(rootView, id);
      if (logoutImg == null) {
        break missingId;
      }

      id = R.id.manage_payments;
      GradientTextView managePayments = ViewBindings.findChildViewById(rootView, id);
      if (managePayments == null) {
        break missingId;
      }

      id = R.id.notification_image;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notification_logged_in;
      GradientTextView notificationLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (notificationLoggedIn == null) {
        break missingId;
      }

      id = R.id.notification_switch_not;
      Switch notificationSwitchNot = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitchNot == null) {
        break missingId;
      }

      id = R.id.notifications;
      GradientTextView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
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

      id = R.id.parental_switch_logged_in;
      Switch parentalSwitchLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (parentalSwitchLoggedIn == null) {
        break missingId;
      }

      id = R.id.playlist;
      RelativeLayout playlist = ViewBindings.findChildViewById(rootView, id);
      if (playlist == null) {
        break missingId;
      }

      id = R.id.playlist_done;
      GradientTextView playlistDone = ViewBindings.findChildViewById(rootView, id);
      if (playlistDone == null) {
        break missingId;
      }

      id = R.id.playlist_image;
      ImageView playlistImage = ViewBindings.findChildViewById(rootView, id);
      if (playlistImage == null) {
        break missingId;
      }

      id = R.id.privacy_logged_in_policies;
      GradientTextView privacyLoggedInPolicies = ViewBindings.findChildViewById(rootView, id);
      if (privacyLoggedInPolicies == null) {
        break missingId;
      }

      id = R.id.privacy_policy_image;
      ImageView privacyPolicyImage = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyImage == null) {
        break missingId;
      }

      id = R.id.purchase_txt;
      GradientTextView purchaseTxt = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTxt == null) {
        break missingId;
      }

      id = R.id.refer_freind;
      GradientTextView referFreind = ViewBindings.findChildViewById(rootView, id);
      if (referFreind == null) {
        break missingId;
      }

      id = R.id.refund_logged_in_policies;
      GradientTextView refundLoggedInPolicies = ViewBindings.findChildViewById(rootView, id);
      if (refundLoggedInPolicies == null) {
        break missingId;
      }

      id = R.id.refund_policy_image;
      ImageView refundPolicyImage = ViewBindings.findChildViewById(rootView, id);
      if (refundPolicyImage == null) {
        break missingId;
      }

      id = R.id.remember_my_choice_txt;
      GradientTextView rememberMyChoiceTxt = ViewBindings.findChildViewById(rootView, id);
      if (rememberMyChoiceTxt == null) {
        break missingId;
      }

      id = R.id.reminders;
      GradientTextView reminders = ViewBindings.findChildViewById(rootView, id);
      if (reminders == null) {
        break missingId;
      }

      id = R.id.rental_image;
      ImageView rentalImage = ViewBindings.findChildViewById(rootView, id);
      if (rentalImage == null) {
        break missingId;
      }

      id = R.id.term_of_use_image;
      ImageView termOfUseImage = ViewBindings.findChildViewById(rootView, id);
      if (termOfUseImage == null) {
        break missingId;
      }

      id = R.id.terms_of_logged_in_use;
      GradientTextView termsOfLoggedInUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfLoggedInUse == null) {
        break missingId;
      }

      id = R.id.view_plan_image_login;
      ImageView viewPlanImageLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewPlanImageLogin == null) {
        break missingId;
      }

      id = R.id.view_plans_login;
      RelativeLayout viewPlansLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansLogin == null) {
        break missingId;
      }

      id = R.id.view_plas_with_logged_in;
      GradientTextView viewPlasWithLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (viewPlasWithLoggedIn == null) {
        break missingId;
      }

      id = R.id.watch_later_img;
      ImageView watchLaterImg = ViewBindings.findChildViewById(rootView, id);
      if (watchLaterImg == null) {
        break missingId;
      }

      id = R.id.watch_list;
      // This is the last required lookup. Reaching the return below means no break was taken, so
      // every local holds a non-null view.
      GradientTextView watchList = ViewBindings.findChildViewById(rootView, id);
      if (watchList == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout again for the rootView parameter. The same object also
      // goes in as loggedInContainer.
      return new MeLoggedinFragmentBinding((LinearLayout) rootView, WatchLater, accountDeails,
          accountDetailsImg, activateTV, activateTvImg, activateTvText, appVersionTxt1,
          clearWatchHistory, clearWatchHistoryImage, clearWatchHistoryWithoutLoggedIn,
          contactLoggedInUs, contactUsImageLogin, contentRedressalImageLogin,
          contentRedressalMechanismLogin, devider2, devider3, devider4, divider5, divider8,
          dividerparent, downlaodsImage, downloadQualityPref, downloadSettingParent,
          downloadSettings, downloads, downloadsClick, downloadsIcon, downloadsTxt, favourite,
          helpWithLoggedIn, helpWithLoggedInImage, languageImage, languageLoggedIn, logOut,
          loggedInContainer, loggedinSwitch, logoutImg, managePayments, notificationImage,
          notificationLoggedIn, notificationSwitchNot, notifications, parentalImage,
          parentalLoggedIn, parentalSwitchLoggedIn, playlist, playlistDone, playlistImage,
          privacyLoggedInPolicies, privacyPolicyImage, purchaseTxt, referFreind,
          refundLoggedInPolicies, refundPolicyImage, rememberMyChoiceTxt, reminders, rentalImage,
          termOfUseImage, termsOfLoggedInUse, viewPlanImageLogin, viewPlansLogin,
          viewPlasWithLoggedIn, watchLaterImg, watchList);
    }
    // The id left by the break is turned back into its full resource name, in the form
    // package:type/entry, for example com.norviria.app:id/WatchLater. That way the error names the
    // view the layout lacks rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since the block otherwise returns. The exception type is
    // NullPointerException, so callers catching a missing view have to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
