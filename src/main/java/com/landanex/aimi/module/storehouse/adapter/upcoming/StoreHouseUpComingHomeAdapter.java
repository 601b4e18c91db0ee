/*
 * Supplies the pending-items pager with one page per title, each page a
 * StoreHouseForOutAndInWarehouseFragment created with its position; the titles only set the page
 * count.
 */
package com.landanex.aimi.module.storehouse.adapter.upcoming;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.storehouse.fragment.upcoming.StoreHouseForOutAndInWarehouseFragment;

import java.util.List;

public class StoreHouseUpComingHomeAdapter extends FragmentPagerAdapter {
    private List<String> mTitles;

    public StoreHouseUpComingHomeAdapter(FragmentManager fm, int behavior, List<String> titles) {
        super(fm, behavior);
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return StoreHouseForOutAndInWarehouseFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    /**
     * The empty override skips the base class's detaching, so pages that leave the offscreen range
     * keep their fragments attached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page object matches a view only when that view is the fragment's root view.
        return view == ((Fragment) object).getView();
    }
}
