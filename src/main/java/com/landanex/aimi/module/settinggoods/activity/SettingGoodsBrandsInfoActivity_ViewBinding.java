/*
 * Binds the brand-info screen's views with ButterKnife. The constructor finds the required
 * RecyclerView, both EditTexts and the iv_head ImageView in the given root. It also routes
 * returnTv and tv_commit clicks through debouncing listeners to target.onViewClicked, which tells
 * them apart by view id. unbind() nulls all four fields and detaches both listeners, and a second
 * call fails fast.
 */
package com.landanex.aimi.module.settinggoods.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingGoodsBrandsInfoActivity_ViewBinding implements Unbinder {
    private SettingGoodsBrandsInfoActivity target;
    private View view7f0905a4;
    private View view7f090934;

    public SettingGoodsBrandsInfoActivity_ViewBinding(SettingGoodsBrandsInfoActivity target) {
        // The window's decor view is used as the root, so every view in the activity's layout can
        // be searched.
        this(target, target.getWindow().getDecorView());
    }

    public SettingGoodsBrandsInfoActivity_ViewBinding(final SettingGoodsBrandsInfoActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_des = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'et_des'", EditText.class);
        // iv_head is bound here because the activity reads it in initView, onItemClick and
        // onActivityResult.
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        View view;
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
        SettingGoodsBrandsInfoActivity target = this.target;
        // target is nulled on the first call, so repeat calls throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.et_name = null;
        target.et_des = null;
        target.iv_head = null;

        view7f0905a4.setOnClickListener(null);
        view7f0905a4 = null;
        view7f090934.setOnClickListener(null);
        view7f090934 = null;
    }
}
