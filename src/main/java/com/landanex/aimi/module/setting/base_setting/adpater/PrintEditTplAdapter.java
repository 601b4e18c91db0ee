/*
 * Feeds a ViewPager one page per title, building each page's fragment in getItem. The size of the
 * title list sets the page count. Position 0 gets a pay-in search fragment, and positions 1 to 3
 * each get a pay-out search fragment.
 */
package com.landanex.aimi.module.setting.base_setting.adpater;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.finance.fragment.SearchFinancePayInFragment;
import com.landanex.aimi.module.finance.fragment.SearchFinancePayOutFragment;

import java.util.List;

public class PrintEditTplAdapter extends FragmentPagerAdapter {
    private List<String> mTitles;

    public PrintEditTplAdapter(FragmentManager fm, int behavior,List<String> titles) {
        super(fm, behavior);
        mTitles = titles;
    }


    @Override
    public int getCount() {
        // The page count comes from the titles, so a title list longer than four reaches the final
        // null return in getItem.
        return mTitles.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (position == MyConstants.INT_ZERO) {
            return SearchFinancePayInFragment.newInstance();
        } else if (position == MyConstants.INT_ONE) {
            return SearchFinancePayOutFragment.newInstance();
        } else if (position == MyConstants.INT_TWO) {
            return SearchFinancePayOutFragment.newInstance();
        } else if (position == MyConstants.INT_THREE){
            return SearchFinancePayOutFragment.newInstance();
        }
        return null;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        // A page's view is matched by identity against the root view of the fragment held as that
        // page's object.
        return view == ((Fragment) object).getView();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

}
