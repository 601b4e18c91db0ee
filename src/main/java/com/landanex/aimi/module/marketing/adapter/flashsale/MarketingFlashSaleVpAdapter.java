/*
 * Supplies flash-sale pages to a ViewPager, one per title. Each page is a new inner fragment built
 * from its position.
 */
package com.landanex.aimi.module.marketing.adapter.flashsale;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.marketing.fragment.flashsale.MarketingFlashSaleInnerFragment;

import java.util.List;

public class MarketingFlashSaleVpAdapter extends FragmentPagerAdapter {
    private List<String> mTitles = null;

    public MarketingFlashSaleVpAdapter(FragmentManager fm, int behavior, List<String> titles) {
        super(fm, behavior);
        mTitles = titles;

    }


    @Override
    public Fragment getItem(int position) {
        // The fragment receives only its position, so the order of the titles must match what the
        // inner fragment expects for each index.
        return MarketingFlashSaleInnerFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // The page count comes only from the titles list.
        return mTitles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches a page view to its fragment through the fragment's root view.
        return view == ((Fragment) object).getView();
    }

    /**
     * The empty body skips FragmentPagerAdapter's detach, so fragments of pages scrolled out of
     * range stay attached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
