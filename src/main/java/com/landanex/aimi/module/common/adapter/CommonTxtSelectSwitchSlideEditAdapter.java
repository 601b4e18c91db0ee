/*
 * Binds a swipeable row with a title, an on/off switch icon and a default label for project price
 * and project cost entries. The switch image follows the status field and the label follows the
 * isod field, each showing as on only when the value is "1". The label text depends on the entity
 * type.
 */
package com.landanex.aimi.module.common.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectCost_dataEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectPrice_dataEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * des: 选择-开关
 */

public class CommonTxtSelectSwitchSlideEditAdapter<T> extends BaseItemDraggableAdapter<T, BaseViewHolder> {
    public CommonTxtSelectSwitchSlideEditAdapter(List<T> datas) {
        super(R.layout.adapter_common_txt_select_switch_slide_edit, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Taps on the row, the switch icon and the swipe menu's edit button are reported
        // separately; no delete button is registered here.
        helper.addOnClickListener(R.id.root)
                .addOnClickListener(R.id.iv_switch)
                .addOnClickListener(R.id.tv_edit_swipemenu);

        if (item instanceof ProjectPrice_dataEntity) {
            ProjectPrice_dataEntity data = (ProjectPrice_dataEntity) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(data.getTitle()));
            helper.setImageResource(R.id.iv_switch, (CommonUtils.setEmptyStr(data.getStatus()).equals("1")) ? R.drawable.add_member_check_s : R.drawable.add_member_check_n);

            // Label text is set on every bind because a recycled row may still show the other
            // type's wording.
            helper.setText(R.id.tv_default, "默认开单价格");
            // INVISIBLE rather than GONE keeps the label's space, so rows with and without the
            // default mark stay aligned.
            helper.getView(R.id.tv_default).setVisibility((CommonUtils.setEmptyStr(data.getIsod()).equals("1")) ?
                    View.VISIBLE : View.INVISIBLE);
        }
        if (item instanceof ProjectCost_dataEntity) {
            ProjectCost_dataEntity data = (ProjectCost_dataEntity) item;
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(data.getTitle()));
            helper.setImageResource(R.id.iv_switch, (CommonUtils.setEmptyStr(data.getStatus()).equals("1")) ? R.drawable.add_member_check_s : R.drawable.add_member_check_n);

            helper.setText(R.id.tv_default, "默认成本");
            helper.getView(R.id.tv_default).setVisibility((CommonUtils.setEmptyStr(data.getIsod()).equals("1")) ?
                    View.VISIBLE : View.INVISIBLE);
        }
    }
}
