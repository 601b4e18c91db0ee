/*
 * Supplies the pages of the finance search pager: position 0 builds the pay-in fragment and
 * position 1 builds the pay-out fragment. The page count comes from the titles list, so that list
 * and getItem must stay in step.
 */
package com.landanex.aimi.module.finance.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.finance.fragment.SearchFinancePayInFragment;
import com.landanex.aimi.module.finance.fragment.SearchFinancePayOutFragment;

import java.util.List;

public class SearchFinanceTabAdapter extends FragmentPagerAdapter {
    private List<String> mTitles;

    public SearchFinanceTabAdapter(FragmentManager fm, int behavior, List<String> mTitles) {
        super(fm, behavior);
        this.mTitles = mTitles;
    }

    @Override
    public Fragment getItem(int position) {
        //各个fragment的注册地
        if (position == MyConstants.INT_ZERO) {
            return SearchFinancePayInFragment.newInstance();
        } else if (position == MyConstants.INT_ONE) {
            return SearchFinancePayOutFragment.newInstance();
        }
        return null;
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
     * Left empty so that pages leaving the pager's range are not removed from the fragment
     * manager. Their fragments and views stay in place.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
