/*
 * Supplies the pages of a tabbed pager, where the first page is the board fragment and every later
 * page is an inner list fragment given its own index. The page count comes from the titles list,
 * so three titles give the board plus lists for positions 1 and 2.
 */
package com.landanex.aimi.module.marketing.adapter.resale_card;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.marketing.fragment.resale_card.MarResaleCardBoardFragment;
import com.landanex.aimi.module.marketing.fragment.resale_card.MarResaleCardVpInnerLsFragment;

import java.util.List;

public class MarResaleCardVpAdapter extends FragmentPagerAdapter {
    private List<String> mTitles;

    public MarResaleCardVpAdapter(FragmentManager fm, int behavior, List<String> titles) {
        super(fm, behavior);
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return MarResaleCardBoardFragment.newInstance();
        } else {
            return MarResaleCardVpInnerLsFragment.newInstance(position);
        }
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
     * Left empty, so a page leaving the pager is not detached or removed by the superclass.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
