/*
 * Supplies the pages of a search ViewPager: goods search at position 0, built with the provider id
 * and order type, and customer search at position 1. The page count comes from the titles list.
 */
package com.landanex.aimi.module.appointment.adapter.pre;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.appointment.fragment.pre.PreSearchCustomerFragment;

import java.util.List;

/**
 * 携带fragment的viewpager
 */

public class PreSearchTabWithVpAdapter extends FragmentPagerAdapter {

    private List<String> mTitles;
    private String mProviderId;
    private String mOrderType;

    /**
     * behavior is passed to FragmentPagerAdapter unchanged, and the provider id and order type are
     * kept for creating the goods page.
     */
    public PreSearchTabWithVpAdapter(FragmentManager fm, int behavior, List<String> titles, String mProviderId, String mOrderType) {
        super(fm, behavior);
        this.mTitles = titles;
        this.mProviderId = mProviderId;
        this.mOrderType = mOrderType;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page counts as matching a view only when the view is the fragment's own root view.
        return view == ((Fragment) object).getView();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        if (position == 0) {
            fragment = PreSearchGoodsFragment.newInstance(mProviderId, mOrderType);
        } else if (position == 1) {
            fragment = PreSearchCustomerFragment.newInstance();
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    /**
     * The body is empty, so the base class never detaches a page fragment; pages stay attached
     * once created.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
