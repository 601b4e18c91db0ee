/*
 * Supplies the stock bill tabs. Position 0 gets the stock-in page fragment and every other
 * position gets the stock-out page fragment, with the count taken from the title list.
 */
package com.landanex.aimi.module.warehouse.adapter.bills;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.warehouse.fragment.bills.StockDocIntoPageFragment;
import com.landanex.aimi.module.warehouse.fragment.bills.StockDocOutPageFragment;

import java.util.List;

public class StockBillsTabAdapter extends FragmentPagerAdapter {
    private List<String> mTitles;

    public StockBillsTabAdapter(FragmentManager fm, int behavior, List<String> titles) {
        super(fm,behavior);
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 falls through to the out page, so a third title would get a
        // second out page.
        if (position==0){
            return StockDocIntoPageFragment.newInstance();
        }else {
            return StockDocOutPageFragment.newInstance();
        }

    }

    @Override
    public int getCount() {
        return mTitles.size();
    }
}
