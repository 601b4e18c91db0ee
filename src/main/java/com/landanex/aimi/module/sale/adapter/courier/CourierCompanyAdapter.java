/*
 * Lists courier companies by name in a search-condition style row, with a divider under each row
 * except the last.
 */
package com.landanex.aimi.module.sale.adapter.courier;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.sale.courier.CourierLsBean;

import java.util.List;

public class CourierCompanyAdapter extends BaseQuickAdapter<CourierLsBean, BaseViewHolder> {

    public CourierCompanyAdapter(List<CourierLsBean> data) {
        super(R.layout.item_global_search_condition_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourierLsBean item, int position) {
        // The divider is hidden when position equals size − 1, e.g. with 5 companies only position
        // 4 has no line.
        helper.setVisible(R.id.item_line, getData().size() - 1 != position)
                .setText(R.id.item_condition_tv, item.getCpname());
    }
}
