/*
 * Wraps the bottom_navigation layout, a LinearLayout root, in an object that holds five
 * LinearLayout containers, five AppCompatImageView icons and five MyTextView labels. Callers
 * obtain it through inflate, which always delegates to bind, or by calling bind on an existing
 * tree. bind performs fifteen id lookups in a fixed order and creates the holder only when all of
 * them succeed. Otherwise it throws, naming the first id it could not find. getRoot returns the
 * bar for the caller to add to its screen.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public final class BottomNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These are the five LinearLayout containers, found by the home_ ids.
   */
  @NonNull
  public final LinearLayout homeBtn;

  @NonNull
  public final LinearLayout homeLiveTv;

  @NonNull
  public final LinearLayout homeMe;

  @NonNull
  public final LinearLayout homePremiumTv;

  @NonNull
  public final LinearLayout homeSearch;

  /**
   * These are the five icons, found by the nav_img_ ids. Each is a child lookup, so they may sit
   * inside the containers above.
   */
  @NonNull
  public final AppCompatImageView navImgHome;

  @NonNull
  public final AppCompatImageView navImgLiveTv;

  @NonNull
  public final AppCompatImageView navImgMe;

  @NonNull
  public final AppCompatImageView navImgPremiumTv;

  @NonNull
  public final AppCompatImageView navImgSearch;

  /**
   * These are the five labels, found by the nav_txt_ ids. Their id suffixes match the container
   * suffixes except nav_txt_more, which is used as it stands.
   */
  @NonNull
  public final MyTextView navTxtHome;

  @NonNull
  public final MyTextView navTxtLiveTv;

  @NonNull
  public final MyTextView navTxtMore;

  @NonNull
  public final MyTextView navTxtPremiumTv;

  @NonNull
  public final MyTextView navTxtSearch;

  /**
   * The constructor is private and reached only from bind, so all fifteen public fields are
   * non-null once an instance exists.
   */
  private BottomNavigationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeBtn,
      @NonNull LinearLayout homeLiveTv, @NonNull LinearLayout homeMe,
      @NonNull LinearLayout homePremiumTv, @NonNull LinearLayout homeSearch,
      @NonNull AppCompatImageView navImgHome, @NonNull AppCompatImageView navImgLiveTv,
      @NonNull AppCompatImageView navImgMe, @NonNull AppCompatImageView navImgPremiumTv,
      @NonNull AppCompatImageView navImgSearch, @NonNull MyTextView navTxtHome,
      @NonNull MyTextView navTxtLiveTv, @NonNull MyTextView navTxtMore,
      @NonNull MyTextView navTxtPremiumTv, @NonNull MyTextView navTxtSearch) {
    this.rootView = rootView;
    this.homeBtn = homeBtn;
    this.homeLiveTv = homeLiveTv;
    this.homeMe = homeMe;
    this.homePremiumTv = homePremiumTv;
    this.homeSearch = homeSearch;
    this.navImgHome = navImgHome;
    this.navImgLiveTv = navImgLiveTv;
    this.navImgMe = navImgMe;
    this.navImgPremiumTv = navImgPremiumTv;
    this.navImgSearch = navImgSearch;
    this.navTxtHome = navTxtHome;
    this.navTxtLiveTv = navTxtLiveTv;
    this.navTxtMore = navTxtMore;
    this.navTxtPremiumTv = navTxtPremiumTv;
    this.navTxtSearch = navTxtSearch;
  }

  /**
   * This returns the LinearLayout root that bind cast, which is not one of the fifteen public
   * fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as calling the three-argument overload with no parent and no attachment, so
   * the result stands alone until a caller adds it to a container.
   */
  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the inflater can derive layout parameters matching that parent. Adding the view
   * happens only through addView below, and a null parent combined with attachToParent true throws
   * a NullPointerException there.
   */
  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is the five containers, then the five icons, then the five labels. Each step
    // updates id first, so a break leaves id pointing at the failed lookup.
    missingId: {
      id = R.id.home_btn;
      LinearLayout homeBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeBtn == null) {
        break missingId;
      }

      id = R.id.home_liveTv;
      LinearLayout homeLiveTv = ViewBindings.findChildViewById(rootView, id);
      if (homeLiveTv == null) {
        break missingId;
      }

      id = R.id.home_me;
      LinearLayout homeMe = ViewBindings.findChildViewById(rootView, id);
      if (homeMe == null) {
        break missingId;
      }

      id = R.id.home_premiumTv;
      LinearLayout homePremiumTv = ViewBindings.findChildViewById(rootView, id);
      if (homePremiumTv == null) {
        break missingId;
      }

      id = R.id.home_search;
      LinearLayout homeSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeSearch == null) {
        break missingId;
      }

      id = R.id.nav_img_home;
      AppCompatImageView navImgHome = ViewBindings.findChildViewById(rootView, id);
      if (navImgHome == null) {
        break missingId;
      }

      id = R.id.nav_img_liveTv;
      AppCompatImageView navImgLiveTv = ViewBindings.findChildViewById(rootView, id);
      if (navImgLiveTv == null) {
        break missingId;
      }

      id = R.id.nav_img_me;
      AppCompatImageView navImgMe = ViewBindings.findChildViewById(rootView, id);
      if (navImgMe == null) {
        break missingId;
      }

      id = R.id.nav_img_premiumTv;
      AppCompatImageView navImgPremiumTv = ViewBindings.findChildViewById(rootView, id);
      if (navImgPremiumTv == null) {
        break missingId;
      }

      id = R.id.nav_img_search;
      AppCompatImageView navImgSearch = ViewBindings.findChildViewById(rootView, id);
      if (navImgSearch == null) {
        break missingId;
      }

      id = R.id.nav_txt_home;
      MyTextView navTxtHome = ViewBindings.findChildViewById(rootView, id);
      if (navTxtHome == null) {
        break missingId;
      }

      id = R.id.nav_txt_liveTv;
      MyTextView navTxtLiveTv = ViewBindings.findChildViewById(rootView, id);
      if (navTxtLiveTv == null) {
        break missingId;
      }

      id = R.id.nav_txt_more;
      MyTextView navTxtMore = ViewBindings.findChildViewById(rootView, id);
      if (navTxtMore == null) {
        break missingId;
      }

      id = R.id.nav_txt_premiumTv;
      MyTextView navTxtPremiumTv = ViewBindings.findChildViewById(rootView, id);
      if (navTxtPremiumTv == null) {
        break missingId;
      }

      id = R.id.nav_txt_search;
      MyTextView navTxtSearch = ViewBindings.findChildViewById(rootView, id);
      if (navTxtSearch == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups have passed, so a root of another type
      // with every child present throws ClassCastException here.
      return new BottomNavigationBinding((LinearLayout) rootView, homeBtn, homeLiveTv, homeMe,
          homePremiumTv, homeSearch, navImgHome, navImgLiveTv, navImgMe, navImgPremiumTv,
          navImgSearch, navTxtHome, navTxtLiveTv, navTxtMore, navTxtPremiumTv, navTxtSearch);
    }
    // Only the first missing view is reported. If both nav_img_me and nav_txt_more are absent, the
    // message names nav_img_me, because it is the eighth lookup and nav_txt_more is the
    // thirteenth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
