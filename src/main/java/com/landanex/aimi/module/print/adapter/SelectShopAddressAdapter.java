/*
 * Renders address rows for SaleStoreResEntity.DataBean items. Each row shows district and address
 * as its title and a label saying whether the store or the company address is printed. The modify
 * button is always shown on store rows, but on company rows only when the item has company
 * permission. Taps on the row and on modify go to the child-click listener; other item types are
 * left unbound.
 */
package com.landanex.aimi.module.print.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.sale.SaleStoreResEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * 网点
 */

public class SelectShopAddressAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public SelectShopAddressAdapter(List<T> data) {
        super(R.layout.adapter_select_shop_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Click listeners are registered only for DataBean rows, so items of other types never
        // raise child clicks.
        if (item instanceof SaleStoreResEntity.DataBean) {
            helper.addOnClickListener(R.id.root)
                    .addOnClickListener(R.id.tv_modify);
            SaleStoreResEntity.DataBean dataBean = (SaleStoreResEntity.DataBean) item;
            // District and address are concatenated with no separator, for example "A" and "B"
            // give "AB".
            helper.setText(R.id.tv_title, CommonUtils.setEmptyStr(dataBean.getDistrict()) + CommonUtils.setEmptyStr(dataBean.getAddress()));

            helper.setText(R.id.tv1, !dataBean.isMyIsCompany() ? "打印门店地址" : "打印企业地址");

            // Company rows hide the modify button without permission; store rows always show it.
            if (dataBean.isMyIsCompany()) {
                helper.setVisible(R.id.tv_modify, dataBean.isHaveCompanyPremission());
            } else {
                helper.setVisible(R.id.tv_modify, true);
            }

        }
    }
}
