/*
 * Binds report rows for box items, each showing an image, a title made of price name and price,
 * and labelled figures for sell and buy quantities and amounts, total number and split quantity.
 */
package com.landanex.aimi.module.marketing.adapter.box;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.seckill.SecKillReportCountLsBean;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class MarBoxReportDistributeAdapter extends BaseQuickAdapter<SecKillReportCountLsBean, BaseViewHolder> {
    public MarBoxReportDistributeAdapter(List<SecKillReportCountLsBean> data) {
        super(R.layout.adapter_mar_box_report_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SecKillReportCountLsBean item, int position) {
        // Each row loads its image with the adapter's context.
        GlideUtil.loadImage(mContext,item.getImg(),(ImageView)holder.getView(R.id.iv_head));
        // The title joins the price name and price with a space. Every figure after it is passed
        // through Global.subZeroAndDot and then prefixed with its label.
        holder.setText(R.id.tv_title,CommonUtils.setEmptyStr(item.getPrice_name()) +" "+ CommonUtils.setEmptyStr(item.getPrice()))
                .setText(R.id.sell_counts_tv,"卖量 "+Global.subZeroAndDot(item.getSell_num()))
                .setText(R.id.sell_money_tv,"卖出 "+Global.subZeroAndDot(item.getSell_amount()))
                .setText(R.id.replace_tv,"数量 "+Global.subZeroAndDot(item.getNumber()))
                .setText(R.id.buy_counts_tv,"买量 "+Global.subZeroAndDot(item.getBuy_num()))
                .setText(R.id.buy_money_tv,"买进 "+Global.subZeroAndDot(item.getBuy_amount()))
                .setText(R.id.sub_num_tv,"拆量 "+Global.subZeroAndDot(item.getCh_num()));
    }
}
