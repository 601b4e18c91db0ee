/*
 * Binds a new-sales daily report, one SecKillReportCountLsBean per row in its own layout. convert
 * loads the avatar and writes the member line. It then shows only sales quantity, sales amount and
 * split count. No buy or profit fields are written, unlike the other daily report adapters.
 */
package com.landanex.aimi.module.marketing.adapter.box;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.seckill.SecKillReportCountLsBean;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class MarBoxReportOfNewSalesDayStaticalAdapter extends BaseQuickAdapter<SecKillReportCountLsBean, BaseViewHolder> {


    public MarBoxReportOfNewSalesDayStaticalAdapter(List<SecKillReportCountLsBean> data) {
        // This has a separate layout from the other day adapters, so its rows carry only the three
        // figure views used below.
        super(R.layout.adapter_mar_box_report_of_new_sales_day_stastical_list_layout, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, SecKillReportCountLsBean item, int position) {

        GlideUtil.loadImage(mContext, item.getAvatar(), ((ImageView) holder.getView(R.id.iv_head)));

        // The sell figures use the labels 销售量 and 销售额 instead of 卖量 and 卖出. The split count keeps
        // the 拆量 label, and every number passes through Global.subZeroAndDot.
        holder.setText(R.id.tv_title, CommonUtils.setEmptyStr(item.getName())
                + " " + CommonUtils.setEmptyStr(item.getCellphone()))
                .setText(R.id.sell_counts_tv, "销售量 " + Global.subZeroAndDot(item.getSell_num()))
                .setText(R.id.sell_money_tv, "销售额 " + Global.subZeroAndDot(item.getSell_amount()))
                .setText(R.id.sub_num_tv, "拆量 " + Global.subZeroAndDot(item.getCh_num()));
    }
}
