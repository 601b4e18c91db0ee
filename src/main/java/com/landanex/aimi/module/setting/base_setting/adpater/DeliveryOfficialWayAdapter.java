/*
 * Shows official delivery methods as rows with a title and a check image; the checked drawable is
 * chosen when the status, after passing through Global.subZeroAndDot, equals "1".
 */
package com.landanex.aimi.module.setting.base_setting.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.DeliveryWayListResEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class DeliveryOfficialWayAdapter extends BaseQuickAdapter<DeliveryWayListResEntity.DataBean, BaseViewHolder> {

    public DeliveryOfficialWayAdapter(List<DeliveryWayListResEntity.DataBean> data) {
        super(R.layout.item_shipp_ls_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryWayListResEntity.DataBean item, int position) {
        // Any other result shows the unchecked drawable; the comparison is on the string, not on a
        // number.
        String status = Global.subZeroAndDot(item.getStatus());
        helper.setText(R.id.shipp_title_tv, item.getTitle())
                .setImageResource(R.id.shipp_cb, status.equals("1") ? R.drawable.add_member_check_s : R.drawable.add_member_check_n);

    }


}
