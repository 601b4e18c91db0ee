/*
 * Binds the product-selection fragment's layout to its fields. The constructor finds each required
 * view under source and casts it to the field's type. For the add, search, three popup rows,
 * filter row and commit views, it also installs a debouncing click listener that forwards to the
 * fragment's onViewClicked(View). unbind() nulls every field it assigned, removes every listener
 * it installed and throws if run a second time, so it has to follow exactly one successful
 * construction.
 */
package com.landanex.aimi.module.warehouse.fragment.purchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;

public class StockPurchaseSelectProductsFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; cleared by unbind(), which uses the null to reject repeated calls.
     */
    private StockPurchaseSelectProductsFragment target;

    /**
     * Views carrying listeners, held only so unbind() can call setOnClickListener(null) on each.
     */
    private View view2131300116;
    private View view2131298751;
    private View view2131298810;
    private View view2131298811;
    private View view2131298813;
    private View view2131298764;
    private View view2131299653;

    /**
     * source has to contain every id below; a missing id or a wrong view type throws
     * IllegalStateException naming the field, and fields bound before that point remain set.
     */
    public StockPurchaseSelectProductsFragment_ViewBinding(final StockPurchaseSelectProductsFragment target, View source) {
        this.target = target;

        View view;
        // The cast is to ImageView, so the view behind R.id.returnTv must be one, or the lookup
        // throws.
        target.mReturnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'mReturnTv'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClicked'");
        target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
        view2131300116 = view;
        // The debounce flag is shared across all such listeners, so rapid taps on add and search
        // in the same frame produce a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All clickable views funnel into this one method; it receives the tapped view,
                // whose id is the only way to tell the sources apart.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search_goods, "field 'mIvSearchGoods' and method 'onViewClicked'");
        target.mIvSearchGoods = Utils.castView(view, R.id.iv_search_goods, "field 'mIvSearchGoods'", ImageView.class);
        view2131298751 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
        target.mTvPopup1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'mTvPopup1'", TextView.class);
        target.mIvPopup1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'mIvPopup1'", ImageView.class);
        // Each popup row is bound as text, icon and container, but only the container gets a
        // listener, so taps on the text or icon count only through the container's own click
        // handling.
        view = Utils.findRequiredView(source, R.id.ll_popup_1, "field 'mLlPopup1' and method 'onViewClicked'");
        target.mLlPopup1 = Utils.castView(view, R.id.ll_popup_1, "field 'mLlPopup1'", LinearLayout.class);
        view2131298810 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvPopup2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'mTvPopup2'", TextView.class);
        target.mIvPopup2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'mIvPopup2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_popup_2, "field 'mLlPopup2' and method 'onViewClicked'");
        target.mLlPopup2 = Utils.castView(view, R.id.ll_popup_2, "field 'mLlPopup2'", LinearLayout.class);
        view2131298811 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvPopup3 = Utils.findRequiredViewAsType(source, R.id.tv_popup_3, "field 'mTvPopup3'", TextView.class);
        target.mIvPopup3 = Utils.findRequiredViewAsType(source, R.id.iv_popup_3, "field 'mIvPopup3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_popup_3, "field 'mLlPopup3' and method 'onViewClicked'");
        target.mLlPopup3 = Utils.castView(view, R.id.ll_popup_3, "field 'mLlPopup3'", LinearLayout.class);
        view2131298813 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The filter row follows the same text, icon and container pattern, with the container as
        // the click target.
        target.mTvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'mTvFilter'", TextView.class);
        target.mIvFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'mIvFilter'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_filter, "field 'mLlFilter' and method 'onViewClicked'");
        target.mLlFilter = Utils.castView(view, R.id.ll_filter, "field 'mLlFilter'", LinearLayout.class);
        view2131298764 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The filter area, app bar, list, refresh container and tag layout are fields only; no
        // adapter or refresh callback is set here.
        target.mFilterAll = Utils.findRequiredViewAsType(source, R.id.filter_all, "field 'mFilterAll'", LinearLayout.class);
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        target.mSelectOpenRv = Utils.findRequiredViewAsType(source, R.id.select_open_rv, "field 'mSelectOpenRv'", RecyclerView.class);
        target.mSelectOpenSwipe = Utils.findRequiredViewAsType(source, R.id.select_open_swipe, "field 'mSelectOpenSwipe'", SwipeRefreshLayout.class);
        target.mAutoLineLayout = Utils.findRequiredViewAsType(source, R.id.auto_line_layout, "field 'mAutoLineLayout'", AutoLinefeedLayout.class);
        // Commit is the last clickable view and the last lookup; reaching its listener means the
        // whole binding succeeded.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
        target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
        view2131299653 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases the fragment: fields first, then listeners, after checking that unbinding has not
     * already happened.
     */
    @Override
    public void unbind() {
        StockPurchaseSelectProductsFragment target = this.target;
        // A repeated call sees the null target and throws instead of touching views a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulled fields let the detached views be collected and make any later access fail with
        // NullPointerException.
        target.mReturnTv = null;
        target.mTvTitle = null;
        target.mIvAdd = null;
        target.mIvSearchGoods = null;
        target.mRlTop = null;
        target.mTvPopup1 = null;
        target.mIvPopup1 = null;
        target.mLlPopup1 = null;
        target.mTvPopup2 = null;
        target.mIvPopup2 = null;
        target.mLlPopup2 = null;
        target.mTvPopup3 = null;
        target.mIvPopup3 = null;
        target.mLlPopup3 = null;
        target.mTvFilter = null;
        target.mIvFilter = null;
        target.mLlFilter = null;
        target.mFilterAll = null;
        target.mAppBar = null;
        target.mSelectOpenRv = null;
        target.mSelectOpenSwipe = null;
        target.mAutoLineLayout = null;
        target.mTvCommit = null;

        // Each listener holds the final target; removing it stops stray clicks from reaching a
        // fragment that has already been unbound.
        view2131300116.setOnClickListener(null);
        view2131300116 = null;
        view2131298751.setOnClickListener(null);
        view2131298751 = null;
        view2131298810.setOnClickListener(null);
        view2131298810 = null;
        view2131298811.setOnClickListener(null);
        view2131298811 = null;
        view2131298813.setOnClickListener(null);
        view2131298813 = null;
        view2131298764.setOnClickListener(null);
        view2131298764 = null;
        view2131299653.setOnClickListener(null);
        view2131299653 = null;
    }
}
