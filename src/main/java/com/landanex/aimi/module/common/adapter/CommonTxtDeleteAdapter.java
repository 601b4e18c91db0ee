/*
 * Draws text rows with a delete icon for screen entries and plain strings. The icon's visibility
 * follows isEditStatus, which setEditStatus changes before redrawing.
 */
package com.landanex.aimi.module.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class CommonTxtDeleteAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Defaults to true, so string rows show the delete icon until setEditStatus(false) is called.
     */
    private boolean isEditStatus = true;

    public CommonTxtDeleteAdapter(List<T> data) {
        super(R.layout.adapter_common_txt_delete, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int positin) {

        if (item instanceof ScreenEntity) {
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(((ScreenEntity) item).getName()));
        } else if (item instanceof String) {
            helper.setText(R.id.tv_name, (String) item)
                    .setVisible(R.id.del_iv, isEditStatus);
        }


    }

    public void setEditStatus(boolean editStatus) {
        isEditStatus = editStatus;
        notifyDataSetChanged();
    }

}
