/*
 * Supplies the customer's surplus-project pages to a ViewPager from the host's fragment list, with
 * page i being entry i. A page is never torn down once built, because destroyItem is left empty.
 */
package com.landanex.aimi.module.appointment.adapter.customer;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * A customer's surplus projects / cards tabs: page i is the host's list item i.
 */
public class PreCustomerSurplusProjectVpAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> mFragments;

    /**
     * Holds the caller's list itself rather than a copy; adding or removing fragments there needs
     * notifyDataSetChanged on this adapter before the pager shows the change.
     */
    public PreCustomerSurplusProjectVpAdapter(@NonNull FragmentManager fm, int behavior, List<? extends Fragment> fragments) {
        super(fm, behavior);
        this.mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // Returning 0 for a null list keeps the pager from calling getItem, which would otherwise
        // dereference null.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == ((Fragment) object).getView();
    }

    //不销毁页面
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }
}
