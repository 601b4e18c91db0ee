/*
 * Supplies one GoodsInfoMoreFragment per attribute entry to a ViewPager and titles each tab with
 * the entry's attr_title. The whole list can be swapped, and the pager then rebuilds its pages.
 */
package com.landanex.aimi.module.goods.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.module.goods.fragment.GoodsInfoMoreFragment;

import java.util.ArrayList;
import java.util.List;

public class GoodsInfoModelAdapter extends FragmentPagerAdapter {
    private List<GoodsDetailResEntity.DataBean.GoodsInfoBean.AttrLsBean> list = new ArrayList<>();
    private long baseId = 0;

    public GoodsInfoModelAdapter(List<GoodsDetailResEntity.DataBean.GoodsInfoBean.AttrLsBean> list, FragmentManager fm) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return GoodsInfoMoreFragment.newInstance(list.get(position));
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter keys cached fragments by this id, so shifting it by baseId makes
        // pages after a swap get new fragments instead of stale ones.
        return baseId + position;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reports every page as gone, so notifyDataSetChanged rebuilds them all.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getAttr_title();
    }

    public void setNewsData(List<GoodsDetailResEntity.DataBean.GoodsInfoBean.AttrLsBean> list) {
        // Moves all ids into a new 2^32-wide band: position 2 has id 2 before the first swap and
        // 4294967298 after it, so no old id matches a new one.
        baseId += 1L << 32;
        this.list = list;
        notifyDataSetChanged();
    }

}
