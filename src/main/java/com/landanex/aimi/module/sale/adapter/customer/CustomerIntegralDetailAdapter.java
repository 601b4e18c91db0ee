/*
 * Renders customer points history rows with a description, a time and a signed point change chosen
 * by the in/out flag.
 */
package com.landanex.aimi.module.sale.adapter.customer;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.integral.CustomerIntegralDetailListResEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class CustomerIntegralDetailAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CustomerIntegralDetailAdapter(List<T> data) {
        super(R.layout.adapter_sale_customer_integral_detail_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Every item is cast unchecked, so the list must hold only CustomerIntegralDetailDataBean
        // objects or binding throws ClassCastException.
        CustomerIntegralDetailListResEntity.CustomerIntegralDetailDataBean bean = (CustomerIntegralDetailListResEntity.CustomerIntegralDetailDataBean) item;
        helper.setText(R.id.tv_title, CommonUtils.setEmptyStr(bean.getTxt_info()))
                .setText(R.id.tv_time, CommonUtils.setEmptyStr(bean.getTime_str()))
                .setText(R.id.tv_count, TextUtils.equals(bean.getIn_out(), "1") ? "+" + bean.getP() : "-" + bean.getP());
    }
}
