/*
 * Supplies a pager with exactly three fragments, one class per page. Position 0 gets the first
 * page fragment, 1 the second and anything higher the third, and each fragment is given its
 * position. Tab titles come from the mItemDatas strings by position, and an empty or null string
 * shows as an empty title.
 */
package com.landanex.aimi.module.sale.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.sale.fragment.SaleGoodsProductInfoPage2Fragment;
import com.landanex.aimi.module.sale.fragment.SaleGoodsProductInfoPage3Fragment;
import com.landanex.aimi.module.sale.fragment.SaleGoodsProductInfoPageFragment;

import java.util.ArrayList;

public class SaleGoodsProductInfoPageAdapter extends FragmentPagerAdapter {
    /**
     * The count is fixed, so mItemDatas must hold at least three strings or getPageTitle throws
     * IndexOutOfBoundsException.
     */
    public static final int PAGE_COUNT = 3;
    public ArrayList<String> mItemDatas = new ArrayList<>();

    public void setItemDatas(ArrayList<String> itemDatas) {
        mItemDatas = itemDatas;
    }

    public SaleGoodsProductInfoPageAdapter(Context mContext, FragmentManager fm, ArrayList<String> itemDatas) {
        super(fm);
        mItemDatas = itemDatas;
    }

    @Override
    public Fragment getItem(int position) {
        if(position == 0){
            return SaleGoodsProductInfoPageFragment.newInstance(position);
        }else if(position == 1){
            return SaleGoodsProductInfoPage2Fragment.newInstance(position);
        }else {
            return SaleGoodsProductInfoPage3Fragment.newInstance(position);
        }
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // TextUtils.isEmpty treats null and "" alike, so a null entry becomes "".
        if(TextUtils.isEmpty(mItemDatas.get(position))){
            return "";
        }else {
            return mItemDatas.get(position);
        }

    }

}
