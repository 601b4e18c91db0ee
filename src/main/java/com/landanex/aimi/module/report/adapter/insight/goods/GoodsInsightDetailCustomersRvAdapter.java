/*
 * Binds one customer row of a goods-insight detail list: an avatar image, a name-and-company line,
 * and four labelled interaction counts taken from the customer entity. Each row is filled
 * independently in convert, with no state kept in the adapter.
 */
package com.landanex.aimi.module.report.adapter.insight.goods;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.insight.CustomerInsightLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class GoodsInsightDetailCustomersRvAdapter extends BaseQuickAdapter<CustomerInsightLsEntity, BaseViewHolder> {
    public GoodsInsightDetailCustomersRvAdapter(@Nullable List<CustomerInsightLsEntity> data) {
        super(R.layout.item_customer_insight_detail_goods_rv_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerInsightLsEntity item, int position) {
        ImageView goodIv = helper.getView(R.id.detail_good_iv);
        // A null or empty avatar takes the else branch, so the image loader gets an explicit empty
        // string rather than null.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            GlideUtil.loadImage(mContext, item.getAvatar(), goodIv);
        } else {
            GlideUtil.loadImage(mContext, "", goodIv);
        }

        // Name and company are joined with a single space; the click-count label here reads
        // total_5, while the goods list adapter reads total_1 for the same label.
        helper.setText(R.id.customer_name_tv, CommonUtils.setEmptyStr(item.getName()) + " " + CommonUtils.setEmptyStr(item.getCompany()))
                .setText(R.id.item_start_tv, "点击次数 " + Global.subZeroAndDot(item.getTotal_5()))
                .setText(R.id.item_look_tv, "浏览次数 " + Global.subZeroAndDot(item.getTotal_2()))
                .setText(R.id.item_share_tv, "分享次数 " + Global.subZeroAndDot(item.getTotal_3()))
                .setText(R.id.item_back_tv, "回流次数 " + Global.subZeroAndDot(item.getTotal_4()));

    }
}
