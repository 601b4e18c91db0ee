/*
 * Binds second-level category rows, only registering a click on each row's root; nothing else in
 * the row is changed.
 */
package com.landanex.aimi.module.sale.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

/**
 * 销售商品二级分类
 */

public class SaleGoodsCategory2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int select = -1;

    public SaleGoodsCategory2Adapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item, int position) {
        helper.addOnClickListener(R.id.root);

    }

    /**
     * Rebinds with the same list, so the rows are redrawn.
     */
    public void setSelect(int select) {
        this.select = select;
        setNewData(mData);
    }
}
