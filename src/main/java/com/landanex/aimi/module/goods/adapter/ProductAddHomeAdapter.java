/*
 * Feeds a ViewPager one ProductAddFragment per entry of the shared static list
 * DataHelp.goodsMoreDetailList, using each entry's tab title. Once a page is created, its fragment
 * stays attached.
 */
package com.landanex.aimi.module.goods.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.goods.fragment.ProductAddFragment;
import com.landanex.aimi.shared.util.DataHelp;

public class ProductAddHomeAdapter extends FragmentPagerAdapter {

    public ProductAddHomeAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int position) {
        // Passes only the index, and the base adapter reuses the fragment it already created for
        // that position.
        return ProductAddFragment.newInstance2(position);
    }

    @Override
    public int getCount() {
        // Count and titles both read the static list at call time, so the list must hold an entry
        // for every page the pager asks about.
        return DataHelp.goodsMoreDetailList.size();
    }

    // Fragments are kept and never destroyed
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((Fragment) object).getView();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return DataHelp.goodsMoreDetailList.get(position).getTabTitle();
    }

}
