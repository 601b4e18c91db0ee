/*
 * Supplies sale-document pages to a tab pager. The page count comes from the titles list, and the
 * page class at each position depends on the cloud-shop flag. With a cloud shop, the cloud
 * document page comes first and the other four pages shift right by one. Each page is created with
 * argument 0.
 */
package com.landanex.aimi.module.sale.adapter.sale;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.sale.fragment.document.SaleDoCloudDocPageFragment;
import com.landanex.aimi.module.sale.fragment.document.SaleDocDocPageItemFragment1;
import com.landanex.aimi.module.sale.fragment.document.SaleDocDocPageItemFragment2;
import com.landanex.aimi.module.sale.fragment.document.SaleDocDocPageItemFragment5;
import com.landanex.aimi.module.sale.fragment.document.SaleDocDocPageItemFragment6;
import com.socks.library.KLog;

import java.util.List;

/**
 * 销售单-单fragment
 */
public class SaleDocTabWithVpAdapter extends FragmentPagerAdapter {
    private List<String> mTitles;
    /**
     * Fixed at construction and read by getItem to choose between the two position mappings.
     */
    private boolean mHaveYunShop;//是否有云商城

    public SaleDocTabWithVpAdapter(FragmentManager fragmentManager, int behavior, List<String> titles, boolean haveYunShop) {
        super(fragmentManager, behavior);
        this.mTitles = titles;
        this.mHaveYunShop = haveYunShop;

        KLog.e("mHaveYunShop= " + mHaveYunShop);

    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // With a cloud shop the mapping is 0 cloud page, 1 Fragment1, 2 Fragment5, 3 Fragment2 and
        // 4 Fragment6.
        if(mHaveYunShop){
            if (position == 0) {
                fragment = SaleDoCloudDocPageFragment.newInstance(0);
            } else if (position == 1) {
                fragment = SaleDocDocPageItemFragment1.newInstance(0);
            } else if (position == 2) {
                fragment = SaleDocDocPageItemFragment5.newInstance(0);
            } else if (position == 3) {
                fragment = SaleDocDocPageItemFragment2.newInstance(0);
            }else if (position == 4) {
                fragment = SaleDocDocPageItemFragment6.newInstance(0);
            }
        }else{

            // Without a cloud shop, positions 0 to 3 hold Fragment1, Fragment5, Fragment2 and
            // Fragment6, the same order as positions 1 to 4 above. The titles must follow this
            // order.
            if (position == 0) {
                fragment = SaleDocDocPageItemFragment1.newInstance(0);
            } else if (position == 1) {
                fragment = SaleDocDocPageItemFragment5.newInstance(0);
            } else if (position == 2) {
                fragment = SaleDocDocPageItemFragment2.newInstance(0);
            }else if (position == 3) {
                fragment = SaleDocDocPageItemFragment6.newInstance(0);
            }
        }

        // Positions past the mapped range return null, so the titles list is expected to hold at
        // most five entries with a cloud shop or four without.
        return fragment;
    }

    @Override
    public int getCount() {
        // The count follows the titles list, not the fragment mapping.
        return mTitles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((Fragment) object).getView();
    }

    /**
     * The empty body replaces the base class's removal step, so this adapter does not detach
     * fragments when their pages leave the kept range.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
