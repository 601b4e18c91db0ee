/*
 * Supplies the pages of the distribution screen's ViewPager. The titles list fixes the page count.
 * Page 0 is a board fragment and every later page is a list fragment told its own position.
 */
package com.landanex.aimi.module.marketing.adapter.distribution;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.marketing.fragment.distribution.MarketingDistributionBoardInnerFragment;
import com.landanex.aimi.module.marketing.fragment.distribution.MarketingDistributionListInnerFragment;

import java.util.List;

public class MarketingDistributionVpAdapter extends FragmentPagerAdapter {

    /**
     * Only its size is read, so the list decides how many pages exist.
     */
    private List<String> mTitles;

    public MarketingDistributionVpAdapter(FragmentManager fm, int behavior, List<String> titles) {
        super(fm, behavior);
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gives the board. Any other position, for example 2, gives
        // MarketingDistributionListInnerFragment.newInstance(2).
        return position == 0 ? MarketingDistributionBoardInnerFragment.newInstance() : MarketingDistributionListInnerFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A page view belongs to a fragment when it is the view that fragment returned from
        // getView.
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
