/*
 * Supplies a two-page pager with fragments and tab titles: position 0 gets a new
 * StockHomeTabOneFragment, every other position gets a StockHomeTabTwoFragment, and each title is
 * looked up in the string list by its position.
 */
package com.landanex.aimi.module.stock.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.warehouse.fragment.stock.StockHomeTabOneFragment;
import com.landanex.aimi.module.warehouse.fragment.stock.StockHomeTabTwoFragment;

import java.util.ArrayList;

public class StockStockPageAdapter extends FragmentPagerAdapter {
    public static final int PAGE_COUNT = 2;
    public ArrayList<String> mItemDatas = new ArrayList<>();

    public StockStockPageAdapter(Context context, FragmentManager fm, ArrayList<String> itemDatas) {
        super(fm);
        // The caller's list is kept by reference, so the caller's later edits show up in the
        // titles.
        this.mItemDatas = itemDatas;
    }

    /**
     * This only swaps the list; refreshing any titles already on screen is left to the caller.
     */
    public void setItemDatas(ArrayList<String> itemDatas) {
        this.mItemDatas = itemDatas;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return StockHomeTabOneFragment.newInstance();
        }
        return StockHomeTabTwoFragment.newInstance();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null or empty entry becomes ""; the list needs an entry at every asked position, or
        // get throws.
        if (TextUtils.isEmpty(this.mItemDatas.get(position))) {
            return "";
        }
        return this.mItemDatas.get(position);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
