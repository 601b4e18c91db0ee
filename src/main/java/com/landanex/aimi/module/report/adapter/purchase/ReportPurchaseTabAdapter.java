/*
 * Supplies the pages of the purchase report's tabbed pager: one fragment per title, chosen by
 * position. The title list fixes the page count, and getItem maps positions 0, 1 and 2 to three
 * fragment types, with a different argument for the third type beyond position 2.
 */
package com.landanex.aimi.module.report.adapter.purchase;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.report.fragment.purchase.first.TheReportOfPurchaseFirstFragment;
import com.landanex.aimi.module.report.fragment.purchase.second.TheReportOfPurchaseSecFragment;
import com.landanex.aimi.module.report.fragment.purchase.third.TheReportOfPurchaseThirdFragment;

import java.util.List;

public class ReportPurchaseTabAdapter extends FragmentPagerAdapter {
    private List<String> mTitles;

    public ReportPurchaseTabAdapter(@NonNull FragmentManager fm, int behavior, List<String> titles) {
        super(fm, behavior);
        // Kept by reference; getCount reads it each time, so a null list throws
        // NullPointerException there.
        mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return TheReportOfPurchaseFirstFragment.newInstance();
        } else if (position == 1) {
            return TheReportOfPurchaseSecFragment.newInstance();
        } else if (position == 2) {
            return TheReportOfPurchaseThirdFragment.newInstance("2");
        }

        // Any position past 2, such as 3 when four titles are supplied, gets the third fragment
        // with argument "1" instead of "2".
        return TheReportOfPurchaseThirdFragment.newInstance("1");
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches a view when that view is the fragment's root view.
        return view == ((Fragment) object).getView();
    }

    /**
     * Empty, so the superclass detach step does not run when a page leaves the pager's range.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
