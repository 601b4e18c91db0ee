/*
 * Pages the inner tabs under one top-level tab: one page per title, each a
 * StoreHouseInnerPageFragment given its own position and the parent tab index passed to the
 * constructor. Pages are kept rather than destroyed, and a view is matched to its fragment by the
 * fragment's root view.
 */
package com.landanex.aimi.module.storehouse.adapter.bills;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.storehouse.fragment.bills.StoreHouseInnerPageFragment;

import java.util.List;

public class StoreHouseInnerHomePageAdapter extends FragmentPagerAdapter {

    private List<String> mTitles;
    /**
     * Index of the top-level tab this pager sits under; every page receives the same value.
     */
    private int mHomePageIndex;

    public StoreHouseInnerHomePageAdapter(FragmentManager fm, int behavior, List<String> titles, int homePageIndex) {
        super(fm, behavior);
        mTitles = titles;
        mHomePageIndex = homePageIndex;
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The fragment receives two indices, its own position and mHomePageIndex, so pages under
        // different top-level tabs can differ.
        return StoreHouseInnerPageFragment.newInstance(position, mHomePageIndex);
    }

    //按 Fragment 的根视图判断页面归属
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == ((Fragment) object).getView();
    }

    //不销毁页面
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }
}
