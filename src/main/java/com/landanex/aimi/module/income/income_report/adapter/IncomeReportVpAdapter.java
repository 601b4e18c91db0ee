/*
 * Supplies the pages of the income report pager. The page count follows the size of the title
 * list, and every position gets a new list fragment built without arguments.
 */
package com.landanex.aimi.module.income.income_report.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.income.income_report.fragment.IncomeReportListInnerFragment;

import java.util.List;

public class IncomeReportVpAdapter extends FragmentPagerAdapter {
    private List<String> mTitles;


    public IncomeReportVpAdapter(FragmentManager fm, int behavior, List<String> mTitles) {
        super(fm, behavior);
        this.mTitles = mTitles;
    }

    @Override
    public Fragment getItem(int position) {
        // No position is passed to the page. The list fragment finds its period from the parent
        // fragment's tab index when it requests data.
        return IncomeReportListInnerFragment.newInstance();
    }

    @Override
    public int getCount() {
        // The title list must be non-null, since its size is read directly.
        return mTitles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // A page matches a view only when that view is the fragment's own root view.
        return view == ((Fragment) o).getView();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }


}
