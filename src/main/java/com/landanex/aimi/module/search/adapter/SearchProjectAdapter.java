/*
 * Binds goods rows for search results. Each row loads the image, title and stock text, and a price
 * formatted through Global.subZeroAndDot. When CommonUtils.containsMyRights("33") holds, the row
 * also rebuilds a horizontal strip of coloured tag labels, each a TextView created in code. The
 * tags come from the entity's sale flags, its cloud-store count and tagsInfo, collected in one
 * list field that is reused for every row. Tapping the cloud-store label goes through
 * SearchProjectAdapter$1 to the listener set with setOnYunshopTagClickListenter, which receives
 * the row position.
 */
package com.landanex.aimi.module.search.adapter;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectList_dataEntity;
import com.landanex.aimi.business.common.OnYunshopTagClickListenter;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.noober.background.drawable.DrawableCreator;

import java.util.ArrayList;
import java.util.List;

public class SearchProjectAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Palette for ordinary tags, chosen by the tag's index in the whole list. For tags [上架, 云店3,
     * A], tag A is at index 2 and gets col[2], green.
     */
    private int[] col = new int[]{R.color.blue_3388ff, R.color.red_fa4848, R.color.green_00c569};
    /**
     * Shared across rows and cleared at the start of each bind, so it holds only the current row's
     * tags.
     */
    private List<String> tagLs = new ArrayList<>();
    private final String sale_off_txt = "下架";
    private final String sale_on_txt = "上架";
    private final String mYunshopTxt = "云店";
    /**
     * Last cloud-store label built. The loop compares labels against it to pick purple and to
     * attach the click listener. It is kept across binds and is overwritten only when a row has a
     * non-empty, non-"0" count.
     */
    private String mYunshopTag = "";
    OnYunshopTagClickListenter mListenter;

    public SearchProjectAdapter(List<T> data) {
        super(R.layout.adapter_common_batch_goods_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Unchecked cast: items are expected to be PreProjectList_dataEntity whatever the type
        // parameter is.
        PreProjectList_dataEntity entity = (PreProjectList_dataEntity) item;
        GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(entity.getImgs()), ((ImageView) helper.getView(R.id.iv_head)));//商品图
        helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getTitle()));
        helper.setText(R.id.tv_inventory, CommonUtils.setEmptyStr(entity.getTxt_title()));
        helper.setText(R.id.tv_price, Global.subZeroAndDot((CommonUtils.setEmptyStr(entity.getPrice()))));
        //标签
        if (CommonUtils.containsMyRights("33")) {
            helper.setVisible(R.id.hscv_tags, true);
            LinearLayout tagLl = helper.getView(R.id.ll_tags);
            // Views are recycled, so old labels are removed before new ones are added.
            tagLl.removeAllViews();
            tagLs.clear();
            // 下架 is added only when getOnsale and getOnsale_yd are both "2". The contains check
            // always passes here, because the list was just cleared.
            if (entity.getOnsale().equals("2") && entity.getOnsale_yd().equals("2") && !tagLs.contains(sale_off_txt)) {
                tagLs.add(sale_off_txt);
            }
            // 上架 is added if either flag is "1". When both flags are "2" only 下架 appears, and
            // other values add neither label.
            if ((entity.getOnsale().equals("1") || entity.getOnsale_yd().equals("1")) && !tagLs.contains(sale_on_txt)) {
                tagLs.add(sale_on_txt);
            }
            // For example, a count of "3" gives the label 云店3. An empty count or "0" adds no
            // cloud-store label.
            if (CommonUtils.isNotEmptyStr(entity.getOnsale_yd_num()) && !entity.getOnsale_yd_num().equals("0")) {
                mYunshopTag = mYunshopTxt + entity.getOnsale_yd_num();
                if (!tagLs.contains(mYunshopTag)) {
                    tagLs.add(mYunshopTag);
                }
            }
            // Entity tags go last, with no duplicate check, so their colours depend on how many
            // status tags come before them.
            if (CommonUtils.isNotEmptyObj(entity.getTagsInfo())) {
                tagLs.addAll(entity.getTagsInfo());
            }
            if (tagLs.size() > 0) {
                for (int i = 0; i < tagLs.size(); i++) {
                    Drawable drawable;
                    // Status labels get fixed colours: grey for 下架, blue for 上架 and purple for the
                    // cloud-store label. Every other label cycles through col.
                    if (tagLs.get(i).equals("下架")) {
                        drawable = new DrawableCreator.Builder()
                                .setCornersRadius(8)
                                .setSolidColor(ContextCompat.getColor(mContext, R.color.gray_aaaaaa))//中心填充背景色
                                .build();
                    } else if (tagLs.get(i).equals("上架")) {
                        drawable = new DrawableCreator.Builder()
                                .setCornersRadius(8)//四个角都相同的半径
                                .setSolidColor(ContextCompat.getColor(mContext, R.color.blue_3388ff))//中心填充背景色
                                .build();
                    } else if (tagLs.get(i).equals(mYunshopTag)) {
                        drawable = new DrawableCreator.Builder()
                                .setCornersRadius(8)//四个角都相同的半径
                                .setSolidColor(ContextCompat.getColor(mContext, R.color.color_603DEA))//中心填充背景色
                                .build();
                    } else {
                        drawable = new DrawableCreator.Builder()
                                .setCornersRadius(8)//四个角都相同的半径
                                .setSolidColor(ContextCompat.getColor(mContext, col[i % col.length]))//中心填充背景色
                                .build();
                    }
                    TextView tv = new TextView(mContext);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Margin and padding are raw pixels, while setTextSize(10) is in sp.
                    layoutParams.setMargins(0, 0, 16, 0);
                    tv.setLayoutParams(layoutParams);
                    tv.setGravity(Gravity.CENTER);
                    tv.setPadding(10, 0, 10, 0);
                    tv.setBackground(drawable);
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tv.setTextSize(10);
                    tv.setText(tagLs.get(i));
                    tagLl.addView(tv);
                    //云店标签点击事件
                    if (tagLs.get(i).equals(mYunshopTag)) {
                        // Only the cloud-store label is clickable, and its listener keeps the row
                        // position captured at bind time.
                        tv.setOnClickListener(new SearchProjectAdapter$1(this, position));
                    }
                }
            }
        } else {
            helper.setVisible(R.id.hscv_tags, false);
        }
    }

    /**
     * SearchProjectAdapter$1 reads this field at click time, so the listener can be set before or
     * after rows are bound.
     */
    public void setOnYunshopTagClickListenter(OnYunshopTagClickListenter listenter) {
        mListenter = listenter;
    }
}
