/*
 * Supplies one customer-card list fragment per title, passing the customer id and a status string
 * that starts at "1". destroyItem does nothing, so pages that leave the offscreen range are
 * neither destroyed nor detached.
 */
package com.landanex.aimi.module.appointment.adapter.card;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.appointment.fragment.card.cust.PreCustCardLsFragment;

import java.util.List;

/**
 * 会员详情-fragment加载适配器
 */

public class PreCustCardVpAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private String custId;//客户id

    public PreCustCardVpAdapter(FragmentManager fm, int behavior, List<String> titles, String custId) {
        super(fm, behavior);
        this.titles = titles;
        this.custId = custId;
    }

    @Override
    public Fragment getItem(int position) {//状态取值从1开始
        // Position 0 maps to status "1", position 1 to "2", and so on, so titles must be ordered
        // to match those status codes.
        return PreCustCardLsFragment.newInstance(custId, (position + 1) + "");
    }

    @Override
    public int getCount() {
        // The page count comes from the titles list alone, which must not be null.
        return titles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches a page view to its fragment by comparing it with that fragment's root view.
        return view == ((Fragment) object).getView();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //不销毁页面
    }

}
