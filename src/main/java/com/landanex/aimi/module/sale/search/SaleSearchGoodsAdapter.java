/*
 * Shows goods search rows: image with placeholder, title, an optional stock label, price, and a
 * strip of coloured tag chips built in code. Before drawing tags, convert may insert an on-shelf
 * or off-shelf marker at the front of the item's own tag list, based on onsale and onsale_yd. The
 * chips are rebuilt from that list on every bind.
 */
package com.landanex.aimi.module.sale.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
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

public class SaleSearchGoodsAdapter extends BaseQuickAdapter<SearchGoodLsEntity, BaseViewHolder> {

    /**
     * Colours for ordinary tags, cycled by the tag's index in the list.
     */
    int[] tagColors = new int[]{R.color.blue_3388ff, R.color.red_fa4848, R.color.green_00c569};
    /**
     * Supplied by the caller; used to resolve colours and to create the chip TextViews.
     */
    private Context context;

    public SaleSearchGoodsAdapter(List<SearchGoodLsEntity> data, Context context) {
        super(R.layout.adapter_common_goods_item_layout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchGoodLsEntity item, int position) {
        ImageView ic_head = helper.getView(R.id.iv_head);
        GlideUtil.loadImageViewLoding2(ic_head.getContext(),
                CommonUtils.setEmptyStr(item.getImgs()),
                ic_head, R.mipmap.default_image, R.mipmap.default_image);
        helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(item.getTitle()));
        TextView tv_inventory = helper.getView(R.id.tv_inventory);
        // A null or empty quantity leaves the label blank instead of showing the prefix with
        // nothing after it.
        if (item.getQty() == null || item.getQty().equals("")) {
            tv_inventory.setText("");
        } else {
            tv_inventory.setText("库存：" + item.getQty());
        }
        helper.setText(R.id.tv_price, CommonUtils.setEmptyStr(item.getPrice()));
        LinearLayout layout = helper.getView(R.id.ll_tags);
        // Holders are reused, so old chips must be removed or they would pile up on each bind.
        layout.removeAllViews();
        if (item.getTagsInfo() != null) {
            // The marker is added to the item's own list, so it stays there across binds; the
            // contains check stops a second copy on rebind. Only both values "2" give the
            // off-shelf marker.
            if (item.getOnsale().equals("2") && item.getOnsale_yd().equals("2")) {
                if (!item.getTagsInfo().contains("下架")) {
                    item.getTagsInfo().add(0, "下架");
                }
            }
            // Either value "1" gives the on-shelf marker. The two conditions cannot both hold for
            // the same values, so one bind adds at most one marker.
            if (item.getOnsale().equals("1") || item.getOnsale_yd().equals("1")) {
                if (!item.getTagsInfo().contains("上架")) {
                    item.getTagsInfo().add(0, "上架");
                }
            }
            for (int i = 0; i < item.getTagsInfo().size(); i++) {
                Drawable drawable;
                if (item.getTagsInfo().get(i).equals("下架")) {
                    drawable = new DrawableCreator.Builder()
                            .setCornersRadius(8)
                            .setSolidColor(ContextCompat.getColor(context, R.color.gray_aaaaaa))
                            .build();
                } else if (item.getTagsInfo().get(i).equals("上架")) {
                    drawable = new DrawableCreator.Builder()
                            .setCornersRadius(8)
                            .setSolidColor(ContextCompat.getColor(context, R.color.blue_3388ff))
                            .build();
                } else {
                    // The index counts any inserted marker too. Example: [A, B] with the on-shelf
                    // marker becomes [marker, A, B], so A gets red (index 1) and B gets green
                    // (index 2).
                    drawable = new DrawableCreator.Builder()
                            .setCornersRadius(8)
                            .setSolidColor(ContextCompat.getColor(context, tagColors[i % tagColors.length]))
                            .build();
                }

                TextView textView = new TextView(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Margin and padding are raw pixels, while setTextSize(10) below uses scaled
                // points.
                layoutParams.setMargins(0, 0, 16, 0);
                textView.setLayoutParams(layoutParams);
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(10, 0, 10, 0);
                textView.setBackground(drawable);
                textView.setTextColor(ContextCompat.getColor(context, R.color.white));
                textView.setTextSize(10);
                textView.setText(item.getTagsInfo().get(i));
                layout.addView(textView);
            }
        }

    }

}
