/*
 * Binds one person's daily report figures into a row, like the report list row but with its own
 * layout and profit shown in profit_tv. The buy amount gets an "(线上)" suffix when the item's
 * buy_amount_sys_flag is 1. Every number goes through Global.subZeroAndDot and gets a label
 * prefix.
 */
package com.landanex.aimi.module.marketing.adapter.city_business_circle;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.seckill.SecKillReportCountLsBean;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class MarCbcReportOfDayStaticalAdapter extends BaseQuickAdapter<SecKillReportCountLsBean, BaseViewHolder> {


    public MarCbcReportOfDayStaticalAdapter(List<SecKillReportCountLsBean> report_lsArrayList) {
        super(R.layout.adapter_mar_cbc_report_of_day_stastical_list_layout, report_lsArrayList);

    }

    @Override
    protected void convert(BaseViewHolder helper, SecKillReportCountLsBean item, int position) {
        ImageView headImgApt = helper.getView(R.id.iv_head);
        GlideUtil.loadImage(mContext, item.getAvatar(), headImgApt);
        // The suffix defaults to empty. The else branch below assigns the same empty value again.
        String showStr = "";
        // Only flag value 1 adds the suffix. For example, a buy amount of 120 with flag 1 shows
        // "买进 120(线上)", and any other flag shows "买进 120".
        if (item.getBuy_amount_sys_flag() == 1) {
            showStr = "(线上)";
        } else {
            showStr = "";
        }
        // The title joins name and phone with one space, each passed through setEmptyStr.
        helper.setText(R.id.tv_title, CommonUtils.setEmptyStr(item.getName()) + " " + CommonUtils.setEmptyStr(item.getCellphone()))
                .setText(R.id.sell_counts_tv, "卖量 " + Global.subZeroAndDot(item.getSell_num()))
                .setText(R.id.sell_money_tv, "卖出 " + Global.subZeroAndDot(item.getSell_amount()))
                .setText(R.id.buy_counts_tv, "买量 " + Global.subZeroAndDot(item.getBuy_num()))
                .setText(R.id.buy_money_tv, "买进 " + Global.subZeroAndDot(item.getBuy_amount()) + showStr)
                .setText(R.id.profit_tv, "利润 " + Global.subZeroAndDot(item.getProfit()));
    }
}
