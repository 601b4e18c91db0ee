/*
 * Lists price types by title and marks the row whose `psort` equals `selectId`. `setSelect` moves
 * the mark and redraws the rows.
 */
package com.landanex.aimi.module.sale.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.GoodsPriceEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * 销售页面-选择价格 - 类型item
 */
public class SaleGoodsGoodsInfoSelectPriceTypeAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Must not be null, because `equals` is called on it for every row; a null `psort` on a bean
     * is read as an empty string instead.
     */
    private String selectId;

    public SaleGoodsGoodsInfoSelectPriceTypeAdapter(int layoutResId, List<T> data, String selectId) {
        super(layoutResId, data);
        this.selectId = selectId;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        GoodsPriceEntity.DataBean bean = (GoodsPriceEntity.DataBean) item;
        helper.addOnClickListener(R.id.root);
        //名称
        helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(bean.getTitle()));
        //是否选中
        helper.setVisible(R.id.tv_status, selectId.equals(CommonUtils.setEmptyStr(bean.getPsort())));
    }

    public void setSelect(String id) {
        this.selectId = id;
        // Only the stored id changes; the rows pick up the new mark when they are bound again
        // here.
        notifyDataSetChanged();
    }
}
