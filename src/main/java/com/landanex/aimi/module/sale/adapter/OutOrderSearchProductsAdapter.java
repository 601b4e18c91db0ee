/*
 * Binds product search results: image, title, price, a stock line, a quantity with add and
 * subtract controls, and a row of coloured tag labels built in code. The item's onsale and
 * onsale_yd flags decide whether the not-buyable label or the quantity controls appear. They also
 * decide whether a leading "上架" or "下架" tag is put before the item's own tags. Taps on the add,
 * subtract and number views are only registered here; the hosting screen receives them through the
 * adapter's child click listener. mSearchType is fixed at construction and matters only for
 * showing the controls.
 */
package com.landanex.aimi.module.sale.adapter;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.SearchGoodLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;

public class OutOrderSearchProductsAdapter extends BaseQuickAdapter<SearchGoodLsEntity, BaseViewHolder> {
    private int mSearchType;
    /**
     * Palette for ordinary tags, picked by the tag's index in the list modulo three.
     */
    int[] tagColors = new int[]{R.color.blue_3388ff, R.color.red_fa4848, R.color.green_00c569};

    public OutOrderSearchProductsAdapter(List<SearchGoodLsEntity> searchGoodLsEntityList, int mSearchType) {
        super(R.layout.item_open_order_search_product_layout, searchGoodLsEntityList);
        this.mSearchType = mSearchType;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchGoodLsEntity item, int position) {

        ImageView headIv = helper.getView(R.id.iv_head);
        GlideUtil.loadImageViewLoding2(headIv.getContext(), CommonUtils.setEmptyStr(item.getImgs()), headIv,
                R.mipmap.default_image, R.mipmap.default_image);
        // The not-buyable label shows only when neither onsale nor onsale_yd is "1". Both flags
        // must be non-null, or equals throws. The operation row shows only when the label is
        // hidden, and only on the scan results (type 2), whose screen handles its + and - taps.
        if (!item.getOnsale().equals("1") && !item.getOnsale_yd().equals("1")) {
            if (!item.getOnsale().equals("1") && !item.getOnsale_yd().equals("1")) {
                helper.setVisible(R.id.item_search_can_not_buy_tv, true);
                helper.setVisible(R.id.item_search_operation_ll, false);
            }
        } else {
            helper.setVisible(R.id.item_search_operation_ll, mSearchType == 2);
            helper.setVisible(R.id.item_search_can_not_buy_tv, false);
        }

        helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(item.getTitle()))
                .setText(R.id.tv_price, CommonUtils.setEmptyStr(item.getPrice()))
                .setText(R.id.tv_des, "库存：" + CommonUtils.setEmptyStr(item.getQty()))
                .setVisible(R.id.tv_des, CommonUtils.containsMyRights("48"))
                .setText(R.id.search_tv_number, String.valueOf(item.getAddNum()))
                .addOnClickListener(R.id.tv_add)
                .addOnClickListener(R.id.tv_sub)
                .addOnClickListener(R.id.search_tv_number);


        LinearLayout linearLayout = helper.getView(R.id.ll_tags);
        // Rows are recycled, so labels built for a previously bound item are cleared before new
        // ones are added.
        linearLayout.removeAllViews();
        if (item.getTagsInfo() != null) {
            //有下架 或上架
            if (item.getOnsale().equals("2") && item.getOnsale_yd().equals("2") && !item.getTagsInfo().contains("下架")) {
                item.getTagsInfo().add(0, "下架");
            }
            // "上架" is added when either flag is "1". It goes in at index 0, ahead of the item's
            // own tags.
            if ((item.getOnsale().equals("1") || item.getOnsale_yd().equals("1")) && !item.getTagsInfo().contains("上架")) {
                item.getTagsInfo().add(0, "上架");
            }
            for (int i = 0; i < item.getTagsInfo().size(); i++) {
                Drawable drawable;
                if (item.getTagsInfo().get(i).equals("下架")) {
                    drawable = new DrawableCreator.Builder()
                            .setCornersRadius(8)
                            .setSolidColor(ContextCompat.getColor(mContext, R.color.gray_aaaaaa))
                            .build();

                } else if (item.getTagsInfo().get(i).equals("上架")) {

                    drawable = new DrawableCreator.Builder()
                            .setCornersRadius(8)
                            .setSolidColor(ContextCompat.getColor(mContext, R.color.blue_3388ff))
                            .build();
                } else {
                    drawable = new DrawableCreator.Builder()
                            .setCornersRadius(8)
                            .setSolidColor(ContextCompat.getColor(mContext, tagColors[i % tagColors.length]))
                            .build();
                }

                TextView textView = new TextView(mContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );

                // These margins, and the padding and text size below, are raw numbers. setMargins
                // and setPadding take pixels, and setTextSize takes sp.
                layoutParams.setMargins(0, 0, 16, 0); // 设置左侧、顶部、右侧、底部的外边距

                textView.setLayoutParams(layoutParams);

                textView.setGravity(Gravity.CENTER);
                textView.setPadding(10, 0, 10, 0);
                textView.setBackground(drawable);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                textView.setTextSize(10);
                textView.setText(item.getTagsInfo().get(i));
                linearLayout.addView(textView);
            }
        }
    }
}
