/*
 * Binds the six views SelectHandlerFragment declares with @BindView, casting each to its declared
 * type, and clears them again in unbind. No click listeners are attached here.
 */
package com.landanex.aimi.module.warehouse.fragment.pub;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class SelectHandlerFragment_ViewBinding implements Unbinder {
    private SelectHandlerFragment target;

    /**
     * source must contain each id; a missing view fails with the field named in the description
     * string.
     */
    public SelectHandlerFragment_ViewBinding(SelectHandlerFragment target, View source) {
        this.target = target;

        target.mReturnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'mReturnTv'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", SwipeMenuRecyclerView.class);
        target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
        target.mTvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectHandlerFragment target = this.target;
        // A second unbind call fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mReturnTv = null;
        target.mTvTitle = null;
        target.mRlTop = null;
        target.mRv = null;
        target.mTvAdd = null;
        target.mTvCommit = null;
    }
}
