/*
 * Feeds a ViewPager one MarSpreadInnerFragment per entry of the titles list, built from its page
 * position alone; the list supplies only the count.
 */
package com.landanex.aimi.module.marketing.adapter.spread;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.marketing.fragment.spread.MarSpreadInnerFragment;

import java.util.List;

public class MarSpreadVpAdapter extends FragmentPagerAdapter {
    private List<String> mTitles;

    public MarSpreadVpAdapter(FragmentManager fm, int behavior, List<String> titles){
        super(fm, behavior);
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return MarSpreadInnerFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Relies on each page object being a Fragment whose root view is the page.
        return view == ((Fragment) object).getView();
    }

    /**
     * The empty override keeps fragments attached when pages scroll out of range, unlike the
     * superclass's detach.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
