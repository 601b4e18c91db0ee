/*
 * Binds the views of a PreSelectGoods2CardFragment layout to the fragment's fields and routes four
 * clickable views to its onViewClicked method, then undoes all of it on unbind. The constructor
 * looks up each view by resource id inside the source view, casts it to the field's type and
 * assigns it to the target. unbind clears those fields and removes the click listeners. The
 * constructor must run before unbind, and unbind may run only once, because a second call throws
 * IllegalStateException.
 */
package com.landanex.aimi.module.appointment.fragment.card;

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

public class PreSelectGoods2CardFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; a null value marks the bindings as already cleared.
     */
    private PreSelectGoods2CardFragment target;

    /**
     * Keeps the four views that were given click listeners so unbind can detach them; the other
     * views are only stored on the target.
     */
    private View llPopup1View;
    private View llShaixuanView;
    private View tvBatchFinishView;
    private View tvSureView;

    /**
     * Precondition: source must contain every id used below, since ButterKnife's findRequired
     * helpers throw IllegalStateException for a missing view, and the quoted description goes into
     * that message.
     */
    public PreSelectGoods2CardFragment_ViewBinding(final PreSelectGoods2CardFragment target, View source) {
        this.target = target;

        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.tvPopup1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'tvPopup1'", TextView.class);
        target.ivPopup1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'ivPopup1'", ImageView.class);
        View view;
        // Lookup and cast are separate steps here because the same view both fills a field and
        // receives a listener, so the uncast view is kept as well.
        view = Utils.findRequiredView(source, R.id.ll_popup_1, "field 'llPopup1' and method 'onViewClicked'");
        target.llPopup1 = Utils.castView(view, R.id.ll_popup_1, "field 'llPopup1'", LinearLayout.class);
        llPopup1View = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same handler, which must tell them apart by the id
                // of the clicked view p0.
                target.onViewClicked(p0);
            }
        });
        target.tvPopup2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'tvPopup2'", TextView.class);
        target.ivPopup2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'ivPopup2'", ImageView.class);
        target.llPopup2 = Utils.findRequiredViewAsType(source, R.id.ll_popup_2, "field 'llPopup2'", LinearLayout.class);
        target.tvPopup3 = Utils.findRequiredViewAsType(source, R.id.tv_popup_3, "field 'tvPopup3'", TextView.class);
        target.ivPopup3 = Utils.findRequiredViewAsType(source, R.id.iv_popup_3, "field 'ivPopup3'", ImageView.class);
        target.llPopup3 = Utils.findRequiredViewAsType(source, R.id.ll_popup_3, "field 'llPopup3'", LinearLayout.class);
        target.tvShaixuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
        target.ivShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_shaixuan, "field 'ivShaixuan'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_shaixuan, "field 'llShaixuan' and method 'onViewClicked'");
        target.llShaixuan = Utils.castView(view, R.id.ll_shaixuan, "field 'llShaixuan'", LinearLayout.class);
        llShaixuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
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
        // tv_batch_finish has no field on the target; only its listener is set, so only the local
        // reference is kept.
        view = Utils.findRequiredView(source, R.id.tv_batch_finish, "method 'onViewClicked'");
        tvBatchFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_sure is bound the same way as tv_batch_finish: a listener and no target field.
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target to a local and nulls the field first, so any later call fails the
        // guard instead of clearing fields again.
        PreSelectGoods2CardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field set in the constructor so the fragment no longer references
        // views of a destroyed layout.
        target.tvReturn = null;
        target.tvPopup1 = null;
        target.ivPopup1 = null;
        target.llPopup1 = null;
        target.tvPopup2 = null;
        target.ivPopup2 = null;
        target.llPopup2 = null;
        target.tvPopup3 = null;
        target.ivPopup3 = null;
        target.llPopup3 = null;
        target.tvShaixuan = null;
        target.ivShaixuan = null;
        target.llShaixuan = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.llTopScreen = null;
        target.rvTopScreen = null;
        target.tvResetTopScreen = null;
        target.llFilterHead = null;
        target.rlBatchHead = null;
        target.llBatchAction = null;
        target.ckAll = null;
        target.rvBatch = null;
        target.llDownCodeLoading = null;
        target.tvDownCodeCount = null;
        target.tvBatchTip = null;

        // Removing the listeners drops the anonymous classes that capture the target, so the views
        // stop referencing the fragment.
        llPopup1View.setOnClickListener(null);
        llPopup1View = null;
        llShaixuanView.setOnClickListener(null);
        llShaixuanView = null;
        tvBatchFinishView.setOnClickListener(null);
        tvBatchFinishView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
