/*
 * Pager adapter that supplies one IncomeVouchersQuotaDetailInnerLsFragment per title and passes it
 * a 1-based index, so position 0 gets 1 and position 1 gets 2. The page count comes only from the
 * size of the titles list, which is kept by reference.
 */
package com.landanex.aimi.module.income.vouchers.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.income.vouchers.fragment.IncomeVouchersQuotaDetailInnerLsFragment;

import java.util.List;

public class IncomeVouchersQuotaDetailVpAdapter extends FragmentPagerAdapter {

    private List<String> mTitles;

    public IncomeVouchersQuotaDetailVpAdapter(FragmentManager fm, int behavior, List<String> titles) {
        super(fm, behavior);
        mTitles = titles;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A page view matches the fragment made for it only when it is that fragment's root view.
        return view == ((Fragment) object).getView();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return IncomeVouchersQuotaDetailInnerLsFragment.newInstance(position + 1);
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

}
