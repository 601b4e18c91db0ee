/*
 * Pager adapter that creates one order list fragment per title, passing the page index to
 * newInstance; the titles only fix the page count. destroyItem has an empty body, so this adapter
 * does nothing when a page leaves the kept range.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.adapter.order;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.marketing.fragment.second_kill.fragment.oder.MarketingSecondKillOrderListFragment;

import java.util.List;

public class MarketingSecondKillOrderVpAdapter extends FragmentPagerAdapter {

    private List<String> mTitles;

    public MarketingSecondKillOrderVpAdapter(FragmentManager fm, int behavior,List<String> mTitles) {
        super(fm,behavior);
        this.mTitles = mTitles;
    }

    @Override
    public Fragment getItem(int position) {

        return MarketingSecondKillOrderListFragment.newInstance(position);

    }

    @Override
    public int getCount() {
        // mTitles must be non-null; an empty list gives zero pages.
        return mTitles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches a view when that view is the fragment's root view.
        return view == ((Fragment)object).getView();
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
