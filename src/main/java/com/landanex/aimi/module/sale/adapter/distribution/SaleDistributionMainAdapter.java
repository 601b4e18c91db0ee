/*
 * Builds one distribution record page per tab title, all from the same fragment class. Each page
 * gets its tab position and the shared customer id, so the fragment itself decides what the
 * position means. Pages are kept once created.
 */
package com.landanex.aimi.module.sale.adapter.distribution;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.sale.fragment.distribution.SaleDistributionRecordInnerFragment;

import java.util.List;

public class SaleDistributionMainAdapter extends FragmentPagerAdapter {

    private List<String> mTitles;
    private String mCustomerId;


    /**
     * The customer id is stored once and handed to every page, so all tabs show data for the same
     * customer.
     */
    public SaleDistributionMainAdapter(FragmentManager fm, int behavior, List<String> mTitles,String customerId) {
        super(fm, behavior);
        this.mTitles = mTitles;
        this.mCustomerId = customerId;
    }

    @Override
    public Fragment getItem(int position) {
        // The position doubles as the fragment's type argument, e.g. tab 1 gets type 1.
        return SaleDistributionRecordInnerFragment.newInstance(position,mCustomerId);
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // A page is matched to its view by the fragment's root view.
        return view == ((Fragment) o).getView();
    }

    /**
     * Without the super call the fragment is never detached, so revisiting a tab reuses its
     * existing view.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // pages are kept instead of being destroyed
    }
}
