/*
 * Binds a sectioned advance payment record list. Headers show their header text, and each item row
 * shows its text, user name and money amount. Negative amounts keep the view's original text
 * colour. Zero, positive or unparsable amounts get a "+" prefix and turn green.
 */
package com.landanex.aimi.module.warehouse.adapter.supply;

import android.content.res.ColorStateList;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderAdvancePaymentLs_resEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderAdvancePaymentLs_sectionEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

// 垫款记录折叠 adapter
public class StockProviderAdvancePaymentFlowAdapter extends BaseSectionQuickAdapter<ProviderAdvancePaymentLs_sectionEntity, BaseViewHolder> {


    /**
     * The first layout is for item rows and the second for section headers.
     */
    public StockProviderAdvancePaymentFlowAdapter(List data) {
        super(R.layout.adapter_stock_provider_advance_payment_flow_list_child, R.layout.adapter_stock_provider_advance_payment_flow_list_father, data);


    }

    @Override
    protected void convertHead(BaseViewHolder helper, ProviderAdvancePaymentLs_sectionEntity item) {
        helper.setText(R.id.tv_time_flow, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProviderAdvancePaymentLs_sectionEntity item, int parddentPos) {
        ProviderAdvancePaymentLs_resEntity.DataBean data = item.t;
        TextView tvAmount=helper.getView(R.id.tv_amount_flow);
        TextView tvTxt=helper.getView(R.id.tv_txt_flow);
        TextView tvName=helper.getView(R.id.tv_name_flow);

        tvTxt.setText(CommonUtils.setEmptyStr(data.getTxt()));
        tvName.setText(CommonUtils.setEmptyStr(data.getUid_name()));
        // Money that is null or not a number leaves newMoney at 0 and takes the "+" branch.
        double newMoney = 0;
        try {
            newMoney = Double.parseDouble(data.getMoney());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Caches the view's original text colours the first time this view is bound. A recycled
        // view that last showed a green positive amount can then be reset for a negative one.
        if (tvAmount.getTag() == null) {
            tvAmount.setTag(tvAmount.getTextColors());
        }
        // For example, money "-50" shows "-50" in the cached colour, "30" shows "+30" in green,
        // and "0" shows "+0" in green.
        if (newMoney<0){
            tvAmount.setText(CommonUtils.setEmptyStr(data.getMoney()));
            tvAmount.setTextColor((ColorStateList) tvAmount.getTag());
        }else {
            tvAmount.setText("+" + CommonUtils.setEmptyStr(data.getMoney()));
            tvAmount.setTextColor(tvAmount.getResources().getColor(R.color.green));

        }

    }


}
