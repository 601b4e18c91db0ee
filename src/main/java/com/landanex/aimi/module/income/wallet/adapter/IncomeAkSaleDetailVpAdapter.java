/*
 * Builds a pager with one page per title, and each page is an IncomeAkSaleDetailInnerLsFragment.
 * Positions map to 1-based values, so the first tab gets 1 and the third gets 3.
 */
package com.landanex.aimi.module.income.wallet.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.income.wallet.fragment.IncomeAkSaleDetailInnerLsFragment;

import java.util.List;

public class IncomeAkSaleDetailVpAdapter extends FragmentPagerAdapter {

    private List<String> mTitles;

    public IncomeAkSaleDetailVpAdapter(FragmentManager fm, int behavior, List<String> mTitles) {
        super(fm, behavior);
        this.mTitles = mTitles;
    }

    @Override
    public Fragment getItem(int position) {
        return IncomeAkSaleDetailInnerLsFragment.newInstance(position + 1);
    }

    @Override
    public int getCount() {
        // The page count follows mTitles, so the titles list must not be null.
        return mTitles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((Fragment) object).getView();
    }

    /**
     * This method is left empty without calling super, so pages that move out of range stay
     * attached in the FragmentManager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
