/*
 * Shows each device log row with the device type name, the device number, the usage count as 耗 N
 * 次, the time text, the customer's name and phone, and the note text.
 */
package com.landanex.aimi.module.setting.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.setting.SetDeviceKaijiLogResEntity;

import java.util.List;

public class SetDeviceKaijiLogAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public SetDeviceKaijiLogAdapter(List<T> datas) {
        super(R.layout.adapter_set_device_kaiji_log, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Every item is cast to the log bean, so the list must hold only that type.
        SetDeviceKaijiLogResEntity.LsBean mDataBean = (SetDeviceKaijiLogResEntity.LsBean) item;
        // A missing customer leaves the name and phone blank instead of reading from a null
        // object.
        helper.setText(R.id.tv_device_name, mDataBean.getType_name())
                .setText(R.id.tv_device_num, mDataBean.getDevno())
                .setText(R.id.tv_num, "耗 " + mDataBean.getTimes() + " 次")
                .setText(R.id.tv_time,mDataBean.getAtime_txt())
                .setText(R.id.tv_name,mDataBean.getCustomer()!=null?mDataBean.getCustomer().getName():"")
                .setText(R.id.tv_phone,mDataBean.getCustomer()!=null?mDataBean.getCustomer().getCellphone():"")
                .setText(R.id.tv_desc,mDataBean.getTxt());

    }

}
