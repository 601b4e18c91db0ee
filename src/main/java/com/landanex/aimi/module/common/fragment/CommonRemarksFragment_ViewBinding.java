/*
 * Binds CommonRemarksFragment's four views from its root and forwards commit-button taps to
 * onViewClicked. The commit view is both cast into the tvCommit field and kept in a local field,
 * so unbind can still remove its listener after tvCommit is nulled. unbind clears all four fields
 * and fails on a second call.
 */
package com.landanex.aimi.module.common.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class CommonRemarksFragment_ViewBinding implements Unbinder {
    private CommonRemarksFragment target;

    private View tvCommitView;

    public CommonRemarksFragment_ViewBinding(final CommonRemarksFragment target, View source) {
        this.target = target;

        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", FormattedEditText.class);
        target.tvMaxNum = Utils.findRequiredViewAsType(source, R.id.tv_max_num, "field 'tvMaxNum'", TextView.class);
        View view;
        // One lookup serves both the field and the click handler; the description string names
        // both uses, so an error about a missing view points at each of them.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CommonRemarksFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any repeated unbind hit the check above.
        this.target = null;


        target.tvReturn = null;
        target.edtContent = null;
        target.tvMaxNum = null;
        target.tvCommit = null;

        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
