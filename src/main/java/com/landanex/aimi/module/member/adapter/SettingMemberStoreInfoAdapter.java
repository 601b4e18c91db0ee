/*
 * Generic list adapter that binds no item data; each row only registers its root view so taps
 * reach the item child click listener.
 */
package com.landanex.aimi.module.member.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

public class SettingMemberStoreInfoAdapter<T>  extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * The type argument is not stored; only the layout and data are passed to the base class.
     */
    public SettingMemberStoreInfoAdapter(int layoutResId, List<T> data, int type) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, T item,int postion) {
        helper.addOnClickListener(R.id.root);
    }

}
