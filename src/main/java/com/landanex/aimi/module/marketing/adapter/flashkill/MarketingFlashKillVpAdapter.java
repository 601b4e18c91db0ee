/*
 * Supplies one MarketingFlashKillInnerFragment per tab title to a ViewPager, handing each fragment
 * its page position.
 */
package com.landanex.aimi.module.marketing.adapter.flashkill;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.marketing.fragment.flashkill.MarketingFlashKillInnerFragment;

import java.util.List;

public class MarketingFlashKillVpAdapter extends FragmentPagerAdapter {

    private List<String> mTitles;

    public MarketingFlashKillVpAdapter(FragmentManager fm, int behavior, List<String> titles) {
        super(fm, behavior);
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Every page, including page 0, gets the same fragment type, created with its position,
        // for example newInstance(1).
        return MarketingFlashKillInnerFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Matches a page view to the fragment whose getView returned it.
        return view == ((Fragment) object).getView();
    }

    /**
     * The empty body replaces FragmentPagerAdapter's detach of the fragment, so pages scrolled out
     * of range stay attached to the FragmentManager.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }
}
