/*
 * Draws swipe-menu rows for goods properties and project details, each with a title and a switch
 * image. The switch shows add_member_check_s when the item's status is "1" and add_member_check_n
 * otherwise. Only the row and its edit menu report clicks, so any toggling is left to the host's
 * click handler.
 */
package com.landanex.aimi.module.common.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.GoodsPropertyEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectDetail_dataEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class CommonSwitchSlideEditAdapter<T> extends BaseItemDraggableAdapter<T, BaseViewHolder> {
    private String checkId;

    public CommonSwitchSlideEditAdapter(List<T> data) {
        super(R.layout.adapter_common_txt_switch_slide_edit, data);
    }

    public CommonSwitchSlideEditAdapter(List<T> data, String checkId) {
        super(R.layout.adapter_common_txt_switch_slide_edit, data);
        this.checkId=checkId;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int positin) {
        // The switch image is not registered for clicks here, unlike in
        // CommonSwitchSlideEditAdapter2, so a host cannot pick out taps on it by view id.
        helper.addOnClickListener(R.id.root).addOnClickListener(R.id.tv_edit_swipemenu);
        // Status is compared as a string, so a status of "1" shows the checked image and a value
        // such as "0" or "1.0" shows the unchecked one.
        if (item instanceof GoodsPropertyEntity.DataBean) {
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(((GoodsPropertyEntity.DataBean) item).getTitle()))
                    .setImageResource(R.id.iv_switch,CommonUtils.setEmptyStr(((GoodsPropertyEntity.DataBean) item).getStatus()).equals("1")?
                            R.drawable.add_member_check_s:R.drawable.add_member_check_n);

        }

        if (item instanceof ProjectDetail_dataEntity) {
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(((ProjectDetail_dataEntity) item).getTitle()))
            .setImageResource(R.id.iv_switch,CommonUtils.setEmptyStr(((ProjectDetail_dataEntity) item).getStatus()).equals("1")?
                    R.drawable.add_member_check_s:R.drawable.add_member_check_n);
        }

    }

}
