/*
 * Supplies the club event detail pager with its pages. The page count comes from the given title
 * list, and each position maps to a fresh fragment instance.
 */
package com.landanex.aimi.module.marketing.adapter.box.events.club;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.marketing.fragment.box.group.club.MarBoxClubEventBoxQueueFragment;
import com.landanex.aimi.module.marketing.fragment.box.group.club.MarBoxClubEventMemberQueueFragment;
import com.landanex.aimi.module.marketing.fragment.box.group.club.MarBoxClubEventRecordDetailFragment;

import java.util.List;

/**
 * destroyItem does nothing, so pages the pager leaves are never detached through this adapter.
 */
public class MarBoxClubEventDetailVpApapter extends FragmentPagerAdapter {
    private List<String> mTitles;

    /**
     * type is passed straight to FragmentPagerAdapter as its behavior mode, and Titles is held as
     * given.
     */
    public MarBoxClubEventDetailVpApapter(FragmentManager fm, int type, List<String> Titles) {
        super(fm, type);
        mTitles = Titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 is the member queue, 1 is the box queue, and every later position returns a
        // record detail fragment. With four titles, positions 2 and 3 would both show record
        // details.
        if (position == 0) {
            return MarBoxClubEventMemberQueueFragment.newInstance();
        } else if (position == 1) {
            return MarBoxClubEventBoxQueueFragment.newInstance();
        } else {
            return MarBoxClubEventRecordDetailFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        // The title list alone decides the count. A list of two titles shows only the two queue
        // pages.
        return mTitles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches a view only when that view is the fragment's own root view.
        return view == (((Fragment) object).getView());
    }

    /**
     * The superclass is not called, so fragments stay attached after they scroll out of range.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
