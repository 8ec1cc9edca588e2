/*
 * Custom bottom bar with five tabs (home, live TV, search, premium, more), each a layout holding
 * an icon and a label. init inflates the bottom_navigation layout into this view, looks up the
 * fifteen child views and makes this view the click handler of the five tab layouts. Every tap
 * goes straight to the BottomItemClickEvent set by the host. Highlighting is separate: the host
 * calls setSelectedUI with a tab name, and the matching set*TabUI method restyles all five icons
 * and labels so only that tab looks active.
 */
package com.norviria.app.customeUI;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.norviria.app.Analytics.Analytics;
import com.norviria.app.R;
import com.norviria.app.model.AppEvents;

public class LansarexButtomNavView extends RelativeLayout implements View.OnClickListener {

    private static final String HOME = "HOME";
    private static final String LIVE_TV = "LIVE TV";
    private static final String SEARCH = "SEARCH";
    private static final String PREMIUM = "PREMIUM";
    private static final String ME = "MORE";
    /**
     * Each bar holds its own listener, so setting it on one bar leaves the others alone, and it
     * goes away with the view.
     */
    private BottomItemClickEvent mListener;
    /*Image View*/
    private AppCompatImageView
            mNavImgHome,
            mNavImgSearch,
            mNavImgMe,
            mLiveTv,
            mNavimgPremiumTv;

    /*Lyt Items*/
    private View mNavLytHome, mNavLytSearch, mNavLytMe, mLytLiveTv, mLytPremiumTv;

    private TextView mNavTxtHome, mNavTxtLiveTv, mNavTxtPremiumTv, mNavTxtSearch, mNavTxtMe;
    private Analytics mAnalyticsEvent;
    private Typeface semiBold, bold;

    {
        // Runs after the RelativeLayout constructor and before init, so getContext already returns
        // the context passed in.
        mAnalyticsEvent = Analytics.getInstance(getContext());
    }

    /**
     * Also set before init, as an int truncated from a float pixel size; each set*TabUI uses it as
     * equal padding on all four sides of the four inactive icons.
     */
    int dim = (int) getResources().getDimension(R.dimen.px_5);
    private AppEvents appEvents;

    public LansarexButtomNavView(Context context) {
        super(context);
        init(context);
    }

    public LansarexButtomNavView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LansarexButtomNavView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The name must match one of the five constants exactly, such as "LIVE TV" with its space or
     * "MORE" for the last tab; any other name matches no case and leaves the bar as it was.
     */
    public void setSelectedUI(String selectedTabName) {
        switch (selectedTabName) {
            case HOME:
                setHomeTabUI(dim);
                break;
            case LIVE_TV:
                setLiveTvTabUI(dim);
                break;
            case SEARCH:
                setSearchTabUI(dim);
                break;
            case ME:
                setMeTabUI(dim);
                break;
            case PREMIUM:
                setPremiumTvTabUI(dim);
                break;
            default:
                break;
        }
    }

    public void setCustomObjectListener(BottomItemClickEvent listener) {
        mListener = listener;
    }

    /**
     * All three constructors call this, so bars inflated from XML and bars created in code get the
     * same children and listeners. Passing this with attachToRoot true makes the inflated tree
     * children of the bar, and the returned view is the bar itself.
     */
    public void init(Context context) {
        View view;
        LayoutInflater layoutInflater;
        layoutInflater = LayoutInflater.from(context);
        view = layoutInflater.inflate(R.layout.bottom_navigation, this, true);
        mNavImgHome = view.findViewById(R.id.nav_img_home);
        mNavImgSearch = view.findViewById(R.id.nav_img_search);
        mNavImgMe = view.findViewById(R.id.nav_img_me);
        mLiveTv = view.findViewById(R.id.nav_img_liveTv);
        mNavimgPremiumTv = view.findViewById(R.id.nav_img_premiumTv);


        mNavTxtHome = view.findViewById(R.id.nav_txt_home);
        mNavTxtSearch = view.findViewById(R.id.nav_txt_search);
        mNavTxtMe = view.findViewById(R.id.nav_txt_more);
        mNavTxtLiveTv = view.findViewById(R.id.nav_txt_liveTv);
        mNavTxtPremiumTv = view.findViewById(R.id.nav_txt_premiumTv);

        mNavLytHome = view.findViewById(R.id.home_btn);
        mNavLytSearch = view.findViewById(R.id.home_search);
        mNavLytMe = view.findViewById(R.id.home_me);
        mLytLiveTv = view.findViewById(R.id.home_liveTv);
        mLytPremiumTv = view.findViewById(R.id.home_premiumTv);
        // Only the five outer tab layouts get this listener, so the view passed on is always one
        // of these five, never an icon or a label.
        mNavLytHome.setOnClickListener(this);
        mNavLytSearch.setOnClickListener(this);
        mNavLytMe.setOnClickListener(this);

        mLytLiveTv.setOnClickListener(this);
        mLytPremiumTv.setOnClickListener(this);
        // Both typefaces are built from files under the assets fonts folder whose names come from
        // string resources; a missing file makes createFromAsset fail during init.
        semiBold = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/" + getResources().getString(R.string.font_sans_semi_bold));
        bold = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/" + getResources().getString(R.string.font_sans_extra_bold));

    }

    @Override
    public void onClick(View view) {
        // The tapped layout is handed on unchanged; a listener must have been set through
        // setCustomObjectListener before the first tap, since there is no null check here.
        mListener.clickedItem(view);
    }

    /**
     * Each set*TabUI method follows one pattern: padding dim on the four other icons, the active
     * label color and selected icon for its own tab, and the inactive color and unselected icons
     * for the rest. The active icon's padding is left as it was.
     */
    private void setLiveTvTabUI(int dim) {

        mNavImgHome.setPadding(dim, dim, dim, dim);
        mNavImgSearch.setPadding(dim, dim, dim, dim);
        mNavImgMe.setPadding(dim, dim, dim, dim);
        mNavimgPremiumTv.setPadding(dim, dim, dim, dim);


        mNavTxtHome.setTextColor(getResources().getColor(R.color.nav_txt_inactive_color));
        mNavTxtMe.setTextColor(getResources().getColor(R.color.nav_txt_inactive_color));
        mNavTxtLiveTv.setTextColor(getResources().getColor(R.color.nav_txt_active_color));
        mNavTxtSearch.setTextColor(getResources().getColor(R.color.nav_txt_inactive_color));
        mNavTxtPremiumTv.setTextColor(getResources().getColor(R.color.nav_txt_inactive_color));


        mNavImgHome.setImageResource(R.drawable.ic_icon_home_unselected);
        mNavImgSearch.setImageResource(R.drawable.ic_icon_search_unselected);
        mNavImgMe.setImageResource(R.drawable.ic_icon_more_unselected);
        // The live TV tab uses the upcoming icon pair.
        mLiveTv.setImageResource(R.drawable.ic_icon_upcoming_selected);
        mNavimgPremiumTv.setImageResource(R.drawable.ic_icon_premium_unselected);

    }

    private void setPremiumTvTabUI(int dim) {

        mNavImgHome.setPadding(dim, dim, dim, dim);
        mNavImgSearch.setPadding(dim, dim, dim, dim);
        mNavImgMe.setPadding(dim, dim, dim, dim);
        mLiveTv.setPadding(dim, dim, dim, dim);


        mNavTxtHome.setTextColor(getResources().getColor(R.color.nav_txt_inactive_color));
        mNavTxtMe.setTextColor(getResources().getColor(R.color.nav_txt_inactive_color));
        mNavTxtLiveTv.setTextColor(getResources().getColor(R.color.nav_txt_inactive_color));
        mNavTxtSearch.setTextColor(getResources().getColor(R.color.nav_txt_inactive_color));
        mNavTxtPremiumTv.setTextColor(getResources().getColor(R.color.nav_txt_active_color));


        mNavImgHome.setImageResource(R.drawable.ic_icon_home_unselected);
        mNavImgSearch.setImageResource(R.drawable.ic_icon_search_unselected);
        mNavImgMe.setImageResource(R.drawable.ic_icon_more_unselected);
        mLiveTv.setImageResource(R.drawable.ic_icon_upcoming_unselected);
        mNavimgPremiumTv.setImageResource(R.drawable.ic_icon_premium_selected);

    }

    /**
     * Unlike the others, this sets icons before label colors; the order does not matter since each
     * call touches a different view.
     */
    private void setHomeTabUI(int dim) {

        mNavImgSearch.setPadding(dim, dim, dim, dim);
        mNavImgMe.setPadding(dim, dim, dim, dim);
        mLiveTv.setPadding(dim, dim, dim, dim);
        mNavimgPremiumTv.setPadding(dim, dim, dim, dim);


        mNavImgHome.setImageResource(R.drawable.ic_icon_home_selected);
        mNavImgSearch.setImageResource(R.drawable.ic_icon_search_unselected);
        mNavImgMe.setImageResource(R.drawable.ic_icon_more_unselected);
        mLiveTv.setImageResource(R.drawable.ic_icon_upcoming_unselected);
        mNavimgPremiumTv.setImageResource(R.drawable.ic_icon_premium_unselected);


        mNavTxtHome.setTextColor(getResources().getColor(R.color.nav_txt_active_color));
        mNavTxtMe.setTextColor(getResources().getColor(R.color.nav_txt_inactive_color));
        mNavTxtLiveTv.setTextColor(getResources().getColor(R.color.nav_txt_inactive_color));
        mNavTxtSearch.setTextColor(getResources().getColor(R.color.nav_txt_inactive_color));
        mNavTxtPremiumTv.setTextColor(getResources().getColor(R.color.nav_txt_inactive_color));


    }

    /**
     * Example: after home, setSelectedUI("SEARCH") pads the home, more, live TV and premium icons
     * by dim, sets search_selected on the search icon and gives only the search label
     * nav_txt_active_color.
     */
    private void setSearchTabUI(int dim) {
        mNavImgHome.setPadding(dim, dim, dim, dim);
        mNavImgMe.setPadding(dim, dim, dim, dim);
        mLiveTv.setPadding(dim, dim, dim, dim);
        mNavimgPremiumTv.setPadding(dim, dim, dim, dim);

        mNavImgHome.setImageResource(R.drawable.ic_icon_home_unselected);
        mNavImgSearch.setImageResource(R.drawable.ic_icon_search_selected);
        mNavImgMe.setImageResource(R.drawable.ic_icon_more_unselected);
        mLiveTv.setImageResource(R.drawable.ic_icon_upcoming_unselected);
        mNavimgPremiumTv.setImageResource(R.drawable.ic_icon_premium_unselected);

        mNavTxtHome.setTextColor(getResources().getColor(R.color.nav_txt_inactive_color));
        mNavTxtSearch.setTextColor(getResources().getColor(R.color.nav_txt_active_color));
        mNavTxtMe.setTextColor(getResources().getColor(R.color.nav_txt_inactive_color));
        mNavTxtLiveTv.setTextColor(getResources().getColor(R.color.nav_txt_inactive_color));
        mNavTxtPremiumTv.setTextColor(getResources().getColor(R.color.nav_txt_inactive_color));

    }


    private void setMeTabUI(int dim) {

        mNavImgHome.setPadding(dim, dim, dim, dim);
        mNavImgSearch.setPadding(dim, dim, dim, dim);
        mLiveTv.setPadding(dim, dim, dim, dim);
        mNavimgPremiumTv.setPadding(dim, dim, dim, dim);


        mNavImgHome.setImageResource(R.drawable.ic_icon_home_unselected);
        mNavImgSearch.setImageResource(R.drawable.ic_icon_search_unselected);
        mNavImgMe.setImageResource(R.drawable.ic_icon_more_selected);
        mLiveTv.setImageResource(R.drawable.ic_icon_upcoming_unselected);
        mNavimgPremiumTv.setImageResource(R.drawable.ic_icon_premium_unselected);

        mNavTxtHome.setTextColor(getResources().getColor(R.color.nav_txt_inactive_color));
        mNavTxtMe.setTextColor(getResources().getColor(R.color.nav_txt_active_color));
        mNavTxtLiveTv.setTextColor(getResources().getColor(R.color.nav_txt_inactive_color));
        mNavTxtSearch.setTextColor(getResources().getColor(R.color.nav_txt_inactive_color));
        mNavTxtPremiumTv.setTextColor(getResources().getColor(R.color.nav_txt_inactive_color));


    }
    /**
     * Implemented by the host to react to taps; the view argument is the tapped tab layout, which
     * the host can compare with ids such as R.id.home_btn.
     */
    public interface BottomItemClickEvent {
        void clickedItem(View view);
    }
}
