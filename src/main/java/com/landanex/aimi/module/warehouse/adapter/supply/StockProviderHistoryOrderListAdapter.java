/*
 * Binds each row of a supplier's historical order list. BaseQuickAdapter inflates
 * adapter_stock_provider_history_order for every row and calls convert with that row's item.
 * convert casts the item to the order response's DataBean. It then fills the time, a name line and
 * a count/total line, and shows up to five goods thumbnails.
 */
package com.landanex.aimi.module.warehouse.adapter.supply;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderHistoryOrderLs_resEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

/**
 * 供货订单_往来历史单据适配器
 *
 */

public class StockProviderHistoryOrderListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public StockProviderHistoryOrderListAdapter(List<T> data, int mPermissionType) {
        super(R.layout.adapter_stock_provider_history_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Every element of the list must be a ProviderHistoryOrderLs_resEntity.DataBean. T is
        // unchecked, so any other type fails here with a ClassCastException when its row is bound.
        ProviderHistoryOrderLs_resEntity.DataBean mData = (ProviderHistoryOrderLs_resEntity.DataBean) item;

        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_info = helper.getView(R.id.tv_info);
        tv_time.setText(CommonUtils.setEmptyStr(mData.getAtime()));
        // The supplier name, company name and order number make one line. For example, "A", "B"
        // and "X1" give "A B (X1)".
        tv_name.setText(CommonUtils.setEmptyStr(mData.getSupper_name()) + " "
                + CommonUtils.setEmptyStr(mData.getCp_name()) + " (" + CommonUtils.setEmptyStr(mData.getNo()) + ")");
        // Count and total are appended directly. For example, number 3 and amount 99 give "共3件
        // 总计:99".
        tv_info.setText("共" + mData.getNumber() + "件" + "  总计:" + mData.getAmount_gd());
        //图片
        ImageView iv_gooods1 = helper.getView(R.id.iv_gooods);
        ImageView iv_gooods2 = helper.getView(R.id.iv_gooods_2);
        ImageView iv_gooods3 = helper.getView(R.id.iv_gooods_3);
        ImageView iv_gooods4 = helper.getView(R.id.iv_gooods_4);
        ImageView iv_gooods5 = helper.getView(R.id.iv_gooods_5);
        // All five slots start hidden. Each block below then decides its own slot from the
        // matching gdimg_0 to gdimg_4 value.
        iv_gooods1.setVisibility(View.GONE);
        iv_gooods2.setVisibility(View.GONE);
        iv_gooods3.setVisibility(View.GONE);
        iv_gooods4.setVisibility(View.GONE);
        iv_gooods5.setVisibility(View.GONE);
        //1
        if (CommonUtils.isEmpty(mData.getGdimg_0())) {
            iv_gooods1.setVisibility(View.GONE);
        } else {
            iv_gooods1.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(mData.getGdimg_0()), iv_gooods1);
        }
        //2
        if (CommonUtils.isEmpty(mData.getGdimg_1())) {
            iv_gooods2.setVisibility(View.GONE);
        } else {
            iv_gooods2.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(mData.getGdimg_1()), iv_gooods2);
        }
        //3
        if (CommonUtils.isEmpty(mData.getGdimg_2())) {
            iv_gooods3.setVisibility(View.GONE);
        } else {
            iv_gooods3.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(mData.getGdimg_2()), iv_gooods3);
        }
        //4
        if (CommonUtils.isEmpty(mData.getGdimg_3())) {
            iv_gooods4.setVisibility(View.GONE);
        } else {
            iv_gooods4.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(mData.getGdimg_3()), iv_gooods4);
        }
        //5
        if (CommonUtils.isEmpty(mData.getGdimg_4())) {
            iv_gooods5.setVisibility(View.GONE);
        } else {
            iv_gooods5.setVisibility(View.VISIBLE);
            // This is the last slot, so images past gdimg_4 are never shown in this row.
            GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(mData.getGdimg_4()), iv_gooods5);
        }

    }


}
