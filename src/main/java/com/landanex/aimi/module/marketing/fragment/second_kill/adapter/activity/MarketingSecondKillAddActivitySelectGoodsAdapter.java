/*
 * Binds the goods already picked for a new activity, using the
 * adapter_marketing_second_kill_add_activity_select_goods item layout. Each item is cast to
 * GdLsBean. convert reports quantity taps, fills the image, title and price, and shows the item's
 * current quantity.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.adapter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillGoodsListResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * 营销-秒杀 新增活动-已选商品列表的adapter
 */
public class MarketingSecondKillAddActivitySelectGoodsAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public MarketingSecondKillAddActivitySelectGoodsAdapter(List<T> data) {
        super(R.layout.adapter_marketing_second_kill_add_activity_select_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Taps on the quantity field and on the minus and plus buttons go to the child-click
        // listener; the screen must update the item and refresh the row.
        helper.addOnClickListener(R.id.tv_number)
                .addOnClickListener(R.id.tv_sub)
                .addOnClickListener(R.id.tv_add);

        SecondKillGoodsListResEntity.GdLsBean t = (SecondKillGoodsListResEntity.GdLsBean) item;
        ImageView imageHead = helper.getView(R.id.iv_head);
        GlideUtil.loadImage(imageHead.getContext(), t.getImgs(), imageHead);
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(t.getTitle());

        TextView tv_price = helper.getView(R.id.tv_price);
        // Compares the price after Global.subZeroAndDot, so any price that call turns into "0" is
        // hidden, not only the literal string "0".
        if (CommonUtils.isEmpty(t.getPrice()) || "0".equals(Global.subZeroAndDot(t.getPrice()))) {
            // INVISIBLE keeps the row layout stable, and the text is cleared so recycled rows show
            // no stale price.
            tv_price.setVisibility(View.INVISIBLE);
            tv_price.setText("");
        } else {
            tv_price.setVisibility(View.VISIBLE);
            tv_price.setText(Global.subZeroAndDot(t.getPrice()));
        }

        //商品数量
        helper.setText(R.id.tv_number, "" + t.getNum());
    }
}
