/*
 * Binds a row of a title and an on/off switch image for delivery ways and for overview navigation
 * and card entries, showing the on image only when status is "1".
 */
package com.landanex.aimi.module.common.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.DeliveryWayListResEntity;
import com.landanex.aimi.business.bean.response.overview.OvInfoResEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * des: 选择-开关
 */

public class CommonTxtSwitchAdapter<T> extends BaseItemDraggableAdapter<T, BaseViewHolder> {
    public CommonTxtSwitchAdapter(List<T> datas) {
        super(R.layout.adapter_common_txt_switch, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Only the row body is registered as a child-click target, unlike the slide-edit adapters.
        helper.addOnClickListener(R.id.root);

        if (item instanceof DeliveryWayListResEntity.DataBean) {
            DeliveryWayListResEntity.DataBean data = (DeliveryWayListResEntity.DataBean) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(data.getTitle()));
            helper.setImageResource(R.id.iv_switch, (CommonUtils.setEmptyStr(data.getStatus()).equals("1")) ? R.drawable.add_member_check_s : R.drawable.add_member_check_n);
        }

        if (item instanceof OvInfoResEntity.NavLsBean) {
            OvInfoResEntity.NavLsBean data = (OvInfoResEntity.NavLsBean) item;
            helper.setText(R.id.tv_name, data.getTitle());
            // TextUtils.equals accepts null, so a missing status shows the off image. The title
            // here is passed through without CommonUtils.setEmptyStr.
            helper.setImageResource(R.id.iv_switch, (TextUtils.equals(data.getStatus(), "1")) ? R.drawable.add_member_check_s : R.drawable.add_member_check_n);
        }
        if (item instanceof OvInfoResEntity.CardBean) {
            OvInfoResEntity.CardBean data = (OvInfoResEntity.CardBean) item;
            helper.setText(R.id.tv_name, data.getTitle());
            helper.setImageResource(R.id.iv_switch, (TextUtils.equals(data.getStatus(), "1")) ? R.drawable.add_member_check_s : R.drawable.add_member_check_n);
        }
    }
}
