/*
 * Binds a sectioned advance payment record list with headers showing their header text. For each
 * item, the text, user name and amount views are shown only when the value is not empty. The
 * amount's colour is set by CommonUtils.setMoneyColor from the value after Global.subZeroAndDot.
 */
package com.landanex.aimi.module.warehouse.adapter.supply;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderAdvancePaymentLs_resEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderAdvancePaymentLs_sectionEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

// 垫款记录折叠 adapter
public class StockProviderAdvancePaymentFlowSetionAdapter extends BaseSectionQuickAdapter<ProviderAdvancePaymentLs_sectionEntity, BaseViewHolder> {


    /**
     * The first layout is for item rows and the second for section headers.
     */
    public StockProviderAdvancePaymentFlowSetionAdapter(List data) {
        super(R.layout.adapter_stock_provider_advance_payment_flow_list_child, R.layout.adapter_stock_provider_advance_payment_flow_list_father, data);


    }

    @Override
    protected void convertHead(BaseViewHolder helper, ProviderAdvancePaymentLs_sectionEntity item) {
        helper.setText(R.id.tv_time_flow, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProviderAdvancePaymentLs_sectionEntity item, int parddentPos) {
        ProviderAdvancePaymentLs_resEntity.DataBean data = item.t;

        // Visibility is set on every bind, so a recycled row hides a field when the new record has
        // it empty.
        helper.setVisible(R.id.tv_txt_flow, !CommonUtils.isEmpty(data.getTxt())).setText(R.id.tv_txt_flow, data.getTxt());
        helper.setVisible(R.id.tv_name_flow, !CommonUtils.isEmpty(data.getUid_name())).setText(R.id.tv_name_flow, data.getUid_name());
        helper.setVisible(R.id.tv_amount_flow, !CommonUtils.isEmpty(data.getMoney()));
        TextView tvAmount=helper.getView(R.id.tv_amount_flow);
        // The amount view is hidden for an empty value, but setMoneyColor is still called on it
        // each time.
        CommonUtils.setMoneyColor(mContext, tvAmount, Global.subZeroAndDot(data.getMoney()));

    }


}
