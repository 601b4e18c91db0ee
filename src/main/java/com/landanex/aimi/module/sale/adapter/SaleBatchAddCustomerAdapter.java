/*
 * Binds contacts for batch adding of customers, showing name, company and phone with a checkbox
 * image that follows each contact's selected flag. An empty or null name shows "暂无名称" and an empty
 * phone shows "暂无手机号". An empty company hides its text view instead.
 */
package com.landanex.aimi.module.sale.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MyContacts;

import java.util.List;

/**
 * 批量标记 添加顾客 适配
 */
public class SaleBatchAddCustomerAdapter extends BaseQuickAdapter<MyContacts, BaseViewHolder> {

    public SaleBatchAddCustomerAdapter(List<MyContacts> contactsLis) {
        super(R.layout.item_batch_add_customer_layout, contactsLis);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyContacts item, int position) {

        helper.setText(R.id.item_name_tv, TextUtils.isEmpty(item.getName()) ? "暂无名称" : item.getName())
                .setVisible(R.id.item_company_tv, !TextUtils.isEmpty(item.getCompany()))
                .setText(R.id.item_company_tv, item.getCompany())
                .setText(R.id.item_phone_tv, TextUtils.isEmpty(item.getCellphone()) ? "暂无手机号" : item.getCellphone());


        // The check image is reset from isSelected on every bind, so changing a contact's flag and
        // refreshing its row updates the image.
        if (item.isSelected()) {
            helper.setImageDrawable(R.id.select_iv, mContext.getResources().getDrawable(R.mipmap.home_check2));
        } else {
            helper.setImageDrawable(R.id.select_iv, mContext.getResources().getDrawable(R.mipmap.home_uncheck2));
        }

    }
}
