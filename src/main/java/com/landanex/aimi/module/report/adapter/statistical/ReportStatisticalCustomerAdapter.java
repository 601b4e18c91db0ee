/*
 * Binds customer statistics rows. Each row has an avatar area that shows either a loaded picture
 * or a character avatar, plus a colour-coded role tag. It also shows four labelled figures: sales
 * amount, gross profit, sales volume and order count.
 */
package com.landanex.aimi.module.report.adapter.statistical;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import java.util.List;

/**
 * @描述：报表统计-顾客统计
 */
public class ReportStatisticalCustomerAdapter extends BaseQuickAdapter<ReportCountLsEntity, BaseViewHolder> {
    public ReportStatisticalCustomerAdapter(List<ReportCountLsEntity> datas) {
        super(R.layout.item_report_statistical_count_shop_layout, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportCountLsEntity item, int position) {
        // Rows are recycled, so every branch below sets the visibility of both views. Without
        // that, a row that earlier showed a picture could keep it when rebound to a customer who
        // has none.
        ImageView imageView = helper.getView(R.id.shop_logo_iv);
        CharAvatarRectView charAvatarRectView = helper.getView(R.id.circle_name_iv);
        // The picture wins whenever rel_img is non-empty. Otherwise the character avatar shows
        // rel_name, and if rel_name is empty too, the avatar gets null text.
        if (CommonUtils.isNotEmptyStr(item.getRel_img())) {
            charAvatarRectView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mContext, item.getRel_img(), imageView);

        } else if (!TextUtils.isEmpty(item.getRel_name())) {
            charAvatarRectView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            charAvatarRectView.setText(item.getRel_name());
        } else {
            charAvatarRectView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            charAvatarRectView.setText(null);
        }
        TextView tv = helper.getView(R.id.item_member_sign);
        // An empty role skips all styling and hides the tag.
        if (!TextUtils.isEmpty(item.getPosition())) {
            tv.setVisibility(View.VISIBLE);

            // The four role strings (store manager, clerk, owner, administrator) map to orange,
            // green, blue and red text with matching stroke backgrounds. Any other non-empty role
            // still shows its text, but the tag's colour and background stay as they were.
            switch (item.getPosition()) {
                case "店长":
                    tv.setTextColor(mContext.getResources().getColor(R.color.orange_ff6600));
                    tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_stroke_orange_r3));
                    break;
                case "店员":
                    tv.setTextColor(mContext.getResources().getColor(R.color.green_669900));
                    tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_stroke_green_r3));
                    break;
                case "老板":
                    tv.setTextColor(mContext.getResources().getColor(R.color.blue_3388ff));
                    tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_stroke_blue_r3));
                    break;
                case "管理员":
                    tv.setTextColor(mContext.getResources().getColor(R.color.red_fa4848));
                    tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_stroke_red_r3));
                    break;
            }
            tv.setText(item.getPosition());
        } else {
            // INVISIBLE keeps the tag's space in the layout, so rows with and without a role line
            // up the same.
            tv.setVisibility(View.INVISIBLE);
        }

        // The labels read, in order, sales amount, gross profit, sales volume and order count.
        // Each value passes through CommonUtils.setEmptyStr before the label is prepended.
        helper.setText(R.id.shop_name_tv, CommonUtils.setEmptyStr(item.getRel_name()))
                .setText(R.id.item_shop_sale_tv, "销售额 " + CommonUtils.setEmptyStr(item.getAmount()))
                .setText(R.id.item_shop_profit_tv, "毛利 " + CommonUtils.setEmptyStr(item.getProfit()))
                .setText(R.id.item_shop_sell_counts_tv, "销量 " + CommonUtils.setEmptyStr(item.getNumber()))
                .setText(R.id.item_shop_order_num_tv, "单数 " + CommonUtils.setEmptyStr(item.getNum_od()));
    }

}
