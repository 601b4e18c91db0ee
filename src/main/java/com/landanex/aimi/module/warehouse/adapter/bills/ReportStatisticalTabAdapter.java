/*
 * Supplies the pages of a statistics tab pager, where the number of pages comes from the size of
 * the title list passed in and each page's fragment is chosen by position in getItem. Positions 0,
 * 1 and 2 give the shop, goods and customers fragments, and every other position gives the members
 * fragment.
 */
package com.landanex.aimi.module.warehouse.adapter.bills;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.warehouse.report.fragment.statistical.ReportStatisticalCustomersFragment;
import com.landanex.aimi.module.warehouse.report.fragment.statistical.ReportStatisticalGoodsFragment;
import com.landanex.aimi.module.warehouse.report.fragment.statistical.ReportStatisticalMembersFragment;
import com.landanex.aimi.module.warehouse.report.fragment.statistical.ReportStatisticalShopFragment;

import java.util.List;

public class ReportStatisticalTabAdapter extends FragmentPagerAdapter {

    private List<String> mTitles;

    public ReportStatisticalTabAdapter(FragmentManager fm,int type, List<String> mTitles) {
        super(fm,type);
        this.mTitles = mTitles;
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    /**
     * A new fragment instance is built on each call, so any page index of 3 or more falls through
     * to the members page.
     */
    @Override
    public Fragment getItem(int position) {
        if (MyConstants.INT_ZERO==position){
            return ReportStatisticalShopFragment.newInstance();
        }else if (MyConstants.INT_ONE==position){
            return ReportStatisticalGoodsFragment.newInstance();
        }else if (MyConstants.INT_TWO==position){
            return ReportStatisticalCustomersFragment.newInstance();
        }else {
            return ReportStatisticalMembersFragment.newInstance();
        }
    }

    /**
     * A page belongs to a fragment only when the view is that fragment's root view; a fragment
     * whose view is not yet created returns null and never matches.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((Fragment) object).getView();
    }

    /**
     * The body is empty and does not call the superclass, so this adapter does nothing to a
     * fragment when its page leaves the pager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }


}
