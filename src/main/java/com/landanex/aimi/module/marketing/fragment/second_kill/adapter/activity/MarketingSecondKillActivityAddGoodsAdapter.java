/*
 * Binds goods rows in the add-activity screen, using the
 * adapter_marketing_second_kill_activity_add_goods item layout. The type parameter T is free, but
 * convert casts every item to SecondKillGoodsListResEntity.GdLsBean.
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

import java.util.List;

/**
 * 营销-秒杀 新增活动-新增商品列表的adapter
 */
public class MarketingSecondKillActivityAddGoodsAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public MarketingSecondKillActivityAddGoodsAdapter(List<T> data) {
        super(R.layout.adapter_marketing_second_kill_activity_add_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Clicks on the row root and on the swipe-menu delete button go to the adapter's
        // child-click listener, so the screen can tell a row tap apart from a delete.
        helper.addOnClickListener(R.id.root)
                .addOnClickListener(R.id.tv_delete_swipemenu);

        // A list holding anything other than GdLsBean fails here with ClassCastException.
        SecondKillGoodsListResEntity.GdLsBean t = (SecondKillGoodsListResEntity.GdLsBean) item;
        ImageView imageHead = helper.getView(R.id.iv_head);
        GlideUtil.loadImage(imageHead.getContext(), t.getImgs(), imageHead);
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(t.getTitle());

        TextView tv_price = helper.getView(R.id.tv_price);
        // Hides the price when it is empty or exactly "0". The check is on the raw string, so a
        // value such as "0.00" is still shown.
        if (CommonUtils.isEmpty(t.getPrice()) || "0".equals(t.getPrice())) {
            // INVISIBLE keeps the price's space in the row. The text is cleared so a recycled row
            // keeps no old price.
            tv_price.setVisibility(View.INVISIBLE);
            tv_price.setText("");
        } else {
            tv_price.setVisibility(View.VISIBLE);
            tv_price.setText(t.getPrice());
        }
    }
}
