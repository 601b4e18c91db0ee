/*
 * Binds goods cards for picking items into a sales order. Each card shows an image or video cover
 * with a play icon, the title, the stock (only with right "48"), the price, and a pending-quantity
 * badge. With right "33" it also builds a strip of colored tag views. Tags come from the goods'
 * tagsInfo, with an on-sale or off-sale tag put in front based on the onsale and onsale_yd codes.
 * The tag list field is reassigned for each row during convert.
 */
package com.landanex.aimi.module.sale.adapter;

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
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.noober.background.drawable.DrawableCreator;

import java.util.ArrayList;
import java.util.List;

public class SaleSelectGoodsOpenOrderAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * During convert this points at the current row's tag list. When tagsInfo is non-null, this is
     * the bean's own list, so inserted status tags stay on the bean. The contains checks keep them
     * from being added twice on later binds.
     */
    private List<String> tagLs;
    /**
     * Palette for ordinary tags, picked by tag index modulo 3. When a status tag sits at index 0,
     * ordinary tags start at index 1 and so begin with the second color.
     */
    int[] tagColors = new int[]{R.color.blue_3388ff, R.color.red_fa4848, R.color.green_00c569};

    public SaleSelectGoodsOpenOrderAdapter(int layoutResId, @Nullable List<T> data, int type) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // The cast assumes every item is a SaleGoodsInfoBean; any other type throws
        // ClassCastException.
        final SaleGoodsInfoBean dataBean = (SaleGoodsInfoBean) item;
        // 可能是视频或者是图片集合，控制播放按钮是否显示
        ImageView iv_head = (ImageView) helper.getView(R.id.iv_head);
        ImageView iv_play = (ImageView) helper.getView(R.id.iv_play);
        GlideUtil.loadGoodsImageVideo(mContext, iv_head, iv_play, dataBean.getImgs(), dataBean.getVideo_img());

        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        tv_name.setText(CommonUtils.setEmptyStr(dataBean.getTitle()));
        TextView tv_inventory = (TextView) helper.getView(R.id.tv_inventory);
        if (CommonUtils.containsMyRights(mContext, "48")) {
            tv_inventory.setVisibility(View.VISIBLE);
            tv_inventory.setText("库存：" + CommonUtils.setEmptyStr(dataBean.getQty()));
        } else {
            tv_inventory.setVisibility(View.GONE);
        }

        TextView tv_price = (TextView) helper.getView(R.id.tv_price);
        // An empty price or "0" makes the view INVISIBLE rather than GONE. This keeps its space,
        // so the card layout does not shift between rows.
        if (CommonUtils.isEmpty(dataBean.getPrice()) || "0".equals(dataBean.getPrice())) {
            tv_price.setVisibility(View.INVISIBLE);
            tv_price.setText("");
        } else {
            tv_price.setVisibility(View.VISIBLE);
            tv_price.setText(dataBean.getPrice());
        }
        // The badge is visible only when the pending quantity is above zero. Its text is set
        // either way.
        helper.setVisible(R.id.tv_check_num, dataBean.getWillCommitNumber() > 0)
                .setText(R.id.tv_check_num, Global.subZeroAndDot(String.valueOf(dataBean.getWillCommitNumber())));
        //展示商品属性标签
        if (CommonUtils.containsMyRights("33")) {
            // This branch runs only with right "33"; without it, the else branch hides the whole
            // tag strip.
            helper.setVisible(R.id.hscv_tags, true);
            LinearLayout ll_tags = helper.getView(R.id.ll_tags);
            // Clears the tag views a recycled holder already has. Without this, tags from earlier
            // binds would pile up.
            ll_tags.removeAllViews();
            // 标签集合
            tagLs = dataBean.getTagsInfo();
            // A null tag list is replaced by a fresh empty list, which is not stored back on the
            // bean.
            if (tagLs == null) {
                tagLs = new ArrayList<>();
            }
            // Off-sale needs both codes equal to "2", while on-sale needs either code equal to
            // "1". The two cases cannot both hold, so at most one status tag is inserted at index
            // 0. Both tests call equals on the getter results, so onsale and onsale_yd must be
            // non-null.
            if (dataBean.getOnsale().equals("2")//下架状态下增加一个标签
                    && (dataBean.getOnsale_yd().equals("2")) && !tagLs.contains("下架")) {
                tagLs.add(0, "下架");
            }
            if ((dataBean.getOnsale().equals("1") || dataBean.getOnsale_yd().equals("1")) && !tagLs.contains("上架")) {
                tagLs.add(0, "上架");
            }
            Drawable drawableBg = null;
            if (tagLs.size() > 0) {
                for (int i = 0; i < tagLs.size(); i++) {
                    // Status tags get a fixed gray or blue background. Other tags cycle through
                    // the palette by their index; for example, index 4 uses tagColors[1].
                    if (tagLs.get(i).equals("下架")) {
                        DrawableCreator.Builder builder = new DrawableCreator.Builder()
                                .setCornersRadius(8)
                                .setSolidColor(ContextCompat.getColor(mContext, R.color.gray_aaaaaa));
                        drawableBg = builder.build();
                    } else if (tagLs.get(i).equals("上架")) {
                        DrawableCreator.Builder builder = new DrawableCreator.Builder()
                                .setCornersRadius(8)
                                .setSolidColor(ContextCompat.getColor(mContext, R.color.blue_3388ff));
                        drawableBg = builder.build();
                    } else {
                        DrawableCreator.Builder builder = new DrawableCreator.Builder()
                                .setCornersRadius(8)
                                .setSolidColor(ContextCompat.getColor(mContext, tagColors[i % tagColors.length]));
                        drawableBg = builder.build();
                    }
                    //动态创建TextView并且设置相关属性
                    TextView tagView = new TextView(mContext);
                    // Margins and padding are plain pixel values. setTextSize(10) is in sp.
                    LinearLayout.LayoutParams tagParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    tagParams.setMargins(0, 0, 16, 0);
                    tagView.setLayoutParams(tagParams);
                    tagView.setGravity(Gravity.CENTER);
                    tagView.setPadding(10, 0, 10, 0);
                    tagView.setBackground(drawableBg);
                    tagView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tagView.setTextSize(10);
                    tagView.setText(tagLs.get(i));
                    //动态把tagView添加到标签布局
                    ll_tags.addView(tagView);
                }
            }
        } else {
            helper.setVisible(R.id.hscv_tags, false);
        }


    }


}
