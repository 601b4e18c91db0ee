/*
 * Pages two fragments under a tab strip whose titles list sets the page count. Position 0 holds
 * the distribution-note fragment and every other position the change-note fragment. Pages are
 * created once through newInstance and are not torn down when they scroll away.
 */
package com.landanex.aimi.module.sale.adapter.distribution;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.sale.fragment.distribution.SaleAllCustomerChangeNoteInnerFragment;
import com.landanex.aimi.module.sale.fragment.distribution.SaleAllCustomerDistributionNoteInnerFragment;

import java.util.List;

public class SaleAllCustomerDistributionNoteVpAdapter extends FragmentPagerAdapter {

    private List<String> mTitles;


    /**
     * behavior is forwarded unchanged to FragmentPagerAdapter, where it controls which page gets
     * the resumed lifecycle state.
     */
    public SaleAllCustomerDistributionNoteVpAdapter(FragmentManager fm, int behavior, List<String> mTitles) {
        super(fm, behavior);
        this.mTitles = mTitles;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position past 0 maps to the change-note page, so with three titles, positions 1 and
        // 2 would both build that fragment.
        if (position == 0) {
            return SaleAllCustomerDistributionNoteInnerFragment.newInstance();
        } else {
            return SaleAllCustomerChangeNoteInnerFragment.newInstance();
        }

    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // A page object is matched to its view by comparing against the fragment's root view.
        return view == ((Fragment) o).getView();
    }

    /**
     * Skipping the super call means FragmentPagerAdapter never detaches the fragment, so its view
     * and state survive paging.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // pages are kept instead of being destroyed
    }
}
