/*
 * Shows each BusinessEntity as a single row holding its title, using a fixed item layout.
 */
package com.landanex.aimi.module.user.adapter.register;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.register.BusinessEntity;

import java.util.List;

public class SelectSomeOneBusinessAdapter extends BaseQuickAdapter<BusinessEntity, BaseViewHolder> {
    public SelectSomeOneBusinessAdapter(List<BusinessEntity> data) {
        super(R.layout.item_select_business_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessEntity item, int position) {
        // The title is the only field drawn; taps are handled by whoever sets the adapter's item
        // click listener.
        helper.setText(R.id.item_business, item.getTitle());
    }
}
