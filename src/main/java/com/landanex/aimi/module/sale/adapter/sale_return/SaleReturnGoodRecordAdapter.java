/*
 * Renders return records of a sales order, one card per record. Each card shows the product name
 * or a whole-order label, status, handler and remarks. It also holds a nested vertical list of
 * returned spec lines, which SaleReturnGoodRecordSkuAdapter draws from the record's sku list.
 */
package com.landanex.aimi.module.sale.adapter.sale_return;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.sale.returngood.SaleReturnGoodRecordEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * 退货记录
 */
public class SaleReturnGoodRecordAdapter extends BaseQuickAdapter<SaleReturnGoodRecordEntity.DataBean.LsBean, BaseViewHolder> {

    /**
     * Holds only the inner adapter created by the latest bind; each bind replaces it.
     */
    private SaleReturnGoodRecordSkuAdapter mAdapter;

    public SaleReturnGoodRecordAdapter(List<SaleReturnGoodRecordEntity.DataBean.LsBean> data) {
        super(R.layout.item_sale_return_goods_record_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SaleReturnGoodRecordEntity.DataBean.LsBean item, int i) {
        // An empty ch becomes 0, which takes the whole-order branch below.
        int ch = !TextUtils.isEmpty(item.getCh()) ? Global.str2IntSubZeroAndDot(item.getCh()) : 0;

        // Only ch equal to 2 shows gdname; any other value, including 0, shows 整单退货.
        baseViewHolder.setText(R.id.good_name_tv, ch == 2 ? item.getGdname() : "整单退货")//商品名称  ch 为2   gdname有 否则 整单退货
                .setText(R.id.record_status_tv, item.getStatus_txt())
                .setText(R.id.handler_tv, item.getUname_cp())
                .setText(R.id.remark_tv, "备注：" + item.getTxt())
                .setVisible(R.id.check_remark_tv, !TextUtils.isEmpty(item.getTxt_cp()))
                .setText(R.id.check_remark_tv, "审核备注：" + item.getTxt_cp());
        // A fresh inner adapter per bind, so a recycled card never keeps the previous record's
        // spec lines.
        mAdapter = new SaleReturnGoodRecordSkuAdapter(item.getSku_ls());
        RecyclerView mRv = baseViewHolder.getView(R.id.spec_rv);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, mAdapter);

    }
}
