/*
 * Wires SettingGoodsAddOrEditBrandsActivity to its layout: it fills four view fields and sends
 * clicks on returnTv and tv_commit to onViewClicked through debouncing listeners. returnTv serves
 * both as the tvReturn field and as a click target. unbind clears the fields and listeners and may
 * run only once.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class SettingGoodsAddOrEditBrandsActivity_ViewBinding implements Unbinder {
    private SettingGoodsAddOrEditBrandsActivity target;

    private View view7f090b04;
    private View view7f0910eb;

    @UiThread
    public SettingGoodsAddOrEditBrandsActivity_ViewBinding(SettingGoodsAddOrEditBrandsActivity target) {
        // With no root given, the lookup searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingGoodsAddOrEditBrandsActivity_ViewBinding(final SettingGoodsAddOrEditBrandsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required, so a layout missing any of these ids fails here at bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", FormattedEditText.class);
        target.et_des = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'et_des'", FormattedEditText.class);
        // One lookup serves both the tvReturn field and the click handler, which is why the
        // description names both.
        view = Utils.findRequiredView(source, R.id.returnTv, "field 'tvReturn' and method 'onViewClicked'");
        // The view found above is cast to TextView, the type the activity declares for tvReturn.
        target.tvReturn = Utils.castView(view, R.id.returnTv, "field 'tvReturn'", TextView.class);
        // The view is kept so that unbind can detach its listener.
        view7f090b04 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_commit has no field; it is bound only for its click, which reaches checkData through
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        // Kept for the same reason as the returnTv view, so that unbind can detach its listener.
        view7f0910eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingGoodsAddOrEditBrandsActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.recyclerView = null;
        target.et_name = null;
        target.et_des = null;
        target.tvReturn = null;

        // Removing both listeners stops the views from calling onViewClicked on a finished
        // activity.
        view7f090b04.setOnClickListener(null);
        view7f090b04 = null;
        view7f0910eb.setOnClickListener(null);
        view7f0910eb = null;
    }
}
