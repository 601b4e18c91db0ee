/*
 * Binds product rows in a list that can switch into batch-selection mode. Each bind sets the
 * selection icon from the batch flag, shows the check mark only when the adapter was built with
 * from 1, and fills the image, title, inventory text and price. When
 * CommonUtils.containsMyRights("33") is true, it also rebuilds a strip of coloured tag labels.
 * These come from the sale flags, the cloud-shop count and the entity's own tags. Only the
 * cloud-shop label is clickable; a tap reports the row position to the registered listener.
 */
package com.landanex.aimi.module.appointment.adapter.project;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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

public class PreProjectListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * 为 1 时显示勾选标记
     */
    private int from = 0;

    /**
     * A value of 1 shows each row's selection icon; 0 hides it and clears the selection on each
     * entity as it is bound.
     */
    private int isBatchVisible = 0;

    private final String sale_off_txt = "下架";
    private final String sale_on_txt = "上架";
    private final String mYunshopTxt = "云店";
    /**
     * Holds the cloud-shop label of the row bound last and is shared by all rows, so it is only
     * compared within a single bind.
     */
    private String mYunshopTag = "";

    /**
     * Scratch list reused by every bind and cleared before each row's tags are collected.
     */
    private List<String> tagLs = new ArrayList<>();

    /*颜色*/
    private int[] col = {R.color.blue_3388ff, R.color.red_fa4848, R.color.green_00c569};

    /**
     * Called when a cloud-shop tag is tapped; the call is not null-checked, so it must be set
     * before such a tag can be tapped.
     */
    OnYunshopTagClickListenter mListenter;

    /**
     * Rebinds every visible row so the icon change and the selection resets take effect at once.
     */
    public void setIsBatchVisible(int isBatch) {
        this.isBatchVisible = isBatch;
        notifyDataSetChanged();
    }

    public void setOnYunshopTagClickListenter(OnYunshopTagClickListenter listenter) {
        mListenter = listenter;
    }

    public PreProjectListAdapter(@Nullable List<T> data) {
        super(R.layout.adapter_common_batch_goods_item_layout, data);
    }


    /**
     * The given layout must hold the same view ids that convert looks up.
     */
    public PreProjectListAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public PreProjectListAdapter(@Nullable List<T> data, int from) {
        super(R.layout.adapter_common_batch_goods_item_layout, data);
        this.from = from;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Items are cast without a check, so every item must be a PreProjectList_dataEntity.
        PreProjectList_dataEntity entity = (PreProjectList_dataEntity) item;
        helper.setVisible(R.id.iv_select, isBatchVisible == 1);
        // Leaving batch mode wipes the selection on the entity itself, so rows rebound after the
        // switch start unselected.
        if (isBatchVisible == 0) {
            entity.setIsBatchSelect(0);
        } else {
            helper.setImageResource(R.id.iv_select, entity.getIsBatchSelect() == 1 ? R.mipmap.home_check3 : R.mipmap.home_uncheck3);
        }
        if (from == 1) {

            helper.setVisible(R.id.tv_check, entity.getCheck() == 1);

        } else {
            helper.setVisible(R.id.tv_check, false);
        }
        GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(entity.getImgs()), (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getTitle()))
                .setText(R.id.tv_inventory, CommonUtils.setEmptyStr(entity.getTxt_title()))
                .setText(R.id.tv_price, Global.subZeroAndDot(CommonUtils.setEmptyStr(entity.getPrice())));
        if (CommonUtils.containsMyRights("33")) {
            helper.setVisible(R.id.hscv_tags, true);
            LinearLayout llLayout = helper.getView(R.id.ll_tags);
            // The row view is recycled and tagLs is shared, so both are emptied before this row's
            // tags are added.
            llLayout.removeAllViews();
            tagLs.clear();
            // Off sale needs both flags at "2", while on sale needs either flag at "1". Example:
            // onsale "1" with onsale_yd "2" gives only the on-sale label.
            if (entity.getOnsale().equals("2") && entity.getOnsale_yd().equals("2") && !tagLs.contains(sale_off_txt)) {
                tagLs.add(sale_off_txt);
            }
            if ((entity.getOnsale().equals("1") || entity.getOnsale_yd().equals("1")) && !tagLs.contains(sale_on_txt)) {
                tagLs.add(sale_on_txt);
            }
            // Example: a cloud-shop count of "5" adds the label "云店5", while an empty count or "0"
            // adds none.
            if (CommonUtils.isNotEmptyStr(entity.getOnsale_yd_num()) && !entity.getOnsale_yd_num().equals("0")) {
                mYunshopTag = mYunshopTxt + entity.getOnsale_yd_num();
                if (!tagLs.contains(mYunshopTag)) {
                    tagLs.add(mYunshopTag);
                }
            }
            // Entity tags follow the built-in labels and are appended without removing duplicates.
            if (CommonUtils.isNotEmptyObj(entity.getTagsInfo())) {
                tagLs.addAll(entity.getTagsInfo());
            }
            if (tagLs.size() > 0) {
                Drawable drawable;
                // Built-in labels keep fixed colours matched by their text; other tags cycle blue,
                // red, green by their index in the whole list. Example: for [上架, 云店5, A, B], A at
                // index 2 is green and B at index 3 is blue.
                for (int i = 0; i < tagLs.size(); i++) {
                    if (tagLs.get(i).equals(sale_off_txt)) {
                        drawable = new DrawableCreator.Builder()
                                .setCornersRadius(8)
                                .setSolidColor(ContextCompat.getColor(mContext, R.color.gray_aaaaaa))
                                .build();
                    } else if (tagLs.get(i).equals(sale_on_txt)) {
                        drawable = new DrawableCreator.Builder()
                                .setCornersRadius(8)
                                .setSolidColor(ContextCompat.getColor(mContext, R.color.blue_3388ff))
                                .build();
                    } else if (tagLs.get(i).equals(mYunshopTag)) {
                        drawable = new DrawableCreator.Builder()
                                .setCornersRadius(8)
                                .setSolidColor(ContextCompat.getColor(mContext, R.color.color_603DEA))
                                .build();
                    } else {
                        drawable = new DrawableCreator.Builder()
                                .setCornersRadius(8)
                                .setSolidColor(ContextCompat.getColor(mContext, col[i % col.length]))
                                .build();
                    }
                    TextView txt = new TextView(mContext);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Margins and padding are raw pixels, and setTextSize with one argument is in
                    // sp.
                    params.setMargins(0, 0, 16, 0);
                    txt.setLayoutParams(params);
                    txt.setGravity(Gravity.CENTER);
                    txt.setPadding(10, 0, 10, 0);
                    txt.setBackground(drawable);
                    txt.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    txt.setTextSize(10);
                    txt.setText(tagLs.get(i));
                    llLayout.addView(txt);
                    //添加点击事件
                    if (tagLs.get(i).equals(mYunshopTag)) {
                        // Only the cloud-shop label gets a listener, and it reports the position
                        // captured during this bind.
                        txt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mListenter.OnTagClick(position);
                            }
                        });
                    }
                }
            }
        } else {
            // The tag strip is hidden when the rights check fails.
            helper.setVisible(R.id.hscv_tags, false);
        }
    }

}
