/*
 * Binds goods search results, filling one of two row sections depending on the module string given
 * at construction. For xs_module or yx_module it fills the sale section and, when the user has
 * right "33", builds a row of colored tag chips; for cg_module and ck_module it fills the stock
 * section with cost. The chip for the yunshop count gets a TagClickListener that passes the row
 * position to the listener set through setOnYunshopTagClickListenter. tagLs and mYunshopTag are
 * adapter-wide fields that each bind overwrites.
 */
package com.landanex.aimi.module.search.adapter;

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
import com.landanex.aimi.business.common.OnYunshopTagClickListenter;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.noober.background.drawable.DrawableCreator;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsAdapter extends BaseQuickAdapter<SearchGoodLsEntity, BaseViewHolder> {
    /**
     * Palette for tags that are not one of the four status tags, picked by the tag's index modulo
     * 3.
     */
    private int[] col = new int[]{R.color.blue_3388ff, R.color.red_fa4848, R.color.green_00c569};
    private List<String> tagLs = new ArrayList<>();
    private String whichModule;//那个模块过来的

    public SearchGoodsAdapter(List<SearchGoodLsEntity> data, String whichModule) {
        super(R.layout.adapter_common_goods_item_layout, data);
        this.whichModule = whichModule;
    }

    private final String sale_off_txt="下架";
    private final String sale_on_txt="上架";
    private final String sale_top_txt="置顶";
    private final String mYunshopTxt="云店";
    /**
     * Overwritten whenever a bound item has a nonzero yunshop count; the chip loop compares
     * against it to choose color and clickability.
     */
    private String mYunshopTag = "";
    @Override
    protected void convert(BaseViewHolder helper, SearchGoodLsEntity item, int position) {
        // A module string matching none of the four values binds nothing on the row.
        if (whichModule.equals("xs_module") || whichModule.equals("yx_module")) {
            helper.setVisible(R.id.rl_sale, true);
            helper.setVisible(R.id.rl_stock, false);

            ImageView iv_head = helper.getView(R.id.iv_head);
            ImageView iv_play = helper.getView(R.id.iv_play);
            GlideUtil.loadGoodsImageVideo(mContext, iv_head, iv_play, item.getImgs(), item.getVideo_img());
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(item.getTitle()));/*商品名称*/
            // The inventory text is always set, but shown only with right "48".
            helper.setVisible(R.id.tv_inventory, CommonUtils.containsMyRights("48"));
            helper.setText(R.id.tv_inventory, "库存：" + CommonUtils.setEmptyStr(item.getQty()));/*库存*/
            helper.setText(R.id.tv_price, CommonUtils.setEmptyStr(item.getPrice()));/*售价*/
            if (CommonUtils.containsMyRights("33")) {
                helper.setVisible(R.id.hscv_tags, true);
                LinearLayout llTags = helper.getView(R.id.ll_tags);
                // The chip container is recycled with the row, so old chips and the previous
                // item's tags are cleared before rebuilding.
                llTags.removeAllViews();
                tagLs.clear();
                // The top tag is inserted at index 0 so it always leads; istop goes through
                // setEmptyStr before the comparison.
                if (CommonUtils.setEmptyStr(item.getIstop()).equals("1")) {
                    if (!tagLs.contains(sale_top_txt)) {
                        tagLs.add(0, sale_top_txt);
                    }
                }
                // Off-sale needs both flags to be "2", on-sale needs either flag to be "1", so at
                // most one of the two is added: onsale "1" with onsale_yd "2" gives only the
                // on-sale tag.
                if (item.getOnsale().equals("2") && item.getOnsale_yd().equals("2")) {
                    if (!tagLs.contains(sale_off_txt)) {
                        tagLs.add(sale_off_txt);
                    }
                }
                if (item.getOnsale().equals("1") || item.getOnsale_yd().equals("1")) {
                    if (!tagLs.contains(sale_on_txt)) {
                        tagLs.add(sale_on_txt);
                    }
                }

                // An empty or "0" count adds no tag; a count of "3" adds mYunshopTxt followed by
                // 3.
                if (CommonUtils.isNotEmptyStr(item.getOnsale_yd_num()) && !item.getOnsale_yd_num().equals("0")) {
                    mYunshopTag = mYunshopTxt + item.getOnsale_yd_num();
                    if (!tagLs.contains(mYunshopTag)) {
                        tagLs.add(mYunshopTag);
                    }
                }
                // Tags from the item are appended after the status tags without any duplicate
                // check.
                if (CommonUtils.isNotEmptyObj(item.getTagsInfo()))
                    tagLs.addAll(item.getTagsInfo());

                if (tagLs.size() > 0) {
                    for (int i = 0; i < tagLs.size(); i++) {
                        Drawable bg_txt;
                        // Colors are matched by tag text. Example: tags top, on-sale, a yunshop
                        // tag and X give orange, blue, the 603DEA color and, for X at index 3,
                        // col[3 % 3] = blue.
                        if (tagLs.get(i).equals(sale_off_txt)) {
                            bg_txt = new DrawableCreator.Builder().setCornersRadius(8)
                                    .setSolidColor(ContextCompat.getColor(mContext, R.color.gray_aaaaaa)).build();
                        } else if (tagLs.get(i).equals(sale_on_txt)) {
                            bg_txt = new DrawableCreator.Builder().setCornersRadius(8)
                                    .setSolidColor(ContextCompat.getColor(mContext, R.color.blue_3388ff)).build();
                        } else if (tagLs.get(i).equals(sale_top_txt)) {
                            bg_txt = new DrawableCreator.Builder().setCornersRadius(8)
                                    .setSolidColor(ContextCompat.getColor(mContext, R.color.orange_ff9900)).build();
                        } else if (tagLs.get(i).equals(mYunshopTag)) {
                            bg_txt = new DrawableCreator.Builder().setCornersRadius(8)
                                    .setSolidColor(ContextCompat.getColor(mContext, R.color.color_603DEA)).build();
                        } else {
                            bg_txt = new DrawableCreator.Builder().setCornersRadius(8)
                                    .setSolidColor(ContextCompat.getColor(mContext, col[i % col.length])).build();
                        }
                        TextView tv = new TextView(mContext);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        // setMargins and setPadding take pixels, while setTextSize(10) is in sp,
                        // so the chip text scales with the font setting but its spacing does not.
                        lp.setMargins(0, 0, 16, 0);
                        tv.setLayoutParams(lp);
                        tv.setGravity(Gravity.CENTER);
                        tv.setPadding(10, 0, 10, 0);
                        tv.setBackground(bg_txt);
                        tv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        tv.setTextSize(10);
                        tv.setText(tagLs.get(i));
                        llTags.addView(tv);
                        // Only the yunshop chip is clickable, and the listener captures the
                        // position the row had when it was bound.
                        if (tagLs.get(i).equals(mYunshopTag)) {
                            tv.setOnClickListener(new TagClickListener(this, position));
                        }
                    }
                }

            } else {
                helper.setVisible(R.id.hscv_tags, false);
            }
        }

        // The cg and ck branches differ only in the right that shows the inventory: "15" here,
        // "86" below.
        if (whichModule.equals("cg_module")) {/*采购*/
            helper.setVisible(R.id.rl_sale, false);
            helper.setVisible(R.id.rl_stock, true);
            ImageView iv_head2 = helper.getView(R.id.iv_head);
            ImageView iv_play2 = helper.getView(R.id.iv_play);
            GlideUtil.loadGoodsImageVideo(mContext, iv_head2, iv_play2, item.getImgs(), item.getVideo_img());
            helper.setText(R.id.tv_name2, CommonUtils.setEmptyStr(item.getTitle()));/*商品名称*/
            helper.setVisible(R.id.tv_inventory2, CommonUtils.containsMyRights("15"));
            helper.setText(R.id.tv_inventory2, "库存：" + CommonUtils.setEmptyStr(item.getQty()));/*库存*/
            helper.setText(R.id.tv_cost2, CommonUtils.setEmptyStr(item.getCost_bw()));
        }

        if (whichModule.equals("ck_module")) {/*仓库*/
            helper.setVisible(R.id.rl_sale, false);
            helper.setVisible(R.id.rl_stock, true);
            ImageView iv_head2 = helper.getView(R.id.iv_head);
            ImageView iv_play2 = helper.getView(R.id.iv_play);
            GlideUtil.loadGoodsImageVideo(mContext, iv_head2, iv_play2, item.getImgs(), item.getVideo_img());
            helper.setText(R.id.tv_name2, CommonUtils.setEmptyStr(item.getTitle()));/*商品名称*/
            helper.setVisible(R.id.tv_inventory2, CommonUtils.containsMyRights("86"));
            helper.setText(R.id.tv_inventory2, "库存：" + CommonUtils.setEmptyStr(item.getQty()));/*库存*/
            helper.setText(R.id.tv_cost2, CommonUtils.setEmptyStr(item.getCost_bw()));
        }
    }


    /**
     * Read by TagClickListener only when a chip is clicked, so it can be set after the rows are
     * bound but must be set before any yunshop chip is tapped.
     */
    OnYunshopTagClickListenter mListenter;
    public void setOnYunshopTagClickListenter(OnYunshopTagClickListenter listenter) {
        mListenter = listenter;
    }


}
