/*
 * Pager adapter that makes one IncomeMyRecommendListInnerFragment per title, passing the page
 * position as its index. The size of the title list sets the page count, and setPageTitle replaces
 * one title and notifies the pager.
 */
package com.landanex.aimi.module.income.my_recommend.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.income.my_recommend.fragment.IncomeMyRecommendListInnerFragment;

import java.util.List;

public class IncomeMyRecommendVpAdapter extends FragmentPagerAdapter {
    private List<String> mTitles;

    public IncomeMyRecommendVpAdapter(FragmentManager fm, int behavior, List<String> titles) {
        super(fm, behavior);

        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return IncomeMyRecommendListInnerFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // A page view belongs to a fragment object when it is that fragment's root view.
        return view == ((Fragment) o).getView();
    }

    /**
     * Left empty, so FragmentPagerAdapter's own destroyItem is not run when a page leaves range.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    public void setPageTitle(int position, String title) {
        // Positions outside the list are ignored. A valid position needs a list that supports
        // set().
        if (position < 0 || position >= mTitles.size())
            return;

        mTitles.set(position, title);
        notifyDataSetChanged();
    }
}
