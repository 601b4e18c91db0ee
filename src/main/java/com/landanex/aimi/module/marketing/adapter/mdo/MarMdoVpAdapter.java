/*
 * Builds the top-level pages of a tabbed screen. The first tab is a board fragment, and every
 * later tab is a recharge-and-take list fragment given its own position. The page count comes from
 * the title list passed in.
 */
package com.landanex.aimi.module.marketing.adapter.mdo;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.marketing.fragment.mdo.MarMdoBoardInnerFragment;
import com.landanex.aimi.module.marketing.fragment.mdo.MarMdoRechargeAndTakeLsInnerFragment;

import java.util.List;

public class MarMdoVpAdapter extends FragmentPagerAdapter {

    private List<String> mTitles;

    public MarMdoVpAdapter(FragmentManager fm, int behavior, List<String> titles) {
        super(fm, behavior);
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Position is passed unchanged, so tab 1 creates newInstance(1) and tab 2 creates
        // newInstance(2).
        if (position == 0)
            return MarMdoBoardInnerFragment.newInstance();
        else
            return MarMdoRechargeAndTakeLsInnerFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    /**
     * The empty body skips the base class's removal, so fragments stay in place after the pager
     * moves past them.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((Fragment) object).getView();
    }
}
