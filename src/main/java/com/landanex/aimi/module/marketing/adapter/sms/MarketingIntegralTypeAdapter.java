/*
 * Lists points-exchange types with the last row reserved as a "more" entry. Every row except the
 * last shows its title and a split line. The last row clears its title and shows only the more
 * icon.
 */
package com.landanex.aimi.module.marketing.adapter.sms;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.integral.IntegralExchangeTypeEntity;

import java.util.List;

/**
 * 营销-积分规则-积分配置数据-兑换类型
 */

public class MarketingIntegralTypeAdapter extends BaseQuickAdapter<IntegralExchangeTypeEntity, BaseViewHolder> {

    public MarketingIntegralTypeAdapter(List<IntegralExchangeTypeEntity> list) {
        super(R.layout.item_integral_type_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralExchangeTypeEntity item, int position) {
        // Each check compares the position with size minus one. With 4 items, positions 0 to 2
        // show titles and lines and position 3 shows the icon. A one-item list shows only the
        // icon, and the last item's own title is never displayed.
        helper.setText(R.id.type_tv, position < getData().size() - 1 ? item.getTitle() : "")
                .setVisible(R.id.type_tv, position < getData().size() - 1)
                .setVisible(R.id.type_more_iv, position == getData().size() - 1)
                .setVisible(R.id.type_split_line, position < getData().size() - 1);
    }
}
