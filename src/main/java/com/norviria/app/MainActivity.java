package com.norviria.app;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.customeUI.LansarexButtomNavView;
import com.norviria.app.databinding.ActivityMainBinding;
import com.norviria.app.fragments.HomePageFragment;
import com.norviria.app.fragments.LiveTvDetailsFragment;
import com.norviria.app.fragments.LiveTvFragment;
import com.norviria.app.fragments.MePageFragment;
import com.norviria.app.fragments.MovieDetailsFragment;
import com.norviria.app.fragments.MyDownloadsFragment;
import com.norviria.app.fragments.PremiumFragment;
import com.norviria.app.fragments.SearchFragment;
import com.norviria.app.fragments.SurSangramWebViewFragment;
import com.norviria.app.model.CatalogListItem;
import com.norviria.app.model.CatalogObject;

/**
 * The app's host screen: a container for the screens and the bottom bar with the tabs HOME, LIVE TV, SEARCH,
 * PREMIUM and MORE. A tab shows its root screen alone (the back stack is cleared); other screens are added on
 * top of it. It opens on saved downloads ("navToDownload"), on live TV ("navToLiveTv") or on home, then on the
 * content that a reminder, a notification ("fromNotification") or a link (the data Uri) names.
 */
public class MainActivity extends AppCompatActivity implements LansarexButtomNavView.BottomItemClickEvent {

    /** The top bar; screens show or hide it. */
    public Toolbar toolbar;
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.toolbarMain;
        toolbar.setTitle(R.string.app_name);
        // the screens' options menus (the full schedule's calendar) go to this bar
        setSupportActionBar(toolbar);
        binding.noRegionUiLayout.setVisibility(View.GONE);
        binding.navigation.setCustomObjectListener(this);
        getSupportFragmentManager().addOnBackStackChangedListener(() -> Helper.setStatusBarColor(this));

        if (savedInstanceState == null) {
            openStartScreen(getIntent());
        }
    }

    private void openStartScreen(Intent intent) {
        if (intent.getBooleanExtra("navToDownload", false)) {
            Helper.addWithoutBackStack(this, new MyDownloadsFragment(), MyDownloadsFragment.TAG);
            setSelectedNavUI(Constants.TABS.ME);
        } else if (intent.getBooleanExtra("navToLiveTv", false)) {
            showTab(Constants.TABS.LIVETV);
        } else {
            showTab(Constants.TABS.HOME);
        }
        openContent(intent);
    }

    /**
     * Opens the content named by a reminder (extras catalog_id, item_id, theme, layout_scheme,
     * layoutTypeSelected), by a notification (the same keys in the "fromNotification" bundle) or by a link
     * (the same keys as query parameters of the data Uri).
     */
    private void openContent(Intent intent) {
        Bundle notification = intent.getBundleExtra(Constants.FROM_NOTIFICATION);
        Uri link = intent.getData();
        if (notification != null) {
            openDetails(notification);
        } else if (!TextUtils.isEmpty(intent.getStringExtra("item_id"))) {
            openDetails(intent.getExtras());
        } else if (link != null && link.isHierarchical()) {
            Bundle args = new Bundle();
            for (String key : new String[]{"catalog_id", "item_id", "theme", "layout_scheme", "layoutTypeSelected"}) {
                args.putString(key, link.getQueryParameter(key));
            }
            openDetails(args);
        }
    }

    private void openDetails(Bundle extras) {
        String itemId = extras.getString("item_id");
        String theme = extras.getString("theme");
        if (TextUtils.isEmpty(itemId) || TextUtils.isEmpty(theme)) {
            return;
        }
        if (theme.equalsIgnoreCase("livetv") || theme.equalsIgnoreCase("live") || theme.equalsIgnoreCase("linear")) {
            LiveTvDetailsFragment liveTvDetailsFragment = new LiveTvDetailsFragment();
            Bundle args = new Bundle();
            args.putString("catalog_id", extras.getString("catalog_id"));
            args.putString("item_id", itemId);
            args.putString("theme", theme);
            args.putString("layout_scheme", extras.getString("layout_scheme"));
            args.putString("layoutTypeSelected", extras.getString("layoutTypeSelected"));
            liveTvDetailsFragment.setArguments(args);
            Helper.addFragmentForDetailsScreen(this, liveTvDetailsFragment, LiveTvDetailsFragment.TAG);
        } else {
            CatalogObject catalogObject = new CatalogObject();
            catalogObject.setLayoutScheme(extras.getString("layout_scheme"));
            catalogObject.setLayoutType(extras.getString("layoutTypeSelected"));
            CatalogListItem item = new CatalogListItem();
            item.setContentID(itemId);
            item.setCatalogID(extras.getString("catalog_id"));
            item.setTheme(theme);
            item.setLayoutType(extras.getString("layoutTypeSelected"));
            item.setCatalogObject(catalogObject);
            Helper.moveToPageBasedOnNotification(this, item);
        }
    }

    /** Shows the root screen of a tab alone in the container. */
    private void showTab(String tabName) {
        switch (tabName) {
            case Constants.TABS.LIVETV:
                Helper.addWithoutBackStack(this, new LiveTvFragment(), LiveTvFragment.TAG);
                break;
            case Constants.TABS.SEARCH:
                Helper.addWithoutBackStack(this, new SearchFragment(), SearchFragment.TAG);
                break;
            case Constants.TABS.PREMIUM:
                Helper.addWithoutBackStack(this, new PremiumFragment(), PremiumFragment.TAG);
                break;
            case Constants.TABS.ME:
                Helper.addWithoutBackStack(this, new MePageFragment(), MePageFragment.TAG);
                break;
            default:
                Helper.addWithoutBackStack(this, new HomePageFragment(), HomePageFragment.TAG);
                break;
        }
        setSelectedNavUI(tabName);
    }

    @Override
    public void clickedItem(View view) {
        int id = view.getId();
        if (id == R.id.home_liveTv) {
            showTab(Constants.TABS.LIVETV);
        } else if (id == R.id.home_search) {
            showTab(Constants.TABS.SEARCH);
        } else if (id == R.id.home_premiumTv) {
            showTab(Constants.TABS.PREMIUM);
        } else if (id == R.id.home_me) {
            showTab(Constants.TABS.ME);
        } else {
            showTab(Constants.TABS.HOME);
        }
    }

    /** Marks a tab of the bottom bar as the selected one; names that are no tab change nothing. */
    public void setSelectedNavUI(String tabName) {
        binding.navigation.setSelectedUI(tabName);
    }

    public void hideNavUi() {
        binding.navigation.setVisibility(View.GONE);
        binding.navShadow.setVisibility(View.GONE);
    }

    public void showNavUi() {
        binding.navigation.setVisibility(View.VISIBLE);
        binding.navShadow.setVisibility(View.VISIBLE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Fragment currentFragment = Helper.getCurrentFragment(this);
        if (currentFragment instanceof MovieDetailsFragment) {
            ((MovieDetailsFragment) currentFragment).updateOrientationChange(newConfig.orientation);
        } else if (currentFragment instanceof LiveTvDetailsFragment) {
            ((LiveTvDetailsFragment) currentFragment).updateOrientationChange(newConfig.orientation);
        }
        // the channel's player takes the whole screen in landscape: the bottom bar would lie over its controls; upright
        // again (on the channel, or on the page under it once the channel is left) the bar comes back
        if (currentFragment instanceof LiveTvDetailsFragment && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideNavUi();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && !(currentFragment instanceof SurSangramWebViewFragment)) {
            showNavUi();
        }
    }
}
