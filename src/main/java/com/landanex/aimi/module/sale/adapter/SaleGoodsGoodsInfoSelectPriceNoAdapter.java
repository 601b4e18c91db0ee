/*
 * Lists price entries by title and shows the status mark on each entry whose `getCheck()` is 1.
 * Clicks on the root are reported through the base adapter's child-click mechanism.
 */
package com.landanex.aimi.module.sale.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.GoodsPriceEntity;

import java.util.List;

/**
 * 商品信息-选择价格
 */
public class SaleGoodsGoodsInfoSelectPriceNoAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private int select;

    public SaleGoodsGoodsInfoSelectPriceNoAdapter(int layoutResId, List<T> data, int screenWidth) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Each item must be a `GoodsPriceEntity.DataBean`, or this cast throws.
        GoodsPriceEntity.DataBean bean = (GoodsPriceEntity.DataBean) item;
        helper.addOnClickListener(R.id.root);

        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(bean.getTitle());
        // The mark follows each bean's own flag, so more than one row can show it; `select` plays
        // no part here.
        if (bean.getCheck() == 1) {

            tvStatus.setVisibility(View.VISIBLE);

        } else {

            tvStatus.setVisibility(View.GONE);
        }

    }

    public void setSelect(int select) {
        this.select = select;
        // Rebinds every row with the current list and does not change any bean's check flag.
        setNewData(mData);
    }
}
