/*
 * Connects the brand template settings fragment to its layout through ButterKnife's Unbinder
 * contract. The constructor looks up each required view in the source view and assigns the fields
 * the fragment reads. It also installs debouncing click listeners, and all of them forward to the
 * fragment's single onViewClicked, which branches on the view id. The clickable views are kept so
 * that unbind can detach their listeners later. unbind may be called only once; a second call
 * throws because target is already null.
 */
package com.landanex.aimi.module.setting.project_setting.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class ProjectTplSettingBrandFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and also serves as the flag that says whether the bindings are still
     * active.
     */
    private ProjectTplSettingBrandFragment target;

    /**
     * Kept only so unbind can remove this view's listener; each of the four clickable views has
     * such a field.
     */
    private View tvCkOpenView;
    private View tvAddView;
    private View tvCkMultiOpenView;
    private View tvReturnView;

    public ProjectTplSettingBrandFragment_ViewBinding(final ProjectTplSettingBrandFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description string if the id is missing from the
        // layout, so a layout that drops this view breaks here during binding rather than later.
        view = Utils.findRequiredView(source, R.id.tv_ck_open_project_setting_brand, "field 'tvCkOpen' and method 'onViewClicked'");
        target.tvCkOpen = Utils.castView(view, R.id.tv_ck_open_project_setting_brand, "field 'tvCkOpen'", TextView.class);
        tvCkOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_project_setting_brand, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add_project_setting_brand, "field 'tvAdd'", TextView.class);
        tvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ck_multi_open_project_setting_brand, "field 'tvCkMultiOpen' and method 'onViewClicked'");
        target.tvCkMultiOpen = Utils.castView(view, R.id.tv_ck_multi_open_project_setting_brand, "field 'tvCkMultiOpen'", TextView.class);
        tvCkMultiOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlMultiBrand = Utils.findRequiredViewAsType(source, R.id.rl_multi_open_project_setting_brand, "field 'rlMultiBrand'", RelativeLayout.class);
        target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_project_setting_brand, "field 'rvBrand'", RecyclerView.class);
        target.swipeBrand = Utils.findRequiredViewAsType(source, R.id.swipe_project_setting_brand, "field 'swipeBrand'", SwipeRefreshLayout.class);
        // The return button is bound only to the click method and has no fragment field, so unbind
        // clears only its listener and stored view.
        view = Utils.findRequiredView(source, R.id.tv_return_project_setting_brand, "method 'onViewClicked'");
        tvReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProjectTplSettingBrandFragment target = this.target;
        // A second unbind fails loudly here instead of touching listeners on views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCkOpen = null;
        target.tvAdd = null;
        target.tvCkMultiOpen = null;
        target.rlMultiBrand = null;
        target.rvBrand = null;
        target.swipeBrand = null;

        // Each anonymous listener holds the fragment, so removing them lets the fragment be
        // released even if the views outlive it.
        tvCkOpenView.setOnClickListener(null);
        tvCkOpenView = null;
        tvAddView.setOnClickListener(null);
        tvAddView = null;
        tvCkMultiOpenView.setOnClickListener(null);
        tvCkMultiOpenView = null;
        tvReturnView.setOnClickListener(null);
        tvReturnView = null;
    }
}
