/*
 * Backs a pager with PAGE_COUNT pages, and every page is a StockDocOutPageFragment.
 */
package com.landanex.aimi.module.stock.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.warehouse.fragment.bills.StockDocOutPageFragment;

public class StockDocPageIntoItemAdapter extends FragmentPagerAdapter {

    public static final int PAGE_COUNT = 2;


    public StockDocPageIntoItemAdapter(Context context, FragmentManager fm) {
        super(fm);

    }

    @Override
    public Fragment getItem(int position) {
        // Each position gets a new StockDocOutPageFragment with no arguments, so both pages start
        // alike. FragmentPagerAdapter calls this only when the FragmentManager holds no fragment
        // for that position yet.
        return StockDocOutPageFragment.newInstance();

    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
