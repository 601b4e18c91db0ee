/*
 * Builds the pager pages for one sales document. Positions 0, 1 and 2 each create a different
 * fragment, and every fragment gets the same document type and id. The page count is the number of
 * titles. `destroyItem` does nothing, so pages that have been created stay attached when the user
 * swipes away.
 */
package com.landanex.aimi.module.sale.order.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.sale.fragment.SaleDocDetailReturnRecordFragment;
import com.landanex.aimi.module.sale.fragment.SaleDocDocInfoPage2Fragment;
import com.landanex.aimi.module.sale.fragment.SaleDocDocInfoPageFragment;

import java.util.List;

/**
 * 功能:销售单据-单据信息+收款
 */

public class OrderDocGatheringTabWithVpAdapter extends FragmentPagerAdapter {
    private List<String> mTitles;
    private String mType, mOdid;

    public OrderDocGatheringTabWithVpAdapter(FragmentManager fm, int behavior, List<String> titles, String type, String odid) {
        super(fm, behavior);
        mTitles = titles;
        this.mOdid = odid;
        this.mType = type;
    }

    @Override
    public int getCount() {
        // The count follows the title list, so the caller's titles must line up with the three
        // positions handled in `getItem`.
        return mTitles.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The position order must match the caller's title order; any position beyond 2 returns
        // null.
        if (position == 0) {
            return SaleDocDocInfoPageFragment.newInstance(mType, mOdid);
        } else if (position == 1) {
            return SaleDocDocInfoPage2Fragment.newInstance(mType, mOdid);
        } else if (position == 2) {
            return SaleDocDetailReturnRecordFragment.newInstance(mType, mOdid);
        } else {
            return null;
        }

    }

    // 不销毁页面，保留已创建的Fragment
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    /**
     * A page view belongs to a pager object only when that view is the fragment's root view.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((Fragment) object).getView();
    }
}
