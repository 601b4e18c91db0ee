/*
 * Binds the quote-type activity's views: the constructor finds the list, return label, coupon row
 * and checkbox in the given root view and stores them in the activity's fields. Clicks on the
 * return label go through a debouncing listener to the activity's onViewClicked. unbind undoes all
 * of this once, nulling the fields and detaching the listener.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingGoodsQuote_typeActivity_ViewBinding implements Unbinder {
    private SettingGoodsQuote_typeActivity target;

    /**
     * Kept so unbind can detach the click listener, because unbind has already nulled the target's
     * tvReturn field by then.
     */
    private View tvReturnView;

    public SettingGoodsQuote_typeActivity_ViewBinding(SettingGoodsQuote_typeActivity target) {
        // Searches from the window's decor view, so it only finds views after setContentView has
        // installed the layout.
        this(target, target.getWindow().getDecorView());
    }

    public SettingGoodsQuote_typeActivity_ViewBinding(final SettingGoodsQuote_typeActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.returnTv, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.returnTv, "field 'tvReturn'", TextView.class);
        tvReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlCoupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
        target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    }

    @Override
    public void unbind() {
        SettingGoodsQuote_typeActivity target = this.target;
        // A second unbind throws instead of passing silently, because the first one already set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvReturn = null;
        target.rlCoupon = null;
        target.cbCheck = null;

        tvReturnView.setOnClickListener(null);
        tvReturnView = null;
    }
}
