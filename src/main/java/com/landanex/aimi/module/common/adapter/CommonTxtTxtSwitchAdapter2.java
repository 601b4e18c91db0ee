/*
 * Binds draggable list rows exactly as CommonTxtTxtSwitchAdapter does, but inflates layout
 * adapter_common_txt_txt_switch2. Only GatheringWayList_resEntity.DataBean items are bound: their
 * title, their remark and a switch icon driven by status and is_ck.
 */
package com.landanex.aimi.module.common.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.GatheringWayList_resEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class CommonTxtTxtSwitchAdapter2<T> extends BaseItemDraggableAdapter<T, BaseViewHolder> {

    /**
     * Data and the second row layout are handed to the base adapter. There is no other setup.
     */
    public CommonTxtTxtSwitchAdapter2(List<T> data) {
        super(R.layout.adapter_common_txt_txt_switch2,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, final int position) {
        // Non-DataBean items fall through without binding, keeping whatever the reused holder
        // shows.
        if (item instanceof GatheringWayList_resEntity.DataBean) {
            // status equal to "1" makes the switch visible. is_ck equal to "1" picks the checked
            // drawable, and any other value, after setEmptyStr, picks the unchecked one.
            GatheringWayList_resEntity.DataBean entity= (GatheringWayList_resEntity.DataBean) item;
            //名称
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getTitle()))
                    .setText(R.id.tv_txt,CommonUtils.setEmptyStr(entity.getRemark()))
                    .setVisible(R.id.iv_switch,CommonUtils.setEmptyStr(entity.getStatus()).equals("1"))//操作判断是否可以开关
                    .setImageResource(R.id.iv_switch,CommonUtils.setEmptyStr(entity.getIs_ck()).equals("1")?R.drawable.add_member_check_s:R.drawable.add_member_check_n);



        }
    }
}
