/*
 * Binds each detail image entry to a row that loads its big image and registers the delete icon
 * for child clicks, so the list owner handles removal through the adapter's child-click listener.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.adapter.goods;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

public class MarketingSecondKillGoodsDetailImgAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


   public MarketingSecondKillGoodsDetailImgAdapter(List<T> dataList) {
        super(R.layout.adapter_marketing_second_kill_goods_detail_img, dataList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, T t, int position) {

        baseViewHolder.addOnClickListener(R.id.iv_delete);

        // Items must be SecondKillGoodsDetailImgBean whatever T is declared as; any other type
        // throws ClassCastException here.
        SecondKillGoodsDetailImgBean item = (SecondKillGoodsDetailImgBean) t;

        GlideUtil.loadImage2(mContext,item.getImgs_big(),(ImageView) baseViewHolder.getView(R.id.iv_img));

    }
}
