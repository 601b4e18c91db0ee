/*
 * Binds one person's report figures into a row: the avatar, "name phone" as the title, and
 * labelled sell count, sell amount, profit, buy count and buy amount. Each number goes through
 * Global.subZeroAndDot before its Chinese label is prefixed.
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

public class MarCbcReportLsAdapter extends BaseQuickAdapter<SecKillReportCountLsBean, BaseViewHolder> {
    public MarCbcReportLsAdapter(List<SecKillReportCountLsBean> list) {
        super(R.layout.adapter_mar_cbc_report_list_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecKillReportCountLsBean item, int position) {
        ImageView headImgApt = helper.getView(R.id.iv_head);
        GlideUtil.loadImage(mContext, item.getAvatar(), headImgApt);

        // Both parts pass through setEmptyStr and the single space is always added, so the title
        // still contains it when name or phone is empty.
        helper.setText(R.id.tv_title, CommonUtils.setEmptyStr(item.getName()) + " " + CommonUtils.setEmptyStr(item.getCellphone()))
                .setText(R.id.sell_counts_tv, "卖量 " + Global.subZeroAndDot(item.getSell_num()))
                .setText(R.id.sell_money_tv, "卖出 " + Global.subZeroAndDot(item.getSell_amount()))
                .setText(R.id.replace_tv, "利润 " + Global.subZeroAndDot(item.getProfit()))
                .setText(R.id.buy_counts_tv, "买量 " + Global.subZeroAndDot(item.getBuy_num()))
                .setText(R.id.buy_money_tv, "买进 " + Global.subZeroAndDot(item.getBuy_amount()));
    }
}
