/*
 * Binds a list of point type entries, showing each entry's title and remark text in its row.
 */
package com.landanex.aimi.module.marketing.adapter.integral;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.integral.IntegralExchangeTypeEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * 积分类型选择
 */
public class MarketingIntegralGetAdapter extends BaseItemDraggableAdapter<IntegralExchangeTypeEntity, BaseViewHolder> {

    public MarketingIntegralGetAdapter(List<IntegralExchangeTypeEntity> data) {
        super(R.layout.item_sys_integral_type_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralExchangeTypeEntity item, int position) {
        // Only the two texts are bound. No child click listeners are registered here, unlike the
        // exchange adapter that uses the same entity type.
        helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(item.getTitle()))
                .setText(R.id.tv_remark, CommonUtils.setEmptyStr(item.getTxt()));
    }
}
