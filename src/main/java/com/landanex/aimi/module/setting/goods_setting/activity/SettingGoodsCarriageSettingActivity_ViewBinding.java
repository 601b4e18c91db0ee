/*
 * Binds the carriage settings screen's RecyclerView field and connects the returnTv view to the
 * activity's onViewClicked. unbind clears the field and detaches the listener. The one-argument
 * constructor searches the window decor view, so the content view must already be set.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingGoodsCarriageSettingActivity_ViewBinding implements Unbinder {
    private SettingGoodsCarriageSettingActivity target;

    /**
     * Kept only so unbind can remove the returnTv listener, since the activity has no field for
     * that view.
     */
    private View view7f090b04;

    public SettingGoodsCarriageSettingActivity_ViewBinding(SettingGoodsCarriageSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingGoodsCarriageSettingActivity_ViewBinding(final SettingGoodsCarriageSettingActivity target, View source) {
        this.target = target;

        View view;
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view7f090b04 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingGoodsCarriageSettingActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRv = null;
        view7f090b04.setOnClickListener(null);
        view7f090b04 = null;
    }
}
