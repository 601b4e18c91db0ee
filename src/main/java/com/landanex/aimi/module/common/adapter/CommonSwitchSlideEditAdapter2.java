/*
 * Draws swipe-menu rows for project prices with a title, a switch image and a default label. The
 * switch shows the checked drawable when status is "1". The label shows when getIsod() is "1".
 */
package com.landanex.aimi.module.common.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectPrice_dataEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class CommonSwitchSlideEditAdapter2<T> extends BaseItemDraggableAdapter<T, BaseViewHolder> {

    public CommonSwitchSlideEditAdapter2(List<T> data) {
        super(R.layout.adapter_common_txt_switch_slide_edit2, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int positin) {
        // Unlike CommonSwitchSlideEditAdapter, the switch image reports its own clicks, so the
        // host can toggle it apart from a tap on the whole row.
        helper.addOnClickListener(R.id.root).addOnClickListener(R.id.iv_switch).addOnClickListener(R.id.tv_edit_swipemenu);
        // Other item types get no text, image or label set by this branch.
        if (item instanceof ProjectPrice_dataEntity) {
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(((ProjectPrice_dataEntity) item).getTitle()))
                    .setImageResource(R.id.iv_switch, CommonUtils.setEmptyStr(((ProjectPrice_dataEntity) item).getStatus()).equals("1") ?
                            R.drawable.add_member_check_s : R.drawable.add_member_check_n)
                    .setVisible(R.id.tv_default,CommonUtils.setEmptyStr(((ProjectPrice_dataEntity) item).getIsod()).equals("1"));
        }
    }

}
