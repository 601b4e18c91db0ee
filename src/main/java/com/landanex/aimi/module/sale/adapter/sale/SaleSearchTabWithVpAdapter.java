/*
 * Feeds the sale-search pager two pages. Position 0 searches products for the customer id given at
 * construction, and position 1 searches customers. The page count is the size of the titles list,
 * so only positions 0 and 1 get a page and any later position returns null.
 */
package com.landanex.aimi.module.sale.adapter.sale;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.sale.OutOrderSearchCustomersFragment;
import com.landanex.aimi.module.sale.OutOrderSearchProductsFragment;

import java.util.List;

/**
 * 销售单搜索-fragment
 */
public class SaleSearchTabWithVpAdapter extends FragmentPagerAdapter {
    private List<String> mTitles;
    /**
     * Passed unchanged to the product search page; the customer page does not receive it.
     */
    private String mCustomerId;//客户id


    public SaleSearchTabWithVpAdapter(FragmentManager fragmentManager, int behavior, List<String> titles, String customerId) {
        super(fragmentManager, behavior);
        this.mTitles = titles;
        this.mCustomerId = customerId;

    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        if (position == 0) {
            fragment = OutOrderSearchProductsFragment.newInstance(mCustomerId);
        } else if (position == 1) {
            fragment = OutOrderSearchCustomersFragment.newInstance();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((Fragment) object).getView();
    }

    /**
     * The same empty override, so pages are not detached here.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
