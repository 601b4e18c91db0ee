package com.landanex.aimi.module.income.treasure.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.income.treasure.fragment.MyTreasureDetailInnerGetLsFragment;
import com.landanex.aimi.module.income.treasure.fragment.MyTreasureDetailInnerLsFragment;

import java.util.List;

public class MyTreasureDetailVpAdapter extends FragmentPagerAdapter {
    private List<String> mTitles;
    private String mCustomerId;

    public MyTreasureDetailVpAdapter(FragmentManager fm, int behavior, List<String> titles) {
        super(fm, behavior);
        this.mTitles = titles;
    }

    public MyTreasureDetailVpAdapter(FragmentManager fm, int behavior, List<String> titles, String customerId) {
        super(fm, behavior);
        this.mTitles = titles;
        this.mCustomerId = customerId;
    }

    /**
     * Return the Fragment associated with a specified position.
     *
     * @param position page position
     */
    @Override
    public Fragment getItem(int position) {
        // Page 0 always lists with MyTreasureDetailInnerGetLsFragment and every other page with
        // MyTreasureDetailInnerLsFragment. With a customer id the type is position + 1. Without
        // one it is fixed at 1 or 2, so every page past index 1 also gets type 2.
        if (position == 0) {
            if (!TextUtils.isEmpty(mCustomerId)) {
                return MyTreasureDetailInnerGetLsFragment.newInstance(position + 1, mCustomerId);
            }
            return MyTreasureDetailInnerGetLsFragment.newInstance(1);
        } else {
            if (!TextUtils.isEmpty(mCustomerId)) {
                return MyTreasureDetailInnerLsFragment.newInstance(position + 1, mCustomerId);
            }
            return MyTreasureDetailInnerLsFragment.newInstance(2);
        }
    }

    @Override
    public int getCount() {
        // The page count follows the title list, so titles must not be null and their order must
        // match the fragments in getItem.
        return mTitles.size();
    }

    /**
     * Determines whether a page View is associated with a specific key object
     * as returned by instantiateItem(ViewGroup, int). This method is required
     * for a PagerAdapter to function properly.
     * @param view   Page View to check for association with <code>object</code>
     * @param object Object to check for association with <code>view</code>
     * @return true if <code>view</code> is associated with the key object <code>object</code>
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((Fragment) object).getView();
    }

    /**
     * 重写此方法，去掉viewpager切换时，销毁不在前后范围内的fragment
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
