/*
 * Lists customer categories, showing each title and a check mark only on the row whose id equals
 * selectId. setSelectId swaps that id and rebinds every row, so the mark moves without changing
 * the data list.
 */
package com.landanex.aimi.module.sale.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.custom.CustomerCatResEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class CustomerCatAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private String selectId;
    public CustomerCatAdapter(int layoutResId,  List<T> data,String selectId) {
        super(layoutResId, data);
        this.selectId = selectId;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {

        helper.addOnClickListener(R.id.root);
        // Every item must be a CustomerCatResEntity.DataBean whatever T is declared as; any other
        // item type throws ClassCastException here.
        CustomerCatResEntity.DataBean bean = (CustomerCatResEntity.DataBean) item;
        helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(bean.getTitle()));
        // When selectId is null, equals on a non-null id returns false, so no row shows the check.
        helper.setVisible(R.id.tv_check,CommonUtils.setEmptyStr(bean.getId()).equals(selectId));
    }
    public void setSelectId(String s) {
        this.selectId = s;
        notifyDataSetChanged();
    }

}
