/*
 * Supplies the fragments for a treasure view pager: page 0 is the board fragment and each later
 * page is an inner list fragment built from its position. The number of pages comes from the title
 * list, so the number of titles decides how many list pages exist.
 */
package com.landanex.aimi.module.marketing.adapter.treasure;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.marketing.fragment.treasure.MarTreasureBoardFragment;
import com.landanex.aimi.module.marketing.fragment.treasure.MarTreasureVpInnerLsFragment;

import java.util.List;

public class MarTreasureVpAdapter extends FragmentPagerAdapter {
    /**
     * Only the reference is stored, and getCount reads its size on each call.
     */
    private List<String> mTitles;

    public MarTreasureVpAdapter(FragmentManager fm, int behavior, List<String> titles) {
        super(fm, behavior);
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {

        if (position == 0) {
            return MarTreasureBoardFragment.newInstance();


        } else {
            // The position itself is passed on, so the first list page receives 1, not 0.
            return MarTreasureVpInnerLsFragment.newInstance(position);

        }

    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches when the view is the fragment's root view; getView returns null until the
        // fragment has created its view.
        return view == ((Fragment) object).getView();
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        //Fragment不自动销毁
    }
}
