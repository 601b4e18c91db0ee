/*
 * Pager adapter for the report screen that builds the sales, purchase and statistics pages for
 * positions 0, 1 and 2. Each page is created through its own newInstance factory.
 */
package com.landanex.aimi.module.warehouse.report.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.warehouse.report.fragment.purchase.ReportPurchaseHomeFragment;
import com.landanex.aimi.module.warehouse.report.fragment.sales.TheReportOfSalesFragment2;
import com.landanex.aimi.module.warehouse.report.fragment.statistical.ReportStatisticalHomeFragment;

import java.util.List;

/**
 * 报表 适配器
 */
public class ReportMainTabWithVpAdapter extends FragmentPagerAdapter {
    /**
     * Only the size of this list is read, as the page count. getItem never returns its elements.
     */
    private List<Fragment> mFragments;

    public ReportMainTabWithVpAdapter(FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm, behavior);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions are compared against MyConstants values, and any position other than those
        // three gives null.
        if (position == MyConstants.INT_ZERO) {
            return TheReportOfSalesFragment2.newInstance();
        } else if (position == MyConstants.INT_ONE) {
            return ReportPurchaseHomeFragment.newInstance();
        } else if (position == MyConstants.INT_TWO) {
            return ReportStatisticalHomeFragment.newInstance();
        }
        return null;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches when the pager's child view is that fragment's root view.
        return view == ((Fragment) object).getView();
    }

    /**
     * Because the base method is not called, FragmentPagerAdapter does not detach a fragment when
     * it moves out of the offscreen range.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // pages are kept alive, nothing is destroyed
    }
}
