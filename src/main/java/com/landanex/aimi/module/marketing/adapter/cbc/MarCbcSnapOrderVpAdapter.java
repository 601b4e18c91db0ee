/*
 * Supplies the pages of a ViewPager, one order list fragment per title, and passes each fragment
 * its page index. The number of titles sets the page count. destroyItem is overridden, so pages
 * the pager drops are not taken down through the superclass.
 */
package com.landanex.aimi.module.marketing.adapter.cbc;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.marketing.fragment.city_business_circle.order.MarCbcSnapOrderListFragment;

import java.util.List;

/**
 * 同城商圈-snap订单viewpager adapter
 */
public class MarCbcSnapOrderVpAdapter extends FragmentPagerAdapter {
    private List<String> mTitles;

    public MarCbcSnapOrderVpAdapter(FragmentManager fm, int behavior, List<String> titles) {
        super(fm, behavior);
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment for the position is attached yet,
        // and each call builds a new fragment for that index.
        return MarCbcSnapOrderListFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // The titles list must be non-null; its size is the page count.
        return mTitles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == ((Fragment) o).getView();
    }

    /**
     * Not calling super skips FragmentPagerAdapter's detach of the fragment for this position.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // pages are kept alive, nothing is destroyed
    }
}
