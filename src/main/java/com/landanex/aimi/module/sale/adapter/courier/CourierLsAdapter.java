/*
 * Shows one row per courier record with carrier name, tracking number, operator name with time,
 * and an optional remark. Four child views are registered for clicks so the host can open, remove,
 * edit or copy a record.
 */
package com.landanex.aimi.module.sale.adapter.courier;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.sale.courier.CourierInfoLsBean;

import java.util.List;

public class CourierLsAdapter extends BaseQuickAdapter<CourierInfoLsBean, BaseViewHolder> {

    public CourierLsAdapter(List<CourierInfoLsBean> data) {
        super(R.layout.item_courier_info_ls_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourierInfoLsBean item, int position) {
        // The remark view is hidden when the text is null or empty, but its text is still set, so
        // a hidden row would hold "备注：null" or "备注：".
        helper.setText(R.id.the_carrier_tv, item.getCpname())
                .setText(R.id.courier_num_tv, item.getKdno())
                .setText(R.id.name_and_time_tv, item.getUname_cp() + "  " + item.getEtime_txt())
                .setVisible(R.id.courier_remark_tv, !TextUtils.isEmpty(item.getTxt()))
                .setText(R.id.courier_remark_tv, "备注：" + item.getTxt())
                .addOnClickListener(R.id.inner_ll)
                .addOnClickListener(R.id.courier_remove_btn)
                .addOnClickListener(R.id.courier_edit_btn)
                .addOnClickListener(R.id.copy_btn);
    }
}
