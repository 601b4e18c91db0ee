/*
 * Binds SecKillReportCountLsBean rows for a single distribution type into the same row layout as
 * the daily report. convert loads the avatar, writes the member line, and fills six labelled
 * figures. Unlike the daily adapter, it shows no online marker on the buy amount, and the profit
 * slot is reused for a count.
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

public class MarBoxReportOfDistributeOneTypeAdapter extends BaseQuickAdapter<SecKillReportCountLsBean, BaseViewHolder> {


    public MarBoxReportOfDistributeOneTypeAdapter(List<SecKillReportCountLsBean> data) {
        // The layout is the day-statistics one, so view ids such as profit_tv exist here even
        // though profit is not shown.
        super(R.layout.adapter_mar_box_report_of_day_stastical_list_layout, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, SecKillReportCountLsBean item, int position) {
        GlideUtil.loadImage(mContext, item.getAvatar(), ((ImageView) holder.getView(R.id.iv_head)));

        // The title joins name and cellphone with a space. profit_tv receives getNumber under the
        // label 数量 rather than a profit value. Any change to profit_tv in the shared layout
        // therefore affects this count too.
        holder.setText(R.id.tv_title, CommonUtils.setEmptyStr(item.getName())
                + " " + CommonUtils.setEmptyStr(item.getCellphone()))
                .setText(R.id.sell_counts_tv, "卖量 " + Global.subZeroAndDot(item.getSell_num()))
                .setText(R.id.sell_money_tv, "卖出 " + Global.subZeroAndDot(item.getSell_amount()))
                .setText(R.id.buy_counts_tv, "买量 " + Global.subZeroAndDot(item.getBuy_num()))
                .setText(R.id.buy_money_tv, "买进 " + Global.subZeroAndDot(item.getBuy_amount()))
                .setText(R.id.profit_tv, "数量 " + Global.subZeroAndDot(item.getNumber()))
                .setText(R.id.sub_num_tv, "拆量 " + Global.subZeroAndDot(item.getCh_num()));
    }
}
