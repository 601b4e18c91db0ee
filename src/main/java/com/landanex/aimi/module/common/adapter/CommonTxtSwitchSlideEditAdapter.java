/*
 * Binds a swipeable row with a title and an on/off switch image for goods properties and project
 * detail entries, showing the on image only when status is "1". Row taps, switch taps and the
 * swipe menu's edit button are delivered as separate child clicks.
 */
package com.landanex.aimi.module.common.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.GoodsPropertyEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectMoreDetail_dataEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * des: 选择-开关
 */

public class CommonTxtSwitchSlideEditAdapter<T> extends BaseItemDraggableAdapter<T, BaseViewHolder> {
    private String checkId;

    public CommonTxtSwitchSlideEditAdapter(List<T> datas) {
        super(R.layout.adapter_common_txt_switch_slide_edit, datas);
    }

    public CommonTxtSwitchSlideEditAdapter(List<T> datas, String checkid) {
        super(R.layout.adapter_common_txt_switch_slide_edit, datas);
        this.checkId = checkid;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Three targets and no delete button; callers distinguish them by view id.
        helper.addOnClickListener(R.id.root)
                .addOnClickListener(R.id.iv_switch)
                .addOnClickListener(R.id.tv_edit_swipemenu);

        if (item instanceof GoodsPropertyEntity.DataBean) {
            GoodsPropertyEntity.DataBean data = (GoodsPropertyEntity.DataBean) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(data.getTitle()));
            // Status is compared as a string: "1" gives add_member_check_s and any other value
            // gives add_member_check_n. The project-detail branch below applies the identical
            // rule.
            helper.setImageResource(R.id.iv_switch, (CommonUtils.setEmptyStr(data.getStatus()).equals("1")) ? R.drawable.add_member_check_s : R.drawable.add_member_check_n);
        }
        if (item instanceof ProjectMoreDetail_dataEntity) {
            ProjectMoreDetail_dataEntity data = (ProjectMoreDetail_dataEntity) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(data.getTitle()));
            helper.setImageResource(R.id.iv_switch, (CommonUtils.setEmptyStr(data.getStatus()).equals("1")) ? R.drawable.add_member_check_s : R.drawable.add_member_check_n);

        }
    }
}
