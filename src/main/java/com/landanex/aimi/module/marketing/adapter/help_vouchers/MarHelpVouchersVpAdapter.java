/*
 * Supplies the pages of a ViewPager. The first page is a board fragment, every later page is a
 * list fragment built with its own position, and the page count comes from the title list.
 */
package com.landanex.aimi.module.marketing.adapter.help_vouchers;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.marketing.fragment.help_vouchers.MarHelpVouchersBoardFragment;
import com.landanex.aimi.module.marketing.fragment.help_vouchers.MarHelpVouchersVpInnerLsFragment;

import java.util.List;

/**
 *viewpager
 */
public class MarHelpVouchersVpAdapter extends FragmentPagerAdapter {
    /**
     * Only the size of this list is used, in getCount, so it must not be null.
     */
    private List<String> mTitles;//list  typeName

    public MarHelpVouchersVpAdapter(FragmentManager fm, int behavior, List<String> mTitles) {
        super(fm, behavior);
        this.mTitles = mTitles;

    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        if (position == 0) {
            fragment = MarHelpVouchersBoardFragment.newInstance();
        } else {
            // Later pages receive their position, so positions 1 and 2 create two list fragments
            // built with different arguments.
            fragment = MarHelpVouchersVpInnerLsFragment.newInstance(position);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // pages are kept, never destroyed
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == (((Fragment) o).getView());
    }
}
