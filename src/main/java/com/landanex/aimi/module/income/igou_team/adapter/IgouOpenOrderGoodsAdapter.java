/*
 * Renders one row per SaleGoodsInfoBean in the open-order goods list, with the good's image,
 * title, brand and price range. It registers the good_rl container as a child click target, so the
 * owning screen's item-child click listener receives taps on that area of a row.
 */
package com.landanex.aimi.module.income.igou_team.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

public class IgouOpenOrderGoodsAdapter extends BaseQuickAdapter<SaleGoodsInfoBean, BaseViewHolder> {


    public IgouOpenOrderGoodsAdapter(List<SaleGoodsInfoBean> data) {
        super(R.layout.item_igou_activity_open_order_goods_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleGoodsInfoBean item, final int position) {
        GlideUtil.loadImage(mContext, item.getImgs(), (ImageView) helper.getView(R.id.attend_good_iv));
        helper.setText(R.id.attend_good_name_tv, item.getTitle())
                .setText(R.id.attend_good_spec_tv, item.getGd_brand())
                .setText(R.id.attend_good_price_tv, CommonUtils.setEmptyBetweenStr(item.getPrice_min(), item.getPrice_max()))
                .setText(R.id.attend_good_counts_tv, item.getWillCommitNumber() > 0 ? "" + item.getWillCommitNumber() : "代下单")
                .addOnClickListener(R.id.good_rl);
    }
}
