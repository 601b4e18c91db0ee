/*
 * Binder for `SettingGoodsSettingActivity`. The constructor fills the target's text view fields
 * from the source view and attaches one debouncing click listener per id in `CLICKS`, each
 * forwarding to `target.onViewClicked`. `unbind` reverses both steps and may be called only once.
 * A single `CLICKS` array drives both binding and clearing, so an id added to it is bound and
 * released together.
 */
package com.landanex.aimi.module.setting.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * Connects SettingGoodsSettingActivity's views to its @BindView fields and sends the clicks its
 * @OnClick names to onViewClicked(View).
 */
public class SettingGoodsSettingActivity_ViewBinding implements Unbinder {
    /**
     * Views whose taps go to `onViewClicked`. A new clickable row must be added here, and every id
     * must exist in the layout, because the required lookup throws otherwise.
     */
    private static final int[] CLICKS = {R.id.returnTv, R.id.rl_brands, R.id.rlCost, R.id.rl_tag, R.id.rl_price,
            R.id.rl_classify, R.id.rl_more_property, R.id.rl_unit, R.id.rl_specifications, R.id.tvCheckTitle,
            R.id.tvCheckNumber, R.id.tvCheckBarCode, R.id.tvCheckOnSale, R.id.tvCheckRemarks, R.id.tvCheckShare};
    private SettingGoodsSettingActivity target;
    private final View source;

    public SettingGoodsSettingActivity_ViewBinding(SettingGoodsSettingActivity target) {
        // Uses the window's decor view as the root, so views are found anywhere in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public SettingGoodsSettingActivity_ViewBinding(final SettingGoodsSettingActivity target, View source) {
        this.target = target;
        this.source = source;
        // `findRequiredViewAsType` throws an exception naming the field when the view is missing
        // or of another type. A layout change therefore shows up at bind time rather than as a
        // null later.
        target.tvCheckTitle = Utils.findRequiredViewAsType(source, R.id.tvCheckTitle, "field 'tvCheckTitle'", TextView.class);
        target.tvCheckNumber = Utils.findRequiredViewAsType(source, R.id.tvCheckNumber, "field 'tvCheckNumber'", TextView.class);
        target.tvCheckBarCode = Utils.findRequiredViewAsType(source, R.id.tvCheckBarCode, "field 'tvCheckBarCode'", TextView.class);
        target.tvCheckOnSale = Utils.findRequiredViewAsType(source, R.id.tvCheckOnSale, "field 'tvCheckOnSale'", TextView.class);
        target.tvCheckRemarks = Utils.findRequiredViewAsType(source, R.id.tvCheckRemarks, "field 'tvCheckRemarks'", TextView.class);
        target.tvCheckShare = Utils.findRequiredViewAsType(source, R.id.tvCheckShare, "field 'tvCheckShare'", TextView.class);
        target.tvTagTxt = Utils.findRequiredViewAsType(source, R.id.tv_tag_txt, "field 'tvTagTxt'", TextView.class);
        target.tvPriceTxt = Utils.findRequiredViewAsType(source, R.id.tvPriceTxt, "field 'tvPriceTxt'", TextView.class);
        target.tvCostTxt = Utils.findRequiredViewAsType(source, R.id.tvCostTxt, "field 'tvCostTxt'", TextView.class);
        target.tvBrandsTxt = Utils.findRequiredViewAsType(source, R.id.tvBrandsTxt, "field 'tvBrandsTxt'", TextView.class);
        target.tvSpecTxt = Utils.findRequiredViewAsType(source, R.id.tvSpecTxt, "field 'tvSpecTxt'", TextView.class);
        target.tvUnitTxt = Utils.findRequiredViewAsType(source, R.id.tvUnitTxt, "field 'tvUnitTxt'", TextView.class);
        for (int id : CLICKS) {
            // `DebouncingOnClickListener` drops taps that come too soon after the previous one, so
            // a double tap does not open a screen twice.
            Utils.findRequiredView(source, id, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // A second `unbind` is an error, since `target` is cleared at the end of the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.tvCheckTitle = target.tvCheckNumber = target.tvCheckBarCode = target.tvCheckOnSale = null;
        target.tvCheckRemarks = target.tvCheckShare = target.tvTagTxt = target.tvPriceTxt = null;
        target.tvCostTxt = target.tvBrandsTxt = target.tvSpecTxt = target.tvUnitTxt = null;
        target = null;
        // Listeners are cleared through `source`, which stays set after `unbind`, so the views no
        // longer reach the target activity.
        for (int id : CLICKS) {
            source.findViewById(id).setOnClickListener(null);
        }
    }
}
