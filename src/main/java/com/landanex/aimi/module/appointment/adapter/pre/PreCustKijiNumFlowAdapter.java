/*
 * Shows each count-change record with its count, time, device name and description. The count is
 * colored by the record's in_out value.
 */
package com.landanex.aimi.module.appointment.adapter.pre;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.customer.PreCustKijiNumFlowResEntity;

import java.util.List;

public class PreCustKijiNumFlowAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public PreCustKijiNumFlowAdapter(List<T> data) {
        super(R.layout.adapter_pre_cust_kaiji_num_flow, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Every item must be a PreCustKijiNumFlowResEntity.LsBean, or binding throws
        // ClassCastException.
        PreCustKijiNumFlowResEntity.LsBean bean = (PreCustKijiNumFlowResEntity.LsBean) item;
        int color;
        // "1" gives green and "2" gives red. Any other value, including null, gives dark gray,
        // because TextUtils.equals returns false for null.
        if (TextUtils.equals(bean.getIn_out(), "1")) {
            color = mContext.getResources().getColor(R.color.green);
        } else if (TextUtils.equals(bean.getIn_out(), "2")) {
            color = mContext.getResources().getColor(R.color.red);
        } else {
            color = mContext.getResources().getColor(R.color.black_333333);
        }
        helper.setText(R.id.tv_num, bean.getTimes()).setTextColor(R.id.tv_num, color)
                .setText(R.id.tv_time, bean.getAtime_txt())
                .setText(R.id.tv_device_name, bean.getType_name())
                .setText(R.id.tv_desc, bean.getTxt());
    }
}
