/*
 * Binds the per-entry breakdown for one distributor. Each SecKillReportCountLsBean row shows its
 * getCh value as the title and four sell and buy figures. No avatar or member name is shown, so
 * the row layout has no image view for this adapter to fill.
 */
package com.landanex.aimi.module.marketing.adapter.box;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.seckill.SecKillReportCountLsBean;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class MarBoxReportOfDistributeSomeOneDetailAdapter extends BaseQuickAdapter<SecKillReportCountLsBean, BaseViewHolder> {


    public MarBoxReportOfDistributeSomeOneDetailAdapter(List<SecKillReportCountLsBean> data) {
        // This uses its own item layout, which needs only tv_title and the four figure views.
        super(R.layout.item_mar_box_report_of_distribute_some_one_detail_layout, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, SecKillReportCountLsBean item, int position) {

        // The title is getCh alone, passed through CommonUtils.setEmptyStr. The quantities and
        // amounts are labelled and formatted by Global.subZeroAndDot, and no split count or profit
        // is shown.
        holder.setText(R.id.tv_title, CommonUtils.setEmptyStr(item.getCh()))
                .setText(R.id.sell_counts_tv, "卖量 " + Global.subZeroAndDot(item.getSell_num()))
                .setText(R.id.sell_money_tv, "卖出 " + Global.subZeroAndDot(item.getSell_amount()))
                .setText(R.id.buy_counts_tv, "买量 " + Global.subZeroAndDot(item.getBuy_num()))
                .setText(R.id.buy_money_tv, "买进 " + Global.subZeroAndDot(item.getBuy_amount()));
    }
}
