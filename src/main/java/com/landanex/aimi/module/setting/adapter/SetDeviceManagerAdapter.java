/*
 * Binds each device record into a numbered row showing model, serial number and status text; items
 * must be SetDeviceResEntity.LsBean, since each one is cast to it in convert.
 */
package com.landanex.aimi.module.setting.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.setting.SetDeviceResEntity;

import java.util.List;

public class SetDeviceManagerAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public SetDeviceManagerAdapter(List<T> data) {
        super(R.layout.adapter_set_device_manage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        SetDeviceResEntity.LsBean data = (SetDeviceResEntity.LsBean) item;
        // The index is one-based, so position 0 shows "1" and position 4 shows "5".
        helper.setText(R.id.tv_index, (position + 1) + "")
                .setText(R.id.tv_device_name, "型号: " + data.getType_name())
                .setText(R.id.tv_device_num, "编号: " + data.getDevno())
                .setText(R.id.tv_status, data.getStatus_txt());

    }


}
