/*
 * Binds sales order history rows from Custom_order_lsResEntity.DataBean. Each row shows time,
 * customer, company, the order number in parentheses, a count and total line, and up to five goods
 * thumbnails. A more icon is shown only when the user holds the permission code that the adapter's
 * type selects, and its taps are reported as child clicks.
 */
package com.landanex.aimi.module.sale.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.custom.Custom_order_lsResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * describe: 销售单
 */
public class SaleCustomerHistoryOrderAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Chooses the permission code that governs the more icon: 10 checks "52" and any other value
     * checks "6".
     */
    private int type;

    public SaleCustomerHistoryOrderAdapter(int layoutResId, @Nullable List<T> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, T item, int position) {
        // Unchecked cast, so every item must be a Custom_order_lsResEntity.DataBean.
        Custom_order_lsResEntity.DataBean data_item = (Custom_order_lsResEntity.DataBean) item;
        TextView tv_time, tv_name, history_company_name_tv, history_order_no_tv, tv_info;
        ImageView iv_gooods, iv_gooods_2, iv_gooods_3, iv_gooods_4, iv_gooods_5;
        tv_time = helper.getView(R.id.tv_time);
        tv_name = helper.getView(R.id.tv_name);
        history_company_name_tv = helper.getView(R.id.history_company_name_tv);
        history_order_no_tv = helper.getView(R.id.history_order_no_tv);
        tv_info = helper.getView(R.id.tv_info);
        iv_gooods = helper.getView(R.id.iv_gooods);
        iv_gooods_2 = helper.getView(R.id.iv_gooods_2);
        iv_gooods_3 = helper.getView(R.id.iv_gooods_3);
        iv_gooods_4 = helper.getView(R.id.iv_gooods_4);
        iv_gooods_5 = helper.getView(R.id.iv_gooods_5);

        tv_time.setText(CommonUtils.setEmptyStr(data_item.getAtime()));
        tv_name.setText(CommonUtils.setEmptyStr(data_item.getCustomer_name()));
        history_company_name_tv.setText(CommonUtils.setEmptyStr(data_item.getCp_name()));
        // An order number SO12 shows as "(SO12)".
        history_order_no_tv.setText("(" + CommonUtils.setEmptyStr(data_item.getNo()) + ")");
        // Number 3 and amount_gd 59.9 give "共3件  总计:59.9"; neither value passes through
        // setEmptyStr.
        String text = "共" + data_item.getNumber() + "件  总计:" + data_item.getAmount_gd();
        tv_info.setText(text);

        // All five thumbnails are hidden first because rows are recycled; otherwise an image from
        // an earlier order with more pictures would stay visible.
        iv_gooods.setVisibility(View.GONE);
        iv_gooods_2.setVisibility(View.GONE);
        iv_gooods_3.setVisibility(View.GONE);
        iv_gooods_4.setVisibility(View.GONE);
        iv_gooods_5.setVisibility(View.GONE);
        // gdimg_0 to gdimg_4 map in order to iv_gooods through iv_gooods_5, and each one is shown
        // and loaded only when its URL is not empty.
        if (!CommonUtils.isEmpty(data_item.getGdimg_0())) {
            iv_gooods.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(data_item.getGdimg_0()), iv_gooods);
        }
        if (!CommonUtils.isEmpty(data_item.getGdimg_1())) {
            iv_gooods_2.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(data_item.getGdimg_1()), iv_gooods_2);
        }
        if (!CommonUtils.isEmpty(data_item.getGdimg_2())) {
            iv_gooods_3.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(data_item.getGdimg_2()), iv_gooods_3);
        }
        if (!CommonUtils.isEmpty(data_item.getGdimg_3())) {
            iv_gooods_4.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(data_item.getGdimg_3()), iv_gooods_4);
        }
        if (!CommonUtils.isEmpty(data_item.getGdimg_4())) {
            iv_gooods_5.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(data_item.getGdimg_4()), iv_gooods_5);
        }
        if (type == 10) {
            // addOnClickListener registers the icon so its taps reach the host's item-child click
            // listener; it is registered whether or not the icon is visible.
            helper.setVisible(R.id.item_more_iv, CommonUtils.containsMyRights("52")).addOnClickListener(R.id.item_more_iv);
        } else {
            helper.setVisible(R.id.item_more_iv, CommonUtils.containsMyRights("6")).addOnClickListener(R.id.item_more_iv);
        }

    }
}
