/*
 * Supplies a ViewPager with one MarketingSpellGroupInnerFragment per title, so the page count
 * equals the title list's size. Only the position is passed to each fragment.
 */
package com.landanex.aimi.module.marketing.adapter.spellgroup;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.marketing.fragment.spellgroup.MarketingSpellGroupInnerFragment;

import java.util.List;

public class MarSpellGroupActivityDetailVpAdapter extends FragmentPagerAdapter {
    /**
     * Title
     */
    private List<String> mTitles;

    public MarSpellGroupActivityDetailVpAdapter(FragmentManager fm, int behavior, List<String> titles) {
        super(fm, behavior);
        // The list is kept by reference, so getCount follows later edits once the pager is
        // notified. A null list throws from getCount.
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the FragmentManager holds no fragment yet for
        // the position.
        return MarketingSpellGroupInnerFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == ((Fragment) o).getView();
    }

    /**
     * The empty body skips the base class's detaching of the page fragment, so pages scrolled away
     * stay attached with their views.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
