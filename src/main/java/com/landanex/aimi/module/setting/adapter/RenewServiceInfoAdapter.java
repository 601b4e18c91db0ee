/*
 * Shows each renewal package as a row with its title, its current price after the label 现价 and its
 * original price after 原价.
 */
package com.landanex.aimi.module.setting.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.RenewServiceInfoResEntity;

import java.util.List;

public class RenewServiceInfoAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public RenewServiceInfoAdapter(List<T> datas) {
        super(R.layout.adapter_renew_service_info_list, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Prices are shown as the bean's preformatted strings, each after its label and a space.
        RenewServiceInfoResEntity.GdlsBean mBean = (RenewServiceInfoResEntity.GdlsBean) item;
        helper.setText(R.id.tv_title, mBean.getTitle()).setText(R.id.tv_price, "现价 " + mBean.getPrice_str())
                .setText(R.id.tv_price0, "原价 " + mBean.getPrice0_str());
    }

}
