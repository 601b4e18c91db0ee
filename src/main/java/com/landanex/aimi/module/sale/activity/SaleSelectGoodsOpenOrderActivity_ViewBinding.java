/*
 * Looks up the views of the goods-selection order screen from a root view, stores them into the
 * activity's fields and routes taps on seven of them to the activity's single onViewClicked
 * handler. The constructor must run once the layout is in place, because every lookup is required
 * and fails if an id is missing. unbind reverses the work: it clears the activity's view fields
 * and detaches each listener it attached. The only state is the target plus one reference per
 * clickable view, kept so unbind can remove that view's listener.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;

public class SaleSelectGoodsOpenOrderActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
     */
    private SaleSelectGoodsOpenOrderActivity target;

    /**
     * Each view7f... field keeps one view that got a click listener so unbind can detach it later,
     * including views that have no field on the activity.
     */
    private View view7f0902f2;
    private View view7f090308;
    private View view7f0904bd;
    private View view7f090314;
    private View view7f090323;
    private View view7f0904c5;
    private View view7f0904c9;

    /**
     * Uses the window's decor view as the search root, so it works only after the activity has set
     * its content view; otherwise the required lookups below throw.
     */
    public SaleSelectGoodsOpenOrderActivity_ViewBinding(SaleSelectGoodsOpenOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id; each required lookup throws with a message naming
     * the quoted field or method when its id is absent, so a layout missing any of these views
     * cannot be bound.
     */
    public SaleSelectGoodsOpenOrderActivity_ViewBinding(final SaleSelectGoodsOpenOrderActivity target, View source) {
        this.target = target;

        View view;
        // This view is both stored in a field and made clickable; the quoted text is used only in
        // the error message if tv_title is absent.
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title' and method 'onViewClicked'");
        target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        view7f0902f2 = view;
        // Every listener forwards to the same onViewClicked, so that method must tell taps apart
        // by the view's id; the debouncing base class filters repeated taps before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The views from here through app_bar are only stored, not made clickable; the typed
        // lookup also throws if the found view is not of the given class.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.iv_popup_1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'iv_popup_1'", ImageView.class);
        target.tv_popup_1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'tv_popup_1'", TextView.class);
        target.iv_popup_2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'iv_popup_2'", ImageView.class);
        target.tv_popup_2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'tv_popup_2'", TextView.class);
        target.iv_popup_3 = Utils.findRequiredViewAsType(source, R.id.iv_popup_3, "field 'iv_popup_3'", ImageView.class);
        target.tv_popup_3 = Utils.findRequiredViewAsType(source, R.id.tv_popup_3, "field 'tv_popup_3'", TextView.class);
        target.mSelectOpenSwipe = Utils.findRequiredViewAsType(source, R.id.select_open_swipe, "field 'mSelectOpenSwipe'", SwipeRefreshLayout.class);
        target.mFilterAll = Utils.findRequiredViewAsType(source, R.id.filter_all, "field 'mFilterAll'", LinearLayout.class);
        target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_search_goods, "field 'mIvSearchGoods' and method 'onViewClicked'");
        target.mIvSearchGoods = Utils.castView(view, R.id.iv_search_goods, "field 'mIvSearchGoods'", ImageView.class);
        view7f090308 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_popup_2, "field 'mLlPopup2' and method 'onViewClicked'");
        target.mLlPopup2 = Utils.castView(view, R.id.ll_popup_2, "field 'mLlPopup2'", LinearLayout.class);
        view7f0904bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClicked'");
        target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
        view7f090314 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mAutoLineLayout = Utils.findRequiredViewAsType(source, R.id.auto_line_layout, "field 'mAutoLineLayout'", AutoLinefeedLayout.class);
        // ll_popup_1, ll_popup_3 and tv_commit get listeners but no activity field, so after
        // binding only the view7f... fields reference them.
        view = Utils.findRequiredView(source, R.id.ll_popup_1, "method 'onViewClicked'");
        view7f0904c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_popup_3, "method 'onViewClicked'");
        view7f0904c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        view7f090323 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleSelectGoodsOpenOrderActivity target = this.target;
        // A second call throws instead of doing nothing, because target is already null after the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's references so it no longer points at the views of this layout.
        target.tv_title = null;
        target.mRv = null;
        target.iv_popup_1 = null;
        target.tv_popup_1 = null;
        target.iv_popup_2 = null;
        target.tv_popup_2 = null;
        target.iv_popup_3 = null;
        target.tv_popup_3 = null;
        target.mSelectOpenSwipe = null;
        target.mFilterAll = null;
        target.app_bar = null;
        target.mIvSearchGoods = null;
        target.mLlPopup2 = null;
        target.mIvAdd = null;
        target.mAutoLineLayout = null;

        // The anonymous listeners capture target, so each one must be removed or the views would
        // keep the activity reachable after unbind.
        view7f0902f2.setOnClickListener(null);
        view7f0902f2 = null;
        view7f090308.setOnClickListener(null);
        view7f090308 = null;
        view7f0904bd.setOnClickListener(null);
        view7f0904bd = null;
        view7f090314.setOnClickListener(null);
        view7f090314 = null;
        view7f0904c5.setOnClickListener(null);
        view7f0904c5 = null;
        view7f0904c9.setOnClickListener(null);
        view7f0904c9 = null;
        view7f090323.setOnClickListener(null);
        view7f090323 = null;
    }
}
