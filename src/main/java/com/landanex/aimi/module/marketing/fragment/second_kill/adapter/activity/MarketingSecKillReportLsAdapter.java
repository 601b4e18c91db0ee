/*
 * Binds one seckill report row per SecKillReportCountLsBean, using the
 * adapter_marketing_second_kill_report_list_layout item layout. convert loads the avatar, joins
 * name and phone into a title, and fills six labelled figures.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.adapter.activity;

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
 * 营销-秒杀 报表列表adapter
 */
public class MarketingSecKillReportLsAdapter extends BaseQuickAdapter<SecKillReportCountLsBean, BaseViewHolder> {

    public MarketingSecKillReportLsAdapter(List<SecKillReportCountLsBean> data) {
        super(R.layout.adapter_marketing_second_kill_report_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecKillReportCountLsBean item, int position) {
        // Loads the avatar into iv_head with GlideUtil, using the adapter's context.
        GlideUtil.loadImage(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_head));
        // The title is the name and the cellphone joined by one space, each passed through
        // CommonUtils.setEmptyStr first. The six figures (sell count, sell amount, profit, buy
        // count, buy amount, amount difference) each go through Global.subZeroAndDot before their
        // Chinese label is prefixed.
        helper.setText(R.id.tv_title, CommonUtils.setEmptyStr(item.getName())
                + " " + CommonUtils.setEmptyStr(item.getCellphone()))
                .setText(R.id.sell_counts_tv, "卖量 " + Global.subZeroAndDot(item.getSell_num()))
                .setText(R.id.sell_money_tv, "卖出 " + Global.subZeroAndDot(item.getSell_amount()))
                .setText(R.id.replace_tv, "货款 " + Global.subZeroAndDot(item.getProfit()))
                .setText(R.id.buy_counts_tv, "买量 " + Global.subZeroAndDot(item.getBuy_num()))
                .setText(R.id.buy_money_tv, "买进 "  + Global.subZeroAndDot(item.getBuy_amount()))
                .setText(R.id.sub_num_tv, "差值 "  + Global.subZeroAndDot(item.getAmount_diff()));
    }
}
