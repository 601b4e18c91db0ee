/*
 * Builds a pager whose pages are MyWalletDetailInnerLsFragment instances, one per title, with
 * 1-based positions. The constructor used decides which factory each page calls. With the from
 * constructor, pages get position plus from. With the customer constructor, pages get position
 * plus the customer id and tag, as long as that id is not empty.
 */
package com.landanex.aimi.module.income.wallet.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.income.wallet.fragment.MyWalletDetailInnerLsFragment;

import java.util.List;

public class MyWalletDetailVpAdapter extends FragmentPagerAdapter {

    private List<String> mTitles;
    /**
     * Set only by the first constructor. It stays 0 when the customer constructor is used.
     */
    private int from;
    /**
     * Set only by the second constructor. It stays null otherwise, and that null is what selects
     * the from-based pages.
     */
    private String mCustomerId;//用户id
    /**
     * Set only by the second constructor, and passed along with mCustomerId.
     */
    private int tag;

    public MyWalletDetailVpAdapter(FragmentManager fm, int behavior, List<String> mTitles, int from) {
        super(fm, behavior);
        this.mTitles = mTitles;
        this.from = from;
    }

    public MyWalletDetailVpAdapter(FragmentManager fm, int behavior, List<String> mTitles, String mCustomerId,int tag) {
        super(fm, behavior);
        this.mTitles = mTitles;
        this.mCustomerId = mCustomerId;
        this.tag = tag;
    }

    @Override
    public Fragment getItem(int position) {
        // An empty customer id passed to the second constructor also takes this branch. For
        // example, ("", tag 5) builds pages with from 0, and the tag is ignored.
        if (TextUtils.isEmpty(mCustomerId))
            return MyWalletDetailInnerLsFragment.newInstance(position + 1, from);
        else
            return MyWalletDetailInnerLsFragment.newInstance(position + 1, mCustomerId,tag);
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
     * This method is left empty without calling super, so fragments are not removed when their
     * pages leave the offscreen range.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
