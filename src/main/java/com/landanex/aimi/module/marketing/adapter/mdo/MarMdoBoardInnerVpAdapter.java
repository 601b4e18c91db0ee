/*
 * Supplies the pages of an inner ViewPager, creating one list fragment per title. The page count
 * comes from the title list given to the constructor.
 */
package com.landanex.aimi.module.marketing.adapter.mdo;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.marketing.fragment.mdo.MarMdoBoardInnerLsFragment;

import java.util.List;

public class MarMdoBoardInnerVpAdapter extends FragmentPagerAdapter {

    private List<String> mTitles;

    public MarMdoBoardInnerVpAdapter(FragmentManager fm, int behavior, List<String> titles) {
        super(fm, behavior);
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Fragment page numbers start at one, so position 0 creates newInstance(1) and position 2
        // creates newInstance(3).
        return MarMdoBoardInnerLsFragment.newInstance(position + 1);
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    /**
     * The body is empty and does not call the base class, so fragments the pager moves away from
     * are not removed.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page view matches when it is the root view of the fragment created for that position.
        return view == ((Fragment) object).getView();
    }

}
