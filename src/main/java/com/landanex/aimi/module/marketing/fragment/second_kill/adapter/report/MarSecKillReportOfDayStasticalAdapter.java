/*
 * Binds one row per person in the daily summary: avatar, name with phone number, and six labelled
 * figures for sell and buy quantities and amounts, payment amount and difference. Each figure goes
 * through Global.subZeroAndDot before being shown after its Chinese label.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.adapter.report;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.seckill.SecKillReportCountLsBean;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * 每天汇总统计 的适配器
 */
public class MarSecKillReportOfDayStasticalAdapter extends BaseQuickAdapter<SecKillReportCountLsBean, BaseViewHolder> {

    public MarSecKillReportOfDayStasticalAdapter(List<SecKillReportCountLsBean> data) {
        super(R.layout.adapter_mar_sec_kill_report_of_day_stastical_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecKillReportCountLsBean item, int position) {
        // The avatar is loaded into the row's image view by GlideUtil.
        GlideUtil.loadImage(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_head));
        // A flag of 1 marks the buy amount as online; any other value adds nothing.
        String isOnLine = item.getBuy_amount_sys_flag() == 1 ? "(线上)" : "";
        // Name and phone are joined by a single space; the online mark is appended only to the
        // buy-amount text.
        helper.setText(R.id.tv_title, CommonUtils.setEmptyStr(item.getName()) + " " + CommonUtils.setEmptyStr(item.getCellphone()))
                .setText(R.id.sell_counts_tv, "卖量 " + Global.subZeroAndDot(item.getSell_num()))//卖量
                .setText(R.id.sell_money_tv, "卖出 " + Global.subZeroAndDot(item.getSell_amount()))//卖出
                .setText(R.id.buy_counts_tv, "买量 " + Global.subZeroAndDot(item.getBuy_num()))//买量
                .setText(R.id.buy_money_tv, "买进 " + Global.subZeroAndDot(item.getBuy_amount()) + isOnLine)//买进
                .setText(R.id.profit_tv, "货款额 " + Global.subZeroAndDot(item.getProfit()))//货款额
                .setText(R.id.sub_num_tv, "差值 " + Global.subZeroAndDot(item.getAmount_diff()))//差值
        ;
    }
}
