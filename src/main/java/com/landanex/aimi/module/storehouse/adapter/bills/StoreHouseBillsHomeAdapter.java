/*
 * Pages the top-level bill tabs: one page per title, each a StoreHouseInnerHomePageFragment built
 * from its position only. Pages are not destroyed when swiped away, and a page view is matched to
 * its fragment by comparing it with the fragment's root view.
 */
package com.landanex.aimi.module.storehouse.adapter.bills;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.storehouse.fragment.bills.StoreHouseInnerHomePageFragment;

import java.util.List;

public class StoreHouseBillsHomeAdapter extends FragmentPagerAdapter {

    private List<String> mTitles;

    public StoreHouseBillsHomeAdapter(FragmentManager fm, int behavior, List<String> titles) {
        super(fm, behavior);
        mTitles = titles;
    }

    @Override
    public int getCount() {
        // The page count follows the titles list; the fragment itself receives only its index, not
        // the title.
        return mTitles.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return StoreHouseInnerHomePageFragment.newInstance(position);
    }

    //按 Fragment 的根视图判断页面归属
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Casts object to Fragment, so only Fragment instances can be checked here.
        return view == ((Fragment) object).getView();
    }

    //不销毁页面
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }
}
