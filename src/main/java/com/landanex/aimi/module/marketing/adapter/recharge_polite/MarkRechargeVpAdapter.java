/*
 * Supplies the pages of the recharge-marketing ViewPager: page 0 is a board fragment and every
 * later page is a list fragment built with its page index. The page count follows the title list,
 * and pages are never removed once created.
 */
package com.landanex.aimi.module.marketing.adapter.recharge_polite;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.marketing.fragment.recharge_polite.MarRechargeBoardInnerFragment;
import com.landanex.aimi.module.marketing.fragment.recharge_polite.MarRechargeListInnerFragment;

import java.util.List;

/**
 * @desc :  充值营销 Vp
 */
public class MarkRechargeVpAdapter extends FragmentPagerAdapter {

    /**
     * The caller's title list, held by reference; its current size is the page count.
     */
    private List<String> mTitles;

    public MarkRechargeVpAdapter(FragmentManager fm, int behavior, List<String> titles) {
        super(fm, behavior);
        this.mTitles = titles;
    }

    //取得相对应的Fragment
    @Override
    public Fragment getItem(int position) {
        // With three titles, position 0 yields MarRechargeBoardInnerFragment, and positions 1 and
        // 2 yield MarRechargeListInnerFragment.newInstance(1) and newInstance(2).
        if (position == 0) {
            return MarRechargeBoardInnerFragment.newInstance();
        } else {
            return MarRechargeListInnerFragment.newInstance(position);
        }
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // A page matches a view only when that view is the fragment's root view, so a fragment
        // without a view never matches.
        return view == ((Fragment) o).getView();
    }

    @Override
    public void destroyItem(ViewGroup view, int position, Object object) {
        // pages are kept, never destroyed
    }
}
