/*
 * Renders marketing-event goods in the column preview layout for any of three entity types:
 * FlashSaleDetailGoodLsEntity, CartEntity and PurchaseCartItemEntity. Each bind first styles the
 * counts badge, the type badge and the price labels with the event's style colour, falling back to
 * the red_f04848 resource. It then fills name, spec, count, prices and image from fields chosen by
 * the item's runtime type. The type badge text is fixed for the adapter's lifetime by the from
 * value given at construction.
 */
package com.landanex.aimi.module.marketing.adapter.spellgroup;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.CartEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleDetailGoodLsEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseCartItemEntity;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class MarEventPreColAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Colour string passed to Color.parseColor, such as "#RRGGBB". A null or empty value selects
     * the red_f04848 resource instead. A non-empty value that parseColor rejects throws
     * IllegalArgumentException during binding.
     */
    private String mStyleColor;
    /**
     * A value of 1 labels the type badge 拼; any other value labels it 抢.
     */
    private int mFrom;

    public MarEventPreColAdapter(List<T> data, String styleColor, int from) {
        super(R.layout.item_mar_preview_event_good_or_pro_col_layout, data);
        mStyleColor = styleColor;
        mFrom = from;
    }


    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        SuperTextView countsTv = helper.getView(R.id.pre_counts_tv);
        SuperTextView typeTv = helper.getView(R.id.type_tv);
        TextView originTv = helper.getView(R.id.pre_origin_price_tv);
        // Strike-through marks the original price. It is set on every bind because recycled
        // holders reuse the same TextView, and setFlags replaces the paint's whole flag set rather
        // than adding to it.
        originTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The style colour goes to the counts badge outline and text and to the type badge fill.
        if (!TextUtils.isEmpty(mStyleColor)) {
            countsTv.setStrokeColor(Color.parseColor(mStyleColor));
            countsTv.setTextColor(Color.parseColor(mStyleColor));
            typeTv.setSolid(Color.parseColor(mStyleColor));
        } else {
            countsTv.setStrokeColor(mContext.getResources().getColor(R.color.red_f04848));
            countsTv.setTextColor(mContext.getResources().getColor(R.color.red_f04848));
            typeTv.setSolid(mContext.getResources().getColor(R.color.red_f04848));
        }
        // Both price labels make the same colour choice, so every accent in the row matches.
        helper.setTextColor(R.id.pre_price_m_tv, !TextUtils.isEmpty(mStyleColor) ? Color.parseColor(mStyleColor) : mContext.getResources().getColor(R.color.red_f04848))
                .setTextColor(R.id.pre_price_tv, !TextUtils.isEmpty(mStyleColor) ? Color.parseColor(mStyleColor) : mContext.getResources().getColor(R.color.red_f04848))
                .setText(R.id.type_tv, mFrom == 1 ? "拼" : "抢");
        // Flash-sale items take the current price from getPrice and the struck-through original
        // from getPricec. Their spec line joins spec and unit titles with a space.
        if (item instanceof FlashSaleDetailGoodLsEntity) {
            FlashSaleDetailGoodLsEntity itemEntity = (FlashSaleDetailGoodLsEntity) item;
            GlideUtil.loadImage(mContext, itemEntity.getImg(), (ImageView) helper.getView(R.id.iv_head));
            // The count reads 剩余 + number + 件, where the number is turned into a string first and
            // then passed through Global.subZeroAndDot.
            helper.setText(R.id.pre_name_tv, itemEntity.getGdname())
                    .setText(R.id.pre_spec_tv, itemEntity.getSpec_title() + " " + itemEntity.getUnit_title())
                    .setText(R.id.pre_counts_tv, "剩余" + Global.subZeroAndDot(itemEntity.getNumber() + "") + "件")
                    .setText(R.id.pre_price_tv, itemEntity.getPrice())
                    .setText(R.id.pre_origin_price_tv, "￥" + itemEntity.getPricec());
        } else if (item instanceof CartEntity) {
            // Cart items take the current price from getPrice_0 and the struck-through original
            // from getPrice. Their spec line shows the spec title alone.
            CartEntity itemEntity = (CartEntity) item;
            GlideUtil.loadImage(mContext, itemEntity.getImg(), (ImageView) helper.getView(R.id.iv_head));
            helper.setText(R.id.pre_name_tv, itemEntity.getGdname())
                    .setText(R.id.pre_spec_tv, itemEntity.getSpec_title())
                    .setText(R.id.pre_counts_tv, "剩余" + Global.subZeroAndDot(itemEntity.getNumber() + "") + "件")
                    .setText(R.id.pre_price_tv, itemEntity.getPrice_0())
                    .setText(R.id.pre_origin_price_tv, "￥" + itemEntity.getPrice());
        } else if (item instanceof PurchaseCartItemEntity) {
            // Purchase-cart items read the same fields as cart items. An item of any other type
            // gets only the styling and badge text, with no name, price, count or image set.
            PurchaseCartItemEntity itemEntity = (PurchaseCartItemEntity) item;
            GlideUtil.loadImage(mContext, itemEntity.getImg(), (ImageView) helper.getView(R.id.iv_head));
            helper.setText(R.id.pre_name_tv, itemEntity.getGdname())
                    .setText(R.id.pre_spec_tv, itemEntity.getSpec_title())
                    .setText(R.id.pre_counts_tv, "剩余" + Global.subZeroAndDot(itemEntity.getNumber() + "") + "件")
                    .setText(R.id.pre_price_tv, itemEntity.getPrice_0())
                    .setText(R.id.pre_origin_price_tv, "￥" + itemEntity.getPrice());
        }
    }
}
