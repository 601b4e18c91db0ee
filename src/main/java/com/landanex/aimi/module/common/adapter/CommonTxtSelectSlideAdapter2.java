/*
 * Binds a swipeable list row with a title and a checked or uncheck drawable for gathering ways,
 * delivery ways and fee entries. Each row is checked only when its status string is "1". The
 * adapter keeps no selection of its own, so changing a mark means changing the item's status and
 * notifying the adapter.
 */
package com.landanex.aimi.module.common.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.DeliveryWayListResEntity;
import com.landanex.aimi.business.bean.response.base.GatheringWayList_resEntity;
import com.landanex.aimi.business.bean.response.setting.FeeSetResEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * des: 选择-单选
 */

public class CommonTxtSelectSlideAdapter2<T> extends BaseItemDraggableAdapter<T, BaseViewHolder> {

    /**
     * Uses the slide2 layout, which has to contain tv_name, iv_select and both swipe-menu views
     * that convert references.
     */
    public CommonTxtSelectSlideAdapter2(List<T> datas) {
        super(R.layout.adapter_common_txt_select_slide2, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // The row body and the swipe menu's edit and delete buttons are child-click targets.
        helper.addOnClickListener(R.id.root)
                .addOnClickListener(R.id.tv_edit_swipemenu)
                .addOnClickListener(R.id.tv_delete_swipemenu);

        if (item instanceof GatheringWayList_resEntity.DataBean) {
            GatheringWayList_resEntity.DataBean data = (GatheringWayList_resEntity.DataBean) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(data.getTitle()));
            helper.setImageResource(R.id.iv_select, (CommonUtils.setEmptyStr(data.getStatus()).equals("1")) ? R.drawable.checked : R.drawable.uncheck);
        }

        if (item instanceof DeliveryWayListResEntity.DataBean) {
            DeliveryWayListResEntity.DataBean data = (DeliveryWayListResEntity.DataBean) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(data.getTitle()));
            helper.setImageResource(R.id.iv_select, (CommonUtils.setEmptyStr(data.getStatus()).equals("1")) ? R.drawable.checked : R.drawable.uncheck);
        }
        if (item instanceof FeeSetResEntity.FeeLsBean) {
            FeeSetResEntity.FeeLsBean data = (FeeSetResEntity.FeeLsBean) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(data.getTitle()));
            // The condition is written negated, but the outcome matches the other branches: status
            // "1" shows checked and anything else shows uncheck.
            helper.setImageResource(R.id.iv_select, (!CommonUtils.setEmptyStr(data.getStatus()).equals("1")) ? R.drawable.uncheck : R.drawable.checked);
        }
    }
}
