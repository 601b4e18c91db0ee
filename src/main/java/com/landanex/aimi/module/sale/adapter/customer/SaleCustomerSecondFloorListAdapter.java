/*
 * Binds a two-field row, a total and a title, from second floor entities, with setEmptyStr applied
 * to both values before display.
 */
package com.landanex.aimi.module.sale.adapter.customer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.dataBean.SecondFloorEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class SaleCustomerSecondFloorListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public SaleCustomerSecondFloorListAdapter(List<T> data) {
        super(R.layout.adapter_second_floor_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Items are cast without a check, so the list must contain only SecondFloorEntity objects
        // or binding throws ClassCastException.
        SecondFloorEntity entity = (SecondFloorEntity) item;
        helper.setText(R.id.tv_total, CommonUtils.setEmptyStr(entity.getTotal()))
                .setText(R.id.tv_title, CommonUtils.setEmptyStr(entity.getTitle()));
    }
}
