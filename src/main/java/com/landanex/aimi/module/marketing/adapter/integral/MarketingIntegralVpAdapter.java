/*
 * Supplies the pages of a ViewPager for the points screens. Page 0 is a board fragment and each
 * later page is a list fragment built with its position, while the title list sets how many pages
 * exist.
 */
package com.landanex.aimi.module.marketing.adapter.integral;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.marketing.fragment.integral.MarketingIntegralBoardInnerFragment;
import com.landanex.aimi.module.marketing.fragment.integral.MarketingIntegralListInnerFragment;

import java.util.List;

/**
 *viewpager
 */
public class MarketingIntegralVpAdapter extends FragmentPagerAdapter {
    /**
     * Only the size of this list is read, in getCount, so it must be non-null, and its length
     * decides the page count.
     */
    private List<String> mTitles;//list  typeName

    public MarketingIntegralVpAdapter(FragmentManager fm, int behavior, List<String> mTitles) {
        super(fm, behavior);
        this.mTitles = mTitles;

    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        if (position == 0) {
            fragment = MarketingIntegralBoardInnerFragment.newInstance();
        } else {
            fragment = MarketingIntegralListInnerFragment.newInstance(position);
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
        // A page's view matches its object only when it is that fragment's root view.
        return view == (((Fragment) o).getView());
    }
}
