/*
 * Binds each row of a supplier's payment-flow list from a ProviderPaymentFlowEntity.DataBean. Each
 * text field is hidden when its value is empty. The money field is handed to
 * CommonUtils.setMoneyColor for display.
 */
package com.landanex.aimi.module.warehouse.adapter.supply;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderPaymentFlowEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * 供货订单_批发订单-收款流水适配器
 *
 */

public class StockProviderPaymentFlowAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * The caller supplies the row layout. It must contain tv_time, tv_scode, tv_payinfo, tv_odno,
     * tv_txt and tv_money, or the lookups in convert find no view.
     */
    public StockProviderPaymentFlowAdapter(int layoutResId, List<T> data, int type) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Every element of the list must be a ProviderPaymentFlowEntity.DataBean, or this cast
        // throws ClassCastException.
        ProviderPaymentFlowEntity.DataBean mData = (ProviderPaymentFlowEntity.DataBean) item;
        // Each field follows one pattern: visibility comes from the emptiness test, and the raw
        // value is written even when the view is hidden.
        helper.setVisible(R.id.tv_time, !CommonUtils.isEmpty(mData.getAtime())).setText(R.id.tv_time, mData.getAtime());
        helper.setVisible(R.id.tv_scode, !CommonUtils.isEmpty(mData.getScode())).setText(R.id.tv_scode, mData.getScode());
        helper.setVisible(R.id.tv_payinfo, !CommonUtils.isEmpty(mData.getPayinfo())).setText(R.id.tv_payinfo, mData.getPayinfo());
        helper.setVisible(R.id.tv_odno, !CommonUtils.isEmpty(mData.getOdno())).setText(R.id.tv_odno, mData.getOdno());
        helper.setVisible(R.id.tv_txt, !CommonUtils.isEmpty(mData.getTxt())).setText(R.id.tv_txt, mData.getTxt());
        // tv_money gets only its visibility here. The raw money value goes to setMoneyColor below
        // instead of setText.
        helper.setVisible(R.id.tv_money, !CommonUtils.isEmpty(mData.getMoney()));

        TextView tv_money = helper.getView(R.id.tv_money);
        CommonUtils.setMoneyColor(mContext, tv_money, mData.getMoney());
    }

}
