/*
 * Binds one row of a statistics list per SecKillReportCountLsBean, showing a picture or text
 * avatar, a title built from name and phone, and two amount lines. The constructor fixes the row
 * layout, and convert fills each recycled row from its item. Every branch sets both avatar
 * visibilities so that nothing a previous item left behind survives.
 */
package com.landanex.aimi.module.marketing.adapter.resale_card;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.seckill.SecKillReportCountLsBean;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import java.util.List;

public class MarResaleCardStatisticalAdapter extends BaseQuickAdapter<SecKillReportCountLsBean, BaseViewHolder> {
    public MarResaleCardStatisticalAdapter(List<SecKillReportCountLsBean> data) {
        super(R.layout.item_mar_resale_card_stastical_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecKillReportCountLsBean item, int position) {
        ImageView icon = helper.getView(R.id.iv_head);
        CharAvatarRectView memberNameIv = helper.getView(R.id.member_name_iv);
        // A non-empty avatar URL wins. Only without one does the text avatar take over, showing
        // the name, or being cleared with null so a recycled row keeps no old name.
        if (CommonUtils.isNotEmptyStr(item.getAvatar())) {
            memberNameIv.setVisibility(View.GONE);
            icon.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mContext, item.getAvatar(),icon);
        } else {
            if (!TextUtils.isEmpty(item.getName())) {
                memberNameIv.setVisibility(View.VISIBLE);
                icon.setVisibility(View.GONE);
                memberNameIv.setText(item.getName());
            } else {
                memberNameIv.setVisibility(View.VISIBLE);
                icon.setVisibility(View.GONE);
                memberNameIv.setText(null);
            }
        }
        // The two amounts pass through Global.subZeroAndDot and are prefixed with 获得 (gained) and
        // 消耗 (consumed).
        helper.setText(R.id.tv_title,  CommonUtils.setEmptyStr(item.getName()) + " " + CommonUtils.setEmptyStr(item.getCellphone()))
                .setText(R.id.buy_counts_tv, "获得 " +  Global.subZeroAndDot(item.getMoney_in()))
                .setText(R.id.buy_money_tv, "消耗 " + Global.subZeroAndDot(item.getMoney_out()));
    }
}
