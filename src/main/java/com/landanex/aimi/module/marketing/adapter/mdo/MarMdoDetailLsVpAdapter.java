/*
 * Maps each ViewPager position to a detail-list fragment, taking the page count from the titles
 * list. Positions 0 and 4 use the detail list fragment through its two factory methods. Positions
 * 1 to 3 use the wait-detail fragment with a type code. destroyItem is empty, so pages that have
 * been created are not removed by the base class.
 */
package com.landanex.aimi.module.marketing.adapter.mdo;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.marketing.fragment.mdo.MarMdoDetailLsFragment;
import com.landanex.aimi.module.marketing.fragment.mdo.MarMdoWaitDetailLsFragment;

import java.util.List;

public class MarMdoDetailLsVpAdapter extends FragmentPagerAdapter {

    private List<String> mTitles;

    public MarMdoDetailLsVpAdapter(FragmentManager fm, int behavior, List<String> titles) {
        super(fm, behavior);
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 uses the plain factory, and position 4 uses newInstance2 with argument 1.
        if (position == 0)
            return MarMdoDetailLsFragment.newInstance();
        else if (position == 4) {
            return MarMdoDetailLsFragment.newInstance2(1);
        } else {
            // Position 1 maps to "dd2", 2 to "dd" and 3 to "ddt". Positions above 4, which occur
            // only when more than five titles are given, keep the empty type.
            String type = "";
            if (position == 1) {
                type = "dd2";
            } else if (position == 2) {
                type = "dd";
            } else if (position == 3) {
                type = "ddt";
            }
            return MarMdoWaitDetailLsFragment.newInstance(type);
        }
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((Fragment) object).getView();
    }
}
