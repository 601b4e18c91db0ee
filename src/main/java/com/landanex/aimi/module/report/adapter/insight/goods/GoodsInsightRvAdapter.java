/*
 * Binds one goods row of the insight list: a cover image or video thumbnail, the title, an extra
 * description line and four labelled interaction counts. The adapter reuses the customer-insight
 * row layout and fills it independently per item.
 */
package com.landanex.aimi.module.report.adapter.insight.goods;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.insight.GoodsInsightLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class GoodsInsightRvAdapter extends BaseQuickAdapter<GoodsInsightLsEntity, BaseViewHolder> {
    public GoodsInsightRvAdapter(@Nullable List<GoodsInsightLsEntity> data) {
        super(R.layout.item_customer_insight_rv_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsInsightLsEntity item, int position) {
        ImageView customerIv = helper.getView(R.id.customer_iv);
        ImageView playIv = helper.getView(R.id.iv_play);
        // Starts empty so the loader always receives a non-null URL when no suitable image exists.
        String imgUrl = "";
        // Only the second image is used, and only when the list has at least two entries; a list
        // of one image leaves the URL empty.
        if (item.getImgs() != null && item.getImgs().size() > 1) {
            imgUrl = item.getImgs().get(1);
        }
        GlideUtil.loadGoodsImageVideo(mContext, customerIv, playIv, imgUrl, item.getVideo_img());
        // The description view is made visible explicitly because this layout is shared with the
        // customer list; each total is appended to "" to turn it into a string before formatting.
        helper.setText(R.id.customer_name_tv, CommonUtils.setEmptyStr(item.getTitle()))
                .setVisible(R.id.des_tv, true)
                .setText(R.id.des_tv, CommonUtils.setEmptyStr(item.getMore_str()))
                .setText(R.id.item_start_tv, "点击次数 " + Global.subZeroAndDot(item.getTotal_1() + ""))
                .setText(R.id.item_look_tv, "浏览次数 " + Global.subZeroAndDot(item.getTotal_2() + ""))
                .setText(R.id.item_share_tv, "分享次数 " + Global.subZeroAndDot(item.getTotal_3() + ""))
                .setText(R.id.item_back_tv, "回流次数 " + Global.subZeroAndDot(item.getTotal_4() + ""));

    }
}
