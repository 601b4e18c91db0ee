/*
 * Pager adapter for the voucher detail screen, whose page fragments depend on the voucher type
 * string given at construction. getItem chooses between two list fragments based on that type and
 * the position. The page count comes from the titles list.
 */
package com.landanex.aimi.module.income.vouchers.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.income.vouchers.fragment.MyVouchersDetailInnerLsFragment;
import com.landanex.aimi.module.income.vouchers.fragment.MyVouchersOfExchangeDetailLsFragment;

import java.util.List;

public class MyVouchersDetailVpAdapter extends FragmentPagerAdapter {

    private List<String> mTitles;
    /**
     * Compared with "1" by calling equals on it, so a null type makes getItem throw
     * NullPointerException.
     */
    private String mVouchersType;

    public MyVouchersDetailVpAdapter(FragmentManager fm, int behavior, List<String> titles, String vouchersType) {
        super(fm, behavior);
        mTitles = titles;
        mVouchersType = vouchersType;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == ((Fragment) object).getView();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // For type "1", every page is an inner list fragment with a 1-based index; e.g. position 2
        // gets 3.
        if (mVouchersType.equals("1")) {
            return MyVouchersDetailInnerLsFragment.newInstance(position + 1, mVouchersType);
        }else {
            // For any other type, position 0 gets the inner list with index 1 and every later
            // position gets the exchange list with index 2. With three titles, positions 1 and 2
            // would therefore get identical arguments.
            if(position == 0){
                return MyVouchersDetailInnerLsFragment.newInstance(1, mVouchersType);
            }else {
                return MyVouchersOfExchangeDetailLsFragment.newInstance(2, mVouchersType);
            }
        }
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

}
