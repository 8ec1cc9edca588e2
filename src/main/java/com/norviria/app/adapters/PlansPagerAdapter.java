/*
 * Supplies the tabs of the plans screen: one plans tab normally, and a second subscribed-packs tab
 * only when the user is logged in and packs are available. getCount and getPageTitle test the same
 * two flags, so the tab count always matches the title array in use. getItem builds a new fragment
 * with an empty argument Bundle for position 0 or 1.
 */
package com.norviria.app.adapters;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norviria.app.R;
import com.norviria.app.fragments.PlansPurchaseFragment;
import com.norviria.app.fragments.NorviriaPlansFragment;

public class PlansPagerAdapter extends FragmentPagerAdapter {

    /**
     * Used only when both flags are true; its two entries match the count of 2 that getCount
     * returns then.
     */
    private static final int[] TAB_TITLES_LOGIN = new int[]{R.string.plans, R.string.subscribed_packs};
    private static final int[]TAB_TITLES = new int[]{R.string.plans};
    private boolean isLoggedIn ;
    private boolean isPack ;
    private final Context mContext;

    /**
     * isPacksAvailable is stored as isPack, and both flags stay fixed until the setters change
     * them.
     */
    public PlansPagerAdapter(FragmentManager fm, Context context,boolean isLoggedIn,boolean isPacksAvailable) {
        super(fm);
        mContext = context;
        this.isLoggedIn = isLoggedIn;
        this.isPack = isPacksAvailable;
    }


    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment=null;
        // Position 0 is always NorviriaPlansFragment and position 1 is PlansPurchaseFragment. Any
        // other position returns null, and getCount keeps positions inside 0..1.
        switch(position){
            case 0:{
               fragment = new NorviriaPlansFragment();
               Bundle bundle = new Bundle();

                fragment.setArguments(bundle);
                break;
            }
            case 1:{
                fragment = new PlansPurchaseFragment();
                Bundle bundle = new Bundle();
                fragment.setArguments(bundle);
                break;
            }


        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if(isLoggedIn && isPack)
            return mContext.getResources().getString(TAB_TITLES_LOGIN[position]);
        else
            return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        if(isLoggedIn && isPack)
          return 2;
        else
            return 1;
    }

    /**
     * Changing either flag does not refresh the pager by itself; FragmentPagerAdapter picks up the
     * new count and titles only after notifyDataSetChanged is called.
     */
    public void setLoggedIn(boolean isLoggedIn){
        this.isLoggedIn = isLoggedIn;
    }

    public void setPack(boolean isPacksAvailable ){
        this.isPack = isPacksAvailable;
    }
}
