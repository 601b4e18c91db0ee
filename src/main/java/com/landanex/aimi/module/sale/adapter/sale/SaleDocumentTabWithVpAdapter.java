/*
 * Backs a tab pager in which each position gets a new SaleDocDocPageWithVpFragment built with
 * argument 0. The page count is the size of the titles list.
 */
package com.landanex.aimi.module.sale.adapter.sale;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.sale.fragment.document.SaleDocDocPageWithVpFragment;

import java.util.List;

public class SaleDocumentTabWithVpAdapter extends FragmentPagerAdapter {
    private List<String> mTitles;

    public SaleDocumentTabWithVpAdapter(FragmentManager fragmentManager, int behavior, List<String> titles) {
        super(fragmentManager, behavior);
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return SaleDocDocPageWithVpFragment.newInstance(0);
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
     * The empty override means fragments are not detached by this adapter when their pages go out
     * of range.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
