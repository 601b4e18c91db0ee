/*
 * Binds each GoodInsightLsEntity to a goods row with an image, title, last-view time, description
 * and four counts, each count shown after its own fixed label.
 */
package com.landanex.aimi.module.report.adapter.insight.customer;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.insight.GoodInsightLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class CustomerInsightDetailGoodsRvAdapter extends BaseQuickAdapter<GoodInsightLsEntity, BaseViewHolder> {

    public CustomerInsightDetailGoodsRvAdapter(List<GoodInsightLsEntity> data) {
        super(R.layout.item_customer_insight_detail_goods_rv_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodInsightLsEntity item, int position) {
        ImageView imageView = helper.getView(R.id.detail_good_iv);
        // Only the first image in the item's list is shown. When the list is null or empty, an
        // empty string is passed instead, so every bind makes one load call for the image view.
        if (item.getImgs() != null && item.getImgs().size() > 0) {
            GlideUtil.loadImage(mContext, item.getImgs().get(0), imageView);
        } else {
            GlideUtil.loadImage(mContext, "", imageView);
        }
        // Title, time and description pass through CommonUtils.setEmptyStr. The four totals are
        // joined with "" into strings before Global.subZeroAndDot, and each has its own label
        // prefix.
        helper.setText(R.id.customer_name_tv, CommonUtils.setEmptyStr(item.getTitle()))
                .setText(R.id.customer_date_tv, "上次浏览 " + CommonUtils.setEmptyStr(item.getTime_pre()))
                .setText(R.id.good_des_tv, CommonUtils.setEmptyStr(item.getMore_str()))
                .setText(R.id.item_start_tv, "点击 " + Global.subZeroAndDot(item.getTotal_1() + ""))
                .setText(R.id.item_look_tv, "浏览 " + Global.subZeroAndDot(item.getTotal_2() + ""))
                .setText(R.id.item_share_tv, "分享 " + Global.subZeroAndDot(item.getTotal_3() + ""))
                .setText(R.id.item_back_tv, "回流 " + Global.subZeroAndDot(item.getTotal_4() + ""));
    }
}
