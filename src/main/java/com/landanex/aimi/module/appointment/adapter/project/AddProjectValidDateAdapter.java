/*
 * Lists validity-period options for a project; each row shows a title, a checked or unchecked icon
 * and an optional default label.
 */
package com.landanex.aimi.module.appointment.adapter.project;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectValidDate_dataEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * 有效期
 */
public class AddProjectValidDateAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public AddProjectValidDateAdapter(@Nullable List<T> data) {
        super(R.layout.adapter_add_project_valid_date, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Taps on the name row and the default row are reported through the adapter's child-click
        // listener, whatever the item type.
        helper.addOnClickListener(R.id.ll_name)
                .addOnClickListener(R.id.ll_default);
        if (item instanceof ProjectValidDate_dataEntity) {
            ProjectValidDate_dataEntity entity = (ProjectValidDate_dataEntity) item;
            // Only a value of "1" counts: is_ck "1" shows the checked icon and is_od "1" shows the
            // default label, while anything else gives the unchecked icon and hides the label.
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getTitle()))
                    .setImageResource(R.id.iv_select, CommonUtils.setEmptyStr(entity.getIs_ck()).equals("1") ? R.mipmap.home_check2 : R.mipmap.home_uncheck2)
                    .setVisible(R.id.tv_default, CommonUtils.setEmptyStr(entity.getIs_od()).equals("1"));
        }
    }
}
