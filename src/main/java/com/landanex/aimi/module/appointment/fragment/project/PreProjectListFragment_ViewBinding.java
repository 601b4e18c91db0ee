/*
 * Looks up each view of PreProjectListFragment by id in the inflated layout and stores it in the
 * fragment's matching field. Three views, the first popup row, the llShaixuan row and the
 * batch-finish button, are routed to the fragment's onViewClicked(View) through debouncing click
 * listeners. unbind() reverses this by nulling the fields and detaching those listeners. The
 * constructor needs a source view whose hierarchy already holds every id, because each lookup is a
 * required one. unbind() may run only once per binding.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreProjectListFragment_ViewBinding implements Unbinder {
    /**
     * Held so unbind() can reach the fragment. It is set to null there to mark the binding as
     * cleared.
     */
    private PreProjectListFragment target;

    /**
     * The views that received click listeners, kept only so unbind() can remove those listeners
     * again.
     */
    private View viewPopup1;
    private View viewShaixuan;
    private View viewBatchFinish;

    public PreProjectListFragment_ViewBinding(final PreProjectListFragment target, View source) {
        this.target = target;

        target.tvPopup1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'tvPopup1'", TextView.class);
        target.ivPopup1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'ivPopup1'", ImageView.class);
        // Fetched as a plain View first because it serves both as the llPopup1 field and as a
        // click source. castView then checks that it really is a LinearLayout.
        View viewById = Utils.findRequiredView(source, R.id.ll_popup_1, "field 'llPopup1' and method 'onViewClicked'");

        target.llPopup1 = Utils.castView(viewById, R.id.ll_popup_1, "field 'llPopup1'", LinearLayout.class);
        viewPopup1=viewById;
        // The debouncing listener drops repeated rapid taps so onViewClicked does not run several
        // times for one burst of clicks.
        viewById.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so onViewClicked can tell by its id which of
                // the three views fired.
                target.onViewClicked(p0);
            }
        });
        target.tvPopup2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'tvPopup2'", TextView.class);
        target.ivPopup2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'ivPopup2'", ImageView.class);
        // llPopup2 and llPopup3 are bound as fields only. No listener is attached to them here, so
        // their clicks do not reach onViewClicked through this binding.
        target.llPopup2 = Utils.findRequiredViewAsType(source, R.id.ll_popup_2, "field 'llPopup2'", LinearLayout.class);
        target.tvPopup3 = Utils.findRequiredViewAsType(source, R.id.tv_popup_3, "field 'tvPopup3'", TextView.class);
        target.ivPopup3 = Utils.findRequiredViewAsType(source, R.id.iv_popup_3, "field 'ivPopup3'", ImageView.class);
        target.llPopup3 = Utils.findRequiredViewAsType(source, R.id.ll_popup_3, "field 'llPopup3'", LinearLayout.class);
        target.tvShaixuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
        target.ivShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_shaixuan, "field 'ivShaixuan'", ImageView.class);
        View viewById2 = Utils.findRequiredView(source, R.id.ll_shaixuan, "field 'llShaixuan' and method 'onViewClicked'");

        target.llShaixuan = Utils.castView(viewById2, R.id.ll_shaixuan, "field 'llShaixuan'", LinearLayout.class);
        this.viewShaixuan = viewById2;
        viewById2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.llTopScreen = Utils.findRequiredViewAsType(source, R.id.ll_top_screen, "field 'llTopScreen'", LinearLayout.class);
        target.rvTopScreen = Utils.findRequiredViewAsType(source, R.id.rv_top_screen, "field 'rvTopScreen'", RecyclerView.class);
        target.tvResetTopScreen = Utils.findRequiredViewAsType(source, R.id.tv_reset_top_screen, "field 'tvResetTopScreen'", TextView.class);
        target.llFilterHead = Utils.findRequiredViewAsType(source, R.id.ll_filter_head, "field 'llFilterHead'", LinearLayout.class);
        target.rlBatchHead = Utils.findRequiredViewAsType(source, R.id.rl_batch_head, "field 'rlBatchHead'", RelativeLayout.class);
        target.llBatchAction = Utils.findRequiredViewAsType(source, R.id.ll_batch_action, "field 'llBatchAction'", LinearLayout.class);
        target.ckAll = Utils.findRequiredViewAsType(source, R.id.ck_all, "field 'ckAll'", CheckBox.class);
        target.rvBatch = Utils.findRequiredViewAsType(source, R.id.rv_batch, "field 'rvBatch'", RecyclerView.class);
        target.llDownCodeLoading = Utils.findRequiredViewAsType(source, R.id.ll_down_code_loading, "field 'llDownCodeLoading'", LinearLayout.class);
        target.tvDownCodeCount = Utils.findRequiredViewAsType(source, R.id.tv_down_code_count, "field 'tvDownCodeCount'", TextView.class);
        target.tvBatchTip = Utils.findRequiredViewAsType(source, R.id.tv_batch_tip, "field 'tvBatchTip'", TextView.class);
        // tv_batch_finish gets no field on the fragment. It is looked up only to attach the click
        // listener.
        View viewById4 = Utils.findRequiredView(source, R.id.tv_batch_finish, "method 'onViewClicked'");

        viewBatchFinish = viewById4;
        viewById4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PreProjectListFragment target = this.target;
        // A second unbind() fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the guard above catches any repeated call even
        // though the local copy is still used below.
        this.target = null;

        target.tvPopup1 = null;
        target.ivPopup1 = null;
        target.llPopup1 =null;
        target.tvPopup2 = null;
        target.ivPopup2 =null;
        target.llPopup2 =null;
        target.tvPopup3 = null;
        target.ivPopup3 =null;
        target.llPopup3 =null;
        target.tvShaixuan = null;
        target.ivShaixuan =null;
        target.llShaixuan = null;
        target.recyclerView =null;
        target.swipeRefreshLayout =null;

        target.llTopScreen =null;
        target.rvTopScreen =null;
        target.tvResetTopScreen =null;
        target.llFilterHead =null;
        target.rlBatchHead =null;
        target.llBatchAction =null;
        target.ckAll =null;
        target.rvBatch =null;
        target.llDownCodeLoading =null;
        target.tvDownCodeCount =null;
        target.tvBatchTip =null;

        // The anonymous listeners capture target. Removing them stops the views from keeping the
        // fragment reachable after unbind.
        this.viewPopup1.setOnClickListener(null);
        this.viewPopup1 =null;
        this.viewShaixuan.setOnClickListener(null);
        this.viewShaixuan =null;
        this.viewBatchFinish.setOnClickListener(null);
        this.viewBatchFinish = null;
    }
}
