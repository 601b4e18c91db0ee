/*
 * Fills a goods list row from a GdLsBean with a thumbnail, a title, a price shown only when it has
 * a value, an off-shelf label and a check marker. The from value given to the two-argument
 * constructor decides whether the check marker can appear at all. The one-argument constructor
 * leaves from at 0, which hides the marker on every row.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.adapter.goods;

import android.text.TextUtils;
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

public class MarketingSecondKillGoodsListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Only 1 lets the check marker follow the item's check flag; any other value hides it.
     */
    private int from;

    public MarketingSecondKillGoodsListAdapter(List<T> dataList) {
        super(R.layout.adapter_marketing_second_kill_goods_list, dataList);
    }

    public MarketingSecondKillGoodsListAdapter(List<T> dataList, int type) {
        super(R.layout.adapter_marketing_second_kill_goods_list, dataList);
        from = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, T t, int position) {


        SecondKillGoodsListResEntity.GdLsBean item = (SecondKillGoodsListResEntity.GdLsBean) t;

        GlideUtil.loadImage(mContext,item.getImgs(),(ImageView) baseViewHolder.getView(R.id.iv_head));

        baseViewHolder.setText(R.id.tv_name,item.getTitle());

        TextView tvPrice = baseViewHolder.getView(R.id.tv_price);

        // The price is hidden when Global.subZeroAndDot returns an empty value or exactly "0".
        // INVISIBLE keeps the view's space, so row layout does not shift, and the text is cleared
        // so a recycled row does not show an old price.
        if (!CommonUtils.isEmpty(Global.subZeroAndDot(item.getPrice()))&&!"0".equals(Global.subZeroAndDot(item.getPrice()))){
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(Global.subZeroAndDot(item.getPrice()));
        }else {
            tvPrice.setVisibility(View.INVISIBLE);
            tvPrice.setText("");
        }

        // TextUtils.equals accepts a null status and treats it as not off shelf, so the label
        // shows only for status "1". Its text is set from getStatus_tit in every case.
        baseViewHolder.setVisible(R.id.tv_off_shelf,TextUtils.equals(item.getStatus(),"1")).setText(R.id.tv_off_shelf,item.getStatus_tit());

        // For example, with from 1 and item check 1 the marker shows; with from 0 it stays hidden
        // even when check is 1.
        if (from==1){
            baseViewHolder.setVisible(R.id.tv_check,item.getCheck()==1);
        }else {
            baseViewHolder.setVisible(R.id.tv_check,false);
        }
    }
}
