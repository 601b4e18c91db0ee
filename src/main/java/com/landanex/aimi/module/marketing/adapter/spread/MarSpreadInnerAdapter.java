/*
 * Fills each list row from a SpreadLsEntity.DataBean.LsBean: shop and type, status, title and
 * description.
 */
package com.landanex.aimi.module.marketing.adapter.spread;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.spread.SpreadLsEntity;

import java.util.List;

public class MarSpreadInnerAdapter extends BaseQuickAdapter<SpreadLsEntity.DataBean.LsBean, BaseViewHolder> {

    public MarSpreadInnerAdapter(List<SpreadLsEntity.DataBean.LsBean> data) {
        super(R.layout.item_mar_spread_inner_ls_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpreadLsEntity.DataBean.LsBean item, int position) {
        // Shop name and type text share one view, four spaces apart, e.g. "Shop A    Online"; a
        // null part prints as "null" through string concatenation.
        helper.setText(R.id.cloud_shop_tv, item.getShop_name() + "    " + item.getType_txt())
                .setText(R.id.status_tv, item.getStatus_txt())
                .setText(R.id.kh_tv, item.getTitle())
                .setText(R.id.des_tv, item.getDes());

    }
}
