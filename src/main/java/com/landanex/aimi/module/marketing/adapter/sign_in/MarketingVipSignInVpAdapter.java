/*
 * Supplies the fragments for the member sign-in pager. Position 0 is the board, position 1 is the
 * record list, and any higher position is the page list. The page count is the size of the title
 * list passed in, so the titles decide how many pages exist. destroyItem is overridden with an
 * empty body, which skips the base class's detach step for pages leaving the retained range.
 */
package com.landanex.aimi.module.marketing.adapter.sign_in;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.marketing.fragment.sign_in.MarketingVipSignInBoardInnerFragment;
import com.landanex.aimi.module.marketing.fragment.sign_in.MarketingVipSignInPageListInnerFragment;
import com.landanex.aimi.module.marketing.fragment.sign_in.MarketingVipSignInRecordListInnerFragment;

import java.util.List;

/**
 * 微商城-会员签到Adapter
 */

public class MarketingVipSignInVpAdapter extends FragmentPagerAdapter {

    /**
     * Only the size is used. If it is larger than 3, every position from 2 upward builds another
     * page-list fragment.
     */
    private List<String> mTitles;

    public MarketingVipSignInVpAdapter(FragmentManager supportFragmentManager, int behavior, List<String> titles) {
        super(supportFragmentManager, behavior);
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // For example, with three titles, positions 0, 1 and 2 give the board, record list and
        // page list, each created as a new instance whenever the pager asks.
        if (position == 0) {
            return MarketingVipSignInBoardInnerFragment.newInstance();
        } else if (position == 1) {
            return MarketingVipSignInRecordListInnerFragment.newInstance();
        } else {
            return MarketingVipSignInPageListInnerFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // A page matches by its root view, so a fragment whose view has not been created yet never
        // matches a view.
        return view == ((Fragment) o).getView();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

}
