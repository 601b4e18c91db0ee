/*
 * Binds one row per person in the replacement-goods summary: avatar, name with phone number, and
 * the replacement quantity and amount, each formatted by Global.subZeroAndDot and shown after its
 * Chinese label.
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
 * 置换品汇总统计 的适配器
 */
public class MarSecKillReportOfReplaceDayStasticalAdapter  extends BaseQuickAdapter<SecKillReportCountLsBean, BaseViewHolder> {

    public MarSecKillReportOfReplaceDayStasticalAdapter(List<SecKillReportCountLsBean> data) {
        super(R.layout.adapter_mar_sec_kill_report_of_replace_day_stastical_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecKillReportCountLsBean item, int position) {
        // Uses the same avatar loading as the daily summary adapter.
        GlideUtil.loadImage(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_head));
        // The replacement quantity and amount are written into views with the sell_counts and
        // sell_money ids, so the layout's ids do not match these fields.
        helper.setText(R.id.tv_title, CommonUtils.setEmptyStr(item.getName()) + " " + CommonUtils.setEmptyStr(item.getCellphone()))
                .setText(R.id.sell_counts_tv, "置换量 " + Global.subZeroAndDot(item.getZh_num()))//置换量
                .setText(R.id.sell_money_tv, "置换额 " + Global.subZeroAndDot(item.getZh_amount()));//置换额

    }
}
