/*
 * Binds a daily report list of SecKillReportCountLsBean rows into the shared day-statistics row
 * layout. convert loads the avatar and writes a member line and six figures. It is the only report
 * adapter here that marks the buy amount as online, based on a per-row flag. The same layout is
 * also used by MarBoxReportOfDistributeOneTypeAdapter, so its view ids must serve both adapters.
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

public class MarBoxReportOfDayStaticalAdapter extends BaseQuickAdapter<SecKillReportCountLsBean, BaseViewHolder> {


    public MarBoxReportOfDayStaticalAdapter(List<SecKillReportCountLsBean> data) {
        // This layout is shared with the distribute-one-type adapter, which puts a different
        // figure into profit_tv.
        super(R.layout.adapter_mar_box_report_of_day_stastical_list_layout, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, SecKillReportCountLsBean item, int position) {

        GlideUtil.loadImage(mContext, item.getAvatar(), ((ImageView) holder.getView(R.id.iv_head)));
        // The suffix starts empty for every bind, so a recycled row never carries the previous
        // item's online marker.
        String buyAmountSysFlagStr = "";

        // Only a flag of exactly 1 adds "(线上)"; 0 or any other value leaves the buy amount bare.
        // For example, flag 1 with an amount of 20 gives "买进 " plus the formatted 20 plus "(线上)".
        if (item.getBuy_amount_sys_flag() == 1) {
            buyAmountSysFlagStr = "(线上)";
        }

        // The title is name and cellphone separated by a space, and every figure is labelled and
        // formatted with Global.subZeroAndDot. The online suffix is appended after formatting, so
        // it never reaches the formatter.
        holder.setText(R.id.tv_title, CommonUtils.setEmptyStr(item.getName())
                + " " + CommonUtils.setEmptyStr(item.getCellphone()))
                .setText(R.id.sell_counts_tv, "卖量 " + Global.subZeroAndDot(item.getSell_num()))
                .setText(R.id.sell_money_tv, "卖出 " + Global.subZeroAndDot(item.getSell_amount()))
                .setText(R.id.buy_counts_tv, "买量 " + Global.subZeroAndDot(item.getBuy_num()))
                .setText(R.id.buy_money_tv, "买进 " + Global.subZeroAndDot(item.getBuy_amount()) + buyAmountSysFlagStr)
                .setText(R.id.profit_tv, "利润 " + Global.subZeroAndDot(item.getProfit()))
                .setText(R.id.sub_num_tv, "拆量 " + Global.subZeroAndDot(item.getCh_num()));
    }
}
