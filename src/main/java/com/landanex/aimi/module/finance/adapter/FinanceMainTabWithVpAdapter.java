/*
 * Supplies the two pages of a finance tab pager: position 0 builds a pay-in fragment and position
 * 1 a pay-out fragment, each through its own newInstance. The fragments list given to the
 * constructor only sets the page count; getItem creates its own instances.
 */
package com.landanex.aimi.module.finance.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.finance.fragment.FinancePayInFragment;
import com.landanex.aimi.module.finance.fragment.FinancePayOutFragment;

import java.util.List;

public class FinanceMainTabWithVpAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;

    public FinanceMainTabWithVpAdapter(FragmentManager fm, int resume, List<Fragment> fragments) {
        // resume is passed as FragmentPagerAdapter's behavior flag, which decides how far
        // off-screen pages move through their lifecycle.
        super(fm, resume);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return FinancePayInFragment.newInstance();
        } else if (position == 1) {
            return FinancePayOutFragment.newInstance();
        } else {
            return null;
        }
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The pager links each item to its child view by comparing it with the fragment's root
        // view.
        return view == ((Fragment) object).getView();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // pages are kept, nothing is destroyed
    }
}
