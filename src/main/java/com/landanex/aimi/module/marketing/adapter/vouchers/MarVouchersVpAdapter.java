/*
 * Supplies the fragments for a vouchers view pager: page 0 is the vouchers board fragment, and
 * later pages reuse the treasure inner list fragment through newInstance2 with the page position
 * and 1.
 */
package com.landanex.aimi.module.marketing.adapter.vouchers;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.marketing.fragment.treasure.MarTreasureVpInnerLsFragment;
import com.landanex.aimi.module.marketing.fragment.vouchers.MarVouchersBoardFragment;

import java.util.List;

public class MarVouchersVpAdapter extends FragmentPagerAdapter {
    /**
     * Only the reference is kept, and its size sets the page count on each call to getCount.
     */
    private List<String> mTitles;

    public MarVouchersVpAdapter(FragmentManager fm, int behavior, List<String> titles) {
        super(fm, behavior);
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {

        if (position == 0) {
            return MarVouchersBoardFragment.newInstance();
        } else {
            // The treasure pager calls newInstance with the position only, while this pager also
            // passes 1 as a second argument.
            return MarTreasureVpInnerLsFragment.newInstance2(position, 1);

        }

    }

    @Override
    public int getCount() {
        // Titles must cover the board page too, so n titles give one board page and n - 1 list
        // pages.
        return mTitles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Compares the view against the fragment's root view, which is null before the fragment
        // creates its view.
        return view == ((Fragment) object).getView();
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        //Fragment不自动销毁
    }
}
