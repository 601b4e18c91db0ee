/*
 * Binds each CustomerInsightLsEntity to a customer row with an avatar, the name and company, and
 * four counts, each after its own fixed label.
 */
package com.landanex.aimi.module.report.adapter.insight.customer;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.insight.CustomerInsightLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class CustomerInsightRvAdapter extends BaseQuickAdapter<CustomerInsightLsEntity, BaseViewHolder> {

    public CustomerInsightRvAdapter(List<CustomerInsightLsEntity> data) {
        super(R.layout.item_customer_insight_rv_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerInsightLsEntity item, int position) {
        ImageView customerIv = helper.getView(R.id.customer_iv);
        // The avatar URL is loaded only when CommonUtils.isNotEmptyStr accepts it. Otherwise an
        // empty string is loaded, so every bind makes one load call for the image view.
        if (CommonUtils.isNotEmptyStr(item.getAvatar())) {
            GlideUtil.loadImage(mContext, item.getAvatar(), customerIv);
        } else {
            GlideUtil.loadImage(mContext, "", customerIv);
        }
        // The name passes through CommonUtils.setEmptyStr, and two spaces separate it from the
        // company, which is used as returned. The totals go straight to Global.subZeroAndDot,
        // while the goods adapter joins them with "" first.
        helper.setText(R.id.customer_name_tv, CommonUtils.setEmptyStr(item.getName()) + "  " + item.getCompany())
                .setText(R.id.item_start_tv, "启动次数 " + Global.subZeroAndDot(item.getTotal_1()))
                .setText(R.id.item_look_tv, "浏览次数 " + Global.subZeroAndDot(item.getTotal_2()))
                .setText(R.id.item_share_tv, "分享次数 " + Global.subZeroAndDot(item.getTotal_3()))
                .setText(R.id.item_back_tv, "回流次数 " + Global.subZeroAndDot(item.getTotal_4()));
    }
}
