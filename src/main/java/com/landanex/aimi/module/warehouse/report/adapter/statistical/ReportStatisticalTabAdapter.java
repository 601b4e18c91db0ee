/*
 * Supplies the pages of the statistics tab pager: shop, goods, customers and members fragments
 * chosen by position, with the page count taken from the title list. Pages are created through
 * each fragment's newInstance. This adapter never destroys them, because its destroyItem override
 * is empty.
 */
package com.landanex.aimi.module.warehouse.report.adapter.statistical;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.warehouse.report.fragment.statistical.ReportStatisticalCustomersFragment;
import com.landanex.aimi.module.warehouse.report.fragment.statistical.ReportStatisticalGoodsFragment;
import com.landanex.aimi.module.warehouse.report.fragment.statistical.ReportStatisticalMembersFragment;
import com.landanex.aimi.module.warehouse.report.fragment.statistical.ReportStatisticalShopFragment;

import java.util.List;

//统计 -适配器
public class ReportStatisticalTabAdapter extends FragmentPagerAdapter {
    /**
     * Only the size of this list is read here, and it decides how many pages exist.
     */
    private List<String> mTitles;

    public ReportStatisticalTabAdapter(@NonNull FragmentManager fm, int behavior, List<String> mTitles) {
        super(fm, behavior);
        this.mTitles = mTitles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Positions are compared against the three MyConstants values in order. Any position
        // matching none of them, including every position beyond a fourth title, gets a members
        // fragment.
        if (position == MyConstants.INT_ZERO) {
            return ReportStatisticalShopFragment.newInstance();
        } else if (position == MyConstants.INT_ONE) {
            return ReportStatisticalGoodsFragment.newInstance();
        } else if (position == MyConstants.INT_TWO) {
            return ReportStatisticalCustomersFragment.newInstance();
        } else {
            return ReportStatisticalMembersFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        // The count comes from the title list, so the pager shows as many pages as there are
        // titles.
        return mTitles.size();
    }

    /**
     * A page view belongs to a fragment only when it is that fragment's root view.
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == ((Fragment) object).getView();
    }

    //不销毁页面
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }
}
