/*
 * Connects the custom-detail list screen to its layout with ButterKnife. The constructor stores
 * the list view in the fragment's rvDetail and sends clicks on the return view to onViewClicked,
 * keeping that view here. unbind may run once; it nulls rvDetail and removes the listener.
 */
package com.landanex.aimi.module.setting.project_setting.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class ProjectTplSettingMoreDetailFragment_ViewBinding implements Unbinder {
    private ProjectTplSettingMoreDetailFragment target;

    private View tvReturnView;

    public ProjectTplSettingMoreDetailFragment_ViewBinding(final ProjectTplSettingMoreDetailFragment target, View source) {
        this.target = target;

        View view;
        target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_project_setting_more_detail, "field 'rvDetail'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_return_project_setting_detail, "method 'onViewClicked'");
        tvReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ProjectTplSettingMoreDetailFragment target = this.target;
        // A second call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDetail = null;

        tvReturnView.setOnClickListener(null);
        tvReturnView = null;
    }
}
