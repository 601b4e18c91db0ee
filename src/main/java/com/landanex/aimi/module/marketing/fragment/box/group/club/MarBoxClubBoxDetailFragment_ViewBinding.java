/*
 * Connects the twelve detail views of MarBoxClubBoxDetailFragment to its fields by resource id and
 * clears them again on unbind. Each lookup throws, naming the field, if the view is absent or of
 * another type. No listeners are attached, so unbind only nulls the fields. unbind works once; a
 * second call throws IllegalStateException.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarBoxClubBoxDetailFragment_ViewBinding implements Unbinder {
    private MarBoxClubBoxDetailFragment target;

    /**
     * source is the root view searched for every id; all twelve ids must be present in the layout.
     */
    public MarBoxClubBoxDetailFragment_ViewBinding(MarBoxClubBoxDetailFragment target, View source) {
        this.target = target;

        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivBoxImg = Utils.findRequiredViewAsType(source, R.id.iv_box_img, "field 'ivBoxImg'", ImageView.class);
        target.tvBoxName = Utils.findRequiredViewAsType(source, R.id.tv_box_name, "field 'tvBoxName'", TextView.class);
        target.tvBoxPrice = Utils.findRequiredViewAsType(source, R.id.tv_box_price, "field 'tvBoxPrice'", TextView.class);
        target.tvGoodsGrade = Utils.findRequiredViewAsType(source, R.id.tv_goods_grade, "field 'tvGoodsGrade'", TextView.class);
        target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvGoodsLinePrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_line_price, "field 'tvGoodsLinePrice'", TextView.class);
    }

    @Override
    public void unbind() {
        // Clearing this.target before nulling the fields is what makes a repeated unbind throw
        // rather than run twice.
        MarBoxClubBoxDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the fragment from holding views after its view hierarchy is
        // gone.
        target.tvReturn = null;
        target.tvOpen = null;
        target.tvStatus = null;
        target.tvTime = null;
        target.ivBoxImg = null;
        target.tvBoxName = null;
        target.tvBoxPrice = null;
        target.tvGoodsGrade = null;
        target.ivGoodsImg = null;
        target.tvGoodsName = null;
        target.tvGoodsPrice = null;
        target.tvGoodsLinePrice = null;
    }
}
