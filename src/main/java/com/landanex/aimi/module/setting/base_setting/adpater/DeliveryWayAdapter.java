/*
 * Shows delivery methods as rows with a title and a check icon from the mipmap set; the status
 * passes through Global.subZeroAndDot, and only a result of "1" selects the checked icon.
 */
package com.landanex.aimi.module.setting.base_setting.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.DeliveryWayListResEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class DeliveryWayAdapter extends BaseQuickAdapter<DeliveryWayListResEntity.DataBean, BaseViewHolder> {

    public DeliveryWayAdapter(List<DeliveryWayListResEntity.DataBean> data) {
        super(R.layout.item_shipp_ls_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryWayListResEntity.DataBean item, int position) {
        String status = Global.subZeroAndDot(item.getStatus());
        // The row layout is the same as in the official-way list; the two adapters differ only in
        // their pair of check images.
        helper.setText(R.id.shipp_title_tv, item.getTitle())
                .setImageResource(R.id.shipp_cb, status.equals("1") ? R.mipmap.home_check2 : R.mipmap.home_uncheck2);

    }


}
