/*
 * Pager adapter for the purchase report tabs. The first two positions each get their own fragment
 * type, and every later position reuses the third fragment type with a different string argument.
 */
package com.landanex.aimi.module.warehouse.report.adapter.purchase;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.warehouse.report.fragment.purchase.first.TheReportOfPurchaseFirstFragment;
import com.landanex.aimi.module.warehouse.report.fragment.purchase.second.TheReportOfPurchaseSecFragment;
import com.landanex.aimi.module.warehouse.report.fragment.purchase.third.TheReportOfPurchaseThirdFragment;

import java.util.List;

/**
 * 报表 采购 适配器
 */
public class ReportPurchaseTabAdapter extends FragmentPagerAdapter {

    /**
     * Holds the page titles, but only the list size is used, as the page count. Four titles give
     * positions 0..3.
     */
    private List<String> mTitles;


    public ReportPurchaseTabAdapter(FragmentManager fm, int behavior, List<String> fragments) {
        super(fm, behavior);
        this.mTitles = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 2 creates the third fragment with "2". Any other position, such as 3, falls
        // through to the else branch and creates it with "1".
        if (position == MyConstants.INT_ZERO) {
            return TheReportOfPurchaseFirstFragment.newInstance();
        } else if (position == MyConstants.INT_ONE) {
            return TheReportOfPurchaseSecFragment.newInstance();
        } else if (position == MyConstants.INT_TWO) {
            return TheReportOfPurchaseThirdFragment.newInstance("2");
        } else {
            return TheReportOfPurchaseThirdFragment.newInstance("1");
        }
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches when the child view is the root view of that fragment.
        return view == ((Fragment) object).getView();
    }

    /**
     * Because the base method is not called, a fragment that moves out of range stays attached and
     * keeps its view and state.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // pages are kept alive, nothing is destroyed
    }
}
