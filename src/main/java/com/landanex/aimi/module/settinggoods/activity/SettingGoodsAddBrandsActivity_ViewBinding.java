/*
 * Binds the add-brand screen's views with ButterKnife. The constructor finds the required
 * RecyclerView and both EditTexts in the given root, then attaches debouncing click listeners to
 * returnTv and tv_commit. Both listeners call target.onViewClicked, which tells them apart by view
 * id. unbind() nulls the activity's fields and detaches both listeners.
 */
package com.landanex.aimi.module.settinggoods.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingGoodsAddBrandsActivity_ViewBinding implements Unbinder {
    private SettingGoodsAddBrandsActivity target;
    private View view7f0905a4;
    private View view7f090934;

    public SettingGoodsAddBrandsActivity_ViewBinding(SettingGoodsAddBrandsActivity target) {
        // The window's decor view is used as the root, so every view in the activity's layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    public SettingGoodsAddBrandsActivity_ViewBinding(final SettingGoodsAddBrandsActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_des = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'et_des'", EditText.class);
        View view;
        // A missing view makes findRequiredView fail with a message naming the method that needed
        // it.
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view7f0905a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        view7f090934 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingGoodsAddBrandsActivity target = this.target;
        // target is nulled on the first call, so a second unbind() fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.et_name = null;
        target.et_des = null;

        view7f0905a4.setOnClickListener(null);
        view7f0905a4 = null;
        view7f090934.setOnClickListener(null);
        view7f090934 = null;
    }
}
