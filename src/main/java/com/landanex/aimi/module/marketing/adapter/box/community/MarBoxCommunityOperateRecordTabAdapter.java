/*
 * Supplies the pages of a tabbed operate-record screen for one club. It creates one
 * MarBoxCommunityOperateRecordLsFragment per tab index, each given the same clubId. The title list
 * sets the number of pages, and pages are not torn down when they scroll away.
 */
package com.landanex.aimi.module.marketing.adapter.box.community;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.marketing.fragment.box.community.record.MarBoxCommunityOperateRecordLsFragment;

import java.util.List;

public class MarBoxCommunityOperateRecordTabAdapter extends FragmentPagerAdapter {
    /**
     * The club id is passed unchanged to every page, so all tabs query the same club.
     */
    private String clubId;
    /**
     * Only its size is read here, so it must be non-null and match the number of tabs the screen
     * expects.
     */
    private List<String> titleList;

    public MarBoxCommunityOperateRecordTabAdapter(FragmentManager fm, int behavior, List<String> titleList, String clubId) {
        super(fm, behavior);
        this.titleList = titleList;
        this.clubId = clubId;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment from its index. The page type is therefore chosen by
        // position: index 0 is the first title, and so on.
        return MarBoxCommunityOperateRecordLsFragment.newInstance(position, clubId);
    }

    @Override
    public int getCount() {
        // The page count equals the number of titles; an empty list gives a pager with no pages.
        return titleList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches a view only if it is the fragment's root view; a fragment whose view is
        // not yet created never matches.
        return view == ((Fragment) object).getView();
    }

    // Pages are kept alive; nothing is removed on destroy
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
