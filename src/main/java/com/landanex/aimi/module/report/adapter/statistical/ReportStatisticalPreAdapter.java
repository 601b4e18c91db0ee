/*
 * Binds consumption-item statistics rows into the goods statistics layout. Each row shows an
 * image, the item name joined with the shop name, and four labelled figures: consumed amount, cost
 * amount, consumption count and appointment order count. Every figure passes through
 * Global.subZeroAndDot.
 */
package com.landanex.aimi.module.report.adapter.statistical;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * @描述：报表统计-消耗项统计
 */
public class ReportStatisticalPreAdapter extends BaseQuickAdapter<ReportLsEntity, BaseViewHolder> {
    public ReportStatisticalPreAdapter(List<ReportLsEntity> datas) {
        super(R.layout.item_report_statistical_count_goods_layout, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportLsEntity item, int position) {
        ImageView imageView = helper.getView(R.id.good_iv);
        GlideUtil.loadImage(mContext, item.getImg(), imageView);
        // The name and shop name are joined by two spaces; for example, name "A" and shop "B" give
        // "A  B". good_des_tv is never set here, so it keeps whatever the layout defines.
        helper.setText(R.id.good_name_tv, CommonUtils.setEmptyStr(item.getName()) + "  " + CommonUtils.setEmptyStr(item.getShop_name()))
                .setText(R.id.item_sale_tv, "消耗金额 " + Global.subZeroAndDot(item.getAmount()))
                .setText(R.id.item_profit_tv, "成本金额 " + Global.subZeroAndDot(item.getCost()))
                .setText(R.id.item_sell_counts_tv, "消耗次数 " + Global.subZeroAndDot(item.getNumber()))
                .setText(R.id.item_order_num_tv, "预约单数 " + Global.subZeroAndDot(item.getNum_od()));
    }

}
