/*
 * Binds one sale goods row per item: selection box, checked marker, image or video cover, title,
 * stock, price and a row of coloured tag labels built in code. Stock and tags are shown only when
 * `CommonUtils.containsMyRights` accepts "48" and "33" respectively. `setIsBatchVisible` switches
 * batch mode and rebinds every row. Tapping the yunshop tag passes the row position to the
 * listener set through `setOnYunshopTagClickListenter`.
 */
package com.landanex.aimi.module.sale.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.business.common.OnYunshopTagClickListenter;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.noober.background.drawable.DrawableCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售 - 页面item
 */
public class SaleGoodsAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Colours for tags from `getTagsInfo`, picked by the tag's index in the row modulo 3, so the
     * same custom tag can change colour as the tags before it change.
     */
    private int[] col = {R.color.blue_3388ff, R.color.red_fa4848, R.color.green_00c569};
    private final String sale_off_txt = "下架";
    private final String sale_on_txt = "上架";
    private final String sale_top_txt = "置顶";
    private final String mYunshopTxt = "云店";
    /**
     * Shared by all rows and overwritten only when a row has a nonzero yunshop count, so it can
     * still hold an earlier row's text while the current row binds.
     */
    private String mYunshopTag = "";
    /**
     * Id of the row that shows `tv_check`; it stays null when the one-argument constructor is
     * used, so then no id matches.
     */
    private String checkId;

    OnYunshopTagClickListenter mListenter;


    public SaleGoodsAdapter(List<T> data) {
        super(R.layout.adapter_common_batch_goods_item_layout, data);
    }

    public SaleGoodsAdapter(List<T> data, String checkId) {
        super(R.layout.adapter_common_batch_goods_item_layout, data);
        this.checkId = checkId;
    }

    private List<String> tagLs = new ArrayList<>();

    /**
     * Only 1 shows the selection boxes; any other value hides them, but only 0 clears the items'
     * batch selection.
     */
    private int isBatchVisible = 0;//0不可见，1可见


    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {

        // The adapter is generic, but every item must be a `SaleGoodsInfoBean` or this cast
        // throws.
        SaleGoodsInfoBean saleGoodsInfoBean = (SaleGoodsInfoBean) item;
        //是否批量
        helper.setVisible(R.id.iv_select, isBatchVisible == 1).setVisible(R.id.tv_check, TextUtils.equals(saleGoodsInfoBean.getId(), checkId));
        // When batch mode is off, each row clears its bean's selection flag as it binds, so
        // returning to batch mode starts with nothing selected for rows that have been bound.
        if (isBatchVisible == 0) {
            saleGoodsInfoBean.setIsBatchSelect(0);
        } else {
            helper.setImageResource(R.id.iv_select, saleGoodsInfoBean.getIsBatchSelect() == 1 ? R.mipmap.home_check3 : R.mipmap.home_uncheck3);
        }
        //图片加载
        ImageView ivHead = (ImageView) helper.getView(R.id.iv_head);
        ImageView ivPlay = (ImageView) helper.getView(R.id.iv_play);
        GlideUtil.loadGoodsImageVideo(mContext, ivHead, ivPlay, saleGoodsInfoBean.getImgs(), saleGoodsInfoBean.getVideo_img());
        //名称
        TextView tvName = (TextView) helper.getView(R.id.tv_name);
        tvName.setText(CommonUtils.setEmptyStr(saleGoodsInfoBean.getTitle()));
        //库存
        TextView tvInventory = (TextView) helper.getView(R.id.tv_inventory);

        // The stock line is hidden rather than left empty, so the row closes up when the right is
        // missing.
        if (CommonUtils.containsMyRights("48")) {
            tvInventory.setVisibility(View.VISIBLE);
            tvInventory.setText("库存：" + CommonUtils.setEmptyStr(saleGoodsInfoBean.getQty()));
        } else {
            tvInventory.setVisibility(View.GONE);
        }
        //价格
        TextView tvPrice = (TextView) helper.getView(R.id.tv_price);
        tvPrice.setText(CommonUtils.setEmptyStr(saleGoodsInfoBean.getPrice()));
        if (CommonUtils.containsMyRights("33")) {
            helper.setVisible(R.id.hscv_tags, true);

            LinearLayout ll_tags = (LinearLayout) helper.getView(R.id.ll_tags);
            // Both the recycled container and the shared `tagLs` list still hold the previous
            // row's tags, so both are emptied before this row is built.
            ll_tags.removeAllViews();
            tagLs.clear();
            // Inserted at index 0 so the pinned tag always comes first, ahead of the status and
            // custom tags.
            if (CommonUtils.setEmptyStr(saleGoodsInfoBean.getIstop()).equals("1")) {//1置顶
                if (!tagLs.contains(sale_top_txt)) {
                    tagLs.add(0, sale_top_txt);
                }
            }
            // The off-shelf tag needs both fields to be "2", while the on-shelf tag below needs
            // just one to be "1", so a row never shows both tags. Both getters must return
            // non-null, because `equals` is called on them directly.
            if (saleGoodsInfoBean.getOnsale().equals("2") && saleGoodsInfoBean.getOnsale_yd().equals("2")) {//1上架 2下架
                if (!tagLs.contains(sale_off_txt)) {
                    tagLs.add(sale_off_txt);
                }
            }
            if (saleGoodsInfoBean.getOnsale().equals("1") || saleGoodsInfoBean.getOnsale_yd().equals("1")) {
                if (!tagLs.contains(sale_on_txt)) {
                    tagLs.add(sale_on_txt);
                }
            }
            // A count such as "3" gives the label "云店3"; an empty count or "0" adds no yunshop
            // tag.
            if (CommonUtils.isNotEmptyStr(saleGoodsInfoBean.getOnsale_yd_num()) && !saleGoodsInfoBean.getOnsale_yd_num().equals("0")) {
                mYunshopTag = mYunshopTxt + saleGoodsInfoBean.getOnsale_yd_num();
                if (!tagLs.contains(mYunshopTag)) {
                    tagLs.add(mYunshopTag);
                }
            }
            if (CommonUtils.isNotEmptyObj(saleGoodsInfoBean.getTagsInfo())) {
                // Custom tags are appended without the duplicate check used for the fixed tags.
                tagLs.addAll(saleGoodsInfoBean.getTagsInfo());
            }
            if (tagLs.size() > 0) {
                for (int i = 0; i < tagLs.size(); i++) {
                    Drawable bg;
                    // Fixed tags are matched by their exact text to get their own colour; every
                    // other tag falls through to the `col` palette.
                    if (tagLs.get(i).equals(sale_off_txt)) {
                        bg = new DrawableCreator.Builder()
                                .setCornersRadius(8)
                                .setSolidColor(ContextCompat.getColor(mContext, R.color.gray_aaaaaa))
                                .build();
                    } else if (tagLs.get(i).equals(sale_on_txt)) {
                        bg = new DrawableCreator.Builder()
                                .setCornersRadius(8)
                                .setSolidColor(ContextCompat.getColor(mContext, R.color.blue_3388ff))
                                .build();
                    } else if (tagLs.get(i).equals(sale_top_txt)) {
                        bg = new DrawableCreator.Builder()
                                .setCornersRadius(8)
                                .setSolidColor(ContextCompat.getColor(mContext, R.color.orange_ff9900))
                                .build();
                    } else if (tagLs.get(i).equals(mYunshopTag)) {
                        bg = new DrawableCreator.Builder()
                                .setCornersRadius(8)
                                .setSolidColor(ContextCompat.getColor(mContext, R.color.color_603DEA))
                                .build();
                    } else {
                        // Example: a custom tag at index 4 gets `col[4 % 3]`, which is `col[1]`.
                        bg = new DrawableCreator.Builder()
                                .setCornersRadius(8)
                                .setSolidColor(ContextCompat.getColor(mContext, col[i % col.length]))
                                .build();
                    }

                    TextView tv = new TextView(mContext);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Margin and padding are raw pixel values, so the spacing looks different at
                    // different screen densities.
                    lp.setMargins(0, 0, 16, 0);
                    tv.setLayoutParams(lp);
                    tv.setGravity(Gravity.CENTER);
                    tv.setPadding(10, 0, 10, 0);
                    tv.setBackground(bg);
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tv.setTextSize(10);
                    tv.setText(tagLs.get(i));
                    ll_tags.addView(tv);

                    // Only the yunshop tag gets a click handler, so a listener must be set before
                    // such a tag can be tapped.
                    if (tagLs.get(i).equals(mYunshopTag)) {
                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // `position` is the value captured when this row was bound.
                                mListenter.OnTagClick(position);
                            }
                        });
                    }

                }
            }
        } else {
            helper.setVisible(R.id.hscv_tags, false);

        }
    }


    /**
     * 设置商品列表是否可以批量操作
     *
     * @param isBatchVisibl 0不可见，1可见
     */
    public void setIsBatchVisible(int isBatchVisibl) {
        isBatchVisible = isBatchVisibl;
        // Rebinding every row is what makes the reset at the start of `convert` run when batch
        // mode is turned off.
        notifyDataSetChanged();
    }

    public void setOnYunshopTagClickListenter(OnYunshopTagClickListenter mListenter) {
        this.mListenter = mListenter;
    }
}
