/*
 * Pager adapter that builds one ProductAddFragment3 page per tab entry and passes the current mode
 * to each page. setNewsData swaps the list and mode, then makes every existing page be rebuilt.
 */
package com.landanex.aimi.module.goods.addNewGoods;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.business.bean.response.goods.GoodsPropertyEntity;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * description：添加商品Fragment适配器
 */
public class ProductAddHomeAdapter3 extends FragmentPagerAdapter {
    private List<GoodsPropertyEntity.DataBean> list = new ArrayList<>();
    private int moreTag;
    /**
     * Raised by setNewsData and folded into every item id, so pages created after a reset get ids
     * that differ from the earlier pages. Example: generation 1 at position 2 gives (1 << 32) + 2
     * = 4294967298.
     */
    private long generation;

    public ProductAddHomeAdapter3(List<GoodsPropertyEntity.DataBean> titleList, FragmentManager fm, int moreTag) {
        super(fm);
        this.list = titleList;
        this.moreTag = moreTag;
        KLog.i("ProductAddHomeAdapter moreTag= "+moreTag+",list size= "+titleList.size());
    }

    @Override
    public Fragment getItem(int position) {
        return ProductAddFragment3.newInstance(list.get(position),moreTag);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return (generation << 32) + position;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reports every page as gone, so on notifyDataSetChanged the pager drops all pages and
        // asks getItem for new ones.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getTitle();
    }
    /**
     * Replaces the tabs and the mode, then rebuilds the pages and refreshes the page count and titles.
     */
    public void setNewsData(List<GoodsPropertyEntity.DataBean> titleList,int moreTag) {
        this.list = titleList;
        this.moreTag = moreTag;
        generation++;
        notifyDataSetChanged();
    }
}
