/*
 * Shows each row as a device name and its remaining count ("剩余: N次") in the
 * adapter_pre_cust_kaiji_num layout.
 */
package com.landanex.aimi.module.appointment.adapter.pre;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.customer.PreCustKijiNumResEntity;

import java.util.List;

public class PreCustKijiNumAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public PreCustKijiNumAdapter(List<T> data) {
        super(R.layout.adapter_pre_cust_kaiji_num, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // T is generic, but every item must be a PreCustKijiNumResEntity.LsBean. Any other type
        // throws ClassCastException when the row binds.
        PreCustKijiNumResEntity.LsBean bean = (PreCustKijiNumResEntity.LsBean) item;
        helper
                .setText(R.id.tv_device_name, bean.getType_name())
                .setText(R.id.tv_residue_num, "剩余: " + bean.getTimes() + "次");
    }
}
