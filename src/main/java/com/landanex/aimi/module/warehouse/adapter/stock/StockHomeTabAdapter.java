/*
 * Supplies the two pages of the stock home tab pager, taking the page count from the size of the
 * title list passed in.
 */
package com.landanex.aimi.module.warehouse.adapter.stock;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.warehouse.fragment.stock.StockHomeTabOneFragment;
import com.landanex.aimi.module.warehouse.fragment.stock.StockHomeTabTwoFragment;

import java.util.List;

public class StockHomeTabAdapter extends FragmentPagerAdapter {

    private List<String> mTitles;

    public StockHomeTabAdapter(FragmentManager fm,int type, List<String> mTitles) {
        super(fm,type);
        this.mTitles = mTitles;
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }


    /**
     * Position 0 gets the first tab fragment; every other position, even one beyond the title
     * count, gets the second.
     */
    @Override
    public Fragment getItem(int position) {
        if (position==0){
            return StockHomeTabOneFragment.newInstance();
        }else {
            return StockHomeTabTwoFragment.newInstance();
        }
    }

}
