/*
 * Binds each SecKillReportCountLsBean of a report list into one adapter_mar_box_report_list_layout
 * row. BaseQuickAdapter inflates that layout for every row and calls convert with the row's bean.
 * convert loads the avatar, then writes a member line and six labelled trade figures.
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

public class MarBoxReportLsAdapter extends BaseQuickAdapter<SecKillReportCountLsBean, BaseViewHolder> {


    public MarBoxReportLsAdapter(List<SecKillReportCountLsBean> data) {
        super(R.layout.adapter_mar_box_report_list_layout, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, SecKillReportCountLsBean item, int position) {


        // The avatar is reloaded on every bind, using the base class's mContext, so a recycled row
        // is given the current member's image source.
        GlideUtil.loadImage(mContext, item.getAvatar(), ((ImageView) holder.getView(R.id.iv_head)));


        // The title is name and cellphone joined by one space. Each figure gets its Chinese label
        // before being passed through Global.subZeroAndDot. Profit (利润) is written into
        // replace_tv, so a layout change must keep that id.
        holder.setText(R.id.tv_title, CommonUtils.setEmptyStr(item.getName())
                + " " + CommonUtils.setEmptyStr(item.getCellphone()))
                .setText(R.id.sell_counts_tv, "卖量 " + Global.subZeroAndDot(item.getSell_num()))
                .setText(R.id.sell_money_tv, "卖出 " + Global.subZeroAndDot(item.getSell_amount()))
                .setText(R.id.replace_tv, "利润 " + Global.subZeroAndDot(item.getProfit()))
                .setText(R.id.buy_counts_tv, "买量 " + Global.subZeroAndDot(item.getBuy_num()))
                .setText(R.id.buy_money_tv, "买进 " + Global.subZeroAndDot(item.getBuy_amount()))
                .setText(R.id.sub_num_tv, "拆量 " + Global.subZeroAndDot(item.getCh_num()));
    }
}
