/*
 * Feeds a tab pager with one order list fragment per title. The titles list fixes the page count,
 * and each page's fragment is built from its index alone.
 */
package com.landanex.aimi.module.marketing.adapter.box.events.order;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.marketing.fragment.box.order.MarBoxApplyOrderListFragment;

import java.util.List;

public class MarBoxApplyOrderVpAdapter extends FragmentPagerAdapter {

    private List<String> mTitles;

    public MarBoxApplyOrderVpAdapter(FragmentManager fm, int behavior, List<String> mTitles) {
        super(fm, behavior);
        this.mTitles = mTitles;
    }

    @Override
    public Fragment getItem(int position) {
        // The base class calls this only when it holds no fragment for this position yet, passing
        // the index on to the new fragment.
        return MarBoxApplyOrderListFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((Fragment) object).getView();
    }

    /**
     * Left empty, so the base class never detaches a page's fragment and each page stays attached
     * once created.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
