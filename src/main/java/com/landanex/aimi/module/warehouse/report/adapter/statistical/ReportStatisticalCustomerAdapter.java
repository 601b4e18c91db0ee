/*
 * Binds each ReportCountLsEntity row of the customer sales statistics list into the shared
 * shop-style item layout. For each row, convert picks between a remote image and a text avatar,
 * shows a coloured badge for the entry's position, and fills in the name and four labelled
 * figures. BaseQuickAdapter calls convert for each bound row and reuses the views. For that
 * reason, both branches of each check set the visibility of every view they switch between.
 */
package com.landanex.aimi.module.warehouse.report.adapter.statistical;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import java.util.List;

//统计-客户销售统计
public class ReportStatisticalCustomerAdapter extends BaseQuickAdapter<ReportCountLsEntity, BaseViewHolder> {

    /**
     * The list may be null. It is handed to BaseQuickAdapter together with the row layout, and the
     * adapter renders its entries.
     */
    public ReportStatisticalCustomerAdapter(@Nullable List<ReportCountLsEntity> data) {
        super(R.layout.item_report_statistical_count_shop_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @Nullable ReportCountLsEntity item, int i) {
        ImageView shop_logo_iv = helper.getView(R.id.shop_logo_iv);
        CharAvatarRectView circle_name_iv = helper.getView(R.id.circle_name_iv);
        // An image URL accepted by CommonUtils.isNotEmptyStr takes priority over the text avatar.
        // Both branches swap the two views' visibility because a recycled row may still show
        // whichever view the previous item used.
        if (CommonUtils.isNotEmptyStr(item.getRel_img())) {
            circle_name_iv.setVisibility(View.GONE);
            shop_logo_iv.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mContext, item.getRel_img(), shop_logo_iv);
        } else {
            circle_name_iv.setVisibility(View.VISIBLE);
            shop_logo_iv.setVisibility(View.GONE);
            // With no image, the avatar shows the name as returned by setEmptyStr.
            circle_name_iv.setText(CommonUtils.setEmptyStr(item.getRel_name()));
        }

        TextView item_member_sign = helper.getView(R.id.item_member_sign);
        // TextUtils.isEmpty treats null as empty, so a null position hides the badge just like an
        // empty string does.
        if (!TextUtils.isEmpty(item.getPosition())) {
            item_member_sign.setVisibility(View.VISIBLE);
            // Only the four exact strings below choose a text colour and stroke background pair.
            // For any non-empty position, the badge text itself is always the raw position value.
            switch (item.getPosition()) {
                case "老板":
                    item_member_sign.setTextColor(mContext.getResources().getColor(R.color.blue_3388ff));
                    item_member_sign.setBackground(mContext.getResources().getDrawable(R.drawable.shape_stroke_blue_r3));
                    break;
                case "店长":
                    item_member_sign.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));
                    item_member_sign.setBackground(mContext.getResources().getDrawable(R.drawable.shape_stroke_orange_r3));
                    break;
                case "店员":
                    item_member_sign.setTextColor(mContext.getResources().getColor(R.color.green_669900));
                    item_member_sign.setBackground(mContext.getResources().getDrawable(R.drawable.shape_stroke_green_r3));
                    break;
                case "管理员":
                    item_member_sign.setTextColor(mContext.getResources().getColor(R.color.red_fa4848));
                    item_member_sign.setBackground(mContext.getResources().getDrawable(R.drawable.shape_stroke_red_r3));
                    break;
            }
            item_member_sign.setText(item.getPosition());
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so the surrounding views do not
            // shift between rows with and without a position.
            item_member_sign.setVisibility(View.INVISIBLE);
        }

        // Each figure is prefixed with a fixed label and a space, so the label appears even when
        // the value after it is empty.
        helper.setText(R.id.shop_name_tv, CommonUtils.setEmptyStr(item.getRel_name()))
                .setText(R.id.item_shop_sale_tv, "销售额 " + CommonUtils.setEmptyStr(item.getAmount()))
                .setText(R.id.item_shop_profit_tv, "毛利 " + CommonUtils.setEmptyStr(item.getProfit()))
                .setText(R.id.item_shop_sell_counts_tv, "销量 " + CommonUtils.setEmptyStr(item.getNumber()))
                .setText(R.id.item_shop_order_num_tv, "单数 " + CommonUtils.setEmptyStr(item.getNum_od()));
    }
}
