/*
 * Binds per-member summary rows to the vouchers statistical item: an avatar or name placeholder, a
 * title of name and cellphone, and three labelled totals. An avatar string, when present, is
 * loaded into the image view; otherwise the character avatar view shows the name, or no text when
 * the name is empty too.
 */
package com.landanex.aimi.module.marketing.adapter.vouchers;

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

public class MarVouchersStatisticalAdapter extends BaseQuickAdapter<SecKillReportCountLsBean, BaseViewHolder> {

    public MarVouchersStatisticalAdapter(List<SecKillReportCountLsBean> data) {
        super(R.layout.item_mar_vouchers_stastical_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecKillReportCountLsBean item, int position) {
        // Views are fetched again on each bind because the holder may be reused for a different
        // member.
        ImageView imageView = helper.getView(R.id.iv_head);
        CharAvatarRectView textView = helper.getView(R.id.member_name_iv);
        // Both views get an explicit visibility in every branch so a reused row never shows both
        // or neither.
        if (CommonUtils.isNotEmptyStr(item.getAvatar())) {
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mContext, item.getAvatar(), imageView);
        } else if (!TextUtils.isEmpty(item.getName())) {
            textView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            textView.setText(item.getName());
        } else {
            textView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            // Setting null clears any name left over from the item this view showed before.
            textView.setText(null);
        }

        // In, out and give totals go to three views in that order; this layout takes the give
        // total in give_money_tv.
        helper.setText(R.id.tv_title, CommonUtils.setEmptyStr(item.getName()) + " " + CommonUtils.setEmptyStr(item.getCellphone()))
                .setText(R.id.buy_counts_tv, "获得 " + Global.subZeroAndDot(item.getMoney_in()))
                .setText(R.id.buy_money_tv, "消耗 " + Global.subZeroAndDot(item.getMoney_out()))
                .setText(R.id.give_money_tv, "转移 " + Global.subZeroAndDot(item.getMoney_give()));
    }
}
