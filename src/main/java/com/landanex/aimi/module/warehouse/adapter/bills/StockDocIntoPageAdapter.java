/*
 * Builds one stock-in item pager fragment per title and hands each one its position. Every
 * fragment stays attached because destroyItem does nothing.
 */
package com.landanex.aimi.module.warehouse.adapter.bills;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.warehouse.fragment.bills.StockDocIntoItemPagerFragment;

import java.util.List;

public class StockDocIntoPageAdapter extends FragmentPagerAdapter {
    private List<String> mTitles;

    public StockDocIntoPageAdapter(FragmentManager fm, int behavior, List<String> titles) {
        super(fm,behavior);
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // The tab index is the only argument the fragment receives, so the second tab gets 1 and
        // the first gets 0.
        return StockDocIntoItemPagerFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // A page view belongs to a fragment only when it is that fragment's root view.
        return view == ((Fragment) o).getView();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // pages are kept, never destroyed
    }
}
