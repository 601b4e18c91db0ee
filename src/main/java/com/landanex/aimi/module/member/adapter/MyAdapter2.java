/*
 * Shows customer product sales grouped by time: header entries write their header string into the
 * time view, and content entries write their product name.
 */
package com.landanex.aimi.module.member.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.custom.CustomerProductSaleSectionEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class MyAdapter2 extends BaseSectionQuickAdapter<CustomerProductSaleSectionEntity, BaseViewHolder> {

    private Context mContext;

    public MyAdapter2(Context context, List data) {
        // The library takes the content layout first and the header layout second, so child rows
        // use the child layout and time headers use the father layout.
        super(R.layout.item_sale_customer_goods_sale_child, R.layout.item_sale_customer_goods_sale_father, data);
        mContext = context;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CustomerProductSaleSectionEntity item) {
        helper.setText(R.id.tv_time, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerProductSaleSectionEntity item, int position) {
        // This runs only for non-header entries, whose t field holds the product record.
        helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(item.t.getGdname()));
    }
}
