/*
 * Wires a MarBoxCommunityListFragment to its layout: the constructor finds each view by id inside
 * the source view, stores it in the fragment's fields, and attaches debounced click listeners that
 * all forward to the fragment's onViewClicked. The four view fields keep the clicked views so that
 * unbind can later detach their listeners. unbind is meant to run once after the constructor; it
 * nulls every fragment field the constructor set plus its own references, and a second call
 * throws.
 */
package com.landanex.aimi.module.marketing.fragment.box.community;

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

public class MarBoxCommunityListFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; it is set back to null there, which is how a repeated unbind is
     * detected.
     */
    private MarBoxCommunityListFragment target;
    /**
     * These four fields hold the views that got click listeners, so unbind can remove each
     * listener and drop the view reference.
     */
    private View view7f0912d5;
    private View view7f0907ec;
    private View view7f090845;
    private View view7f091053;

    /**
     * Each lookup uses Utils.findRequiredView or findRequiredViewAsType, which throws when the id
     * is absent from source, so the layout must contain every id listed here.
     */
    public MarBoxCommunityListFragment_ViewBinding(final MarBoxCommunityListFragment target, View source) {
        this.target = target;
        // The description string names both the field and the click method, so a failure message
        // tells which binding needed this view.
        View view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
        this.view7f0912d5 = view;
        // DebouncingOnClickListener calls doClick for a first tap and drops taps that arrive
        // before it resets, so rapid repeated clicks reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.tvYunshop = Utils.findRequiredViewAsType(source, R.id.tv_yunshop, "field 'tvYunshop'", TextView.class);
        target.ivYunshop = Utils.findRequiredViewAsType(source, R.id.iv_yunshop, "field 'ivYunshop'", ImageView.class);
        View view2 = Utils.findRequiredView(source, R.id.ll_yunshop, "field 'llYunshop' and method 'onViewClicked'");
        target.llYunshop = Utils.castView(view2, R.id.ll_yunshop, "field 'llYunshop'", LinearLayout.class);
        this.view7f090845 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
        target.ivPlace = Utils.findRequiredViewAsType(source, R.id.iv_place, "field 'ivPlace'", ImageView.class);
        View view3 = Utils.findRequiredView(source, R.id.ll_place, "field 'llPlace' and method 'onViewClicked'");
        target.llPlace = Utils.castView(view3, R.id.ll_place, "field 'llPlace'", LinearLayout.class);
        this.view7f0907ec = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'llPop'", LinearLayout.class);
        target.mFlashSaleRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mFlashSaleRv'", RecyclerView.class);
        target.mFlashSaleSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mFlashSaleSwipe'", SwipeRefreshLayout.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        // tv_add is bound only for its click and gets no fragment field; the listener must still
        // be removed in unbind through view7f091053.
        View view4 = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        this.view7f091053 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is read first so the null check and the field clearing work on the same
        // reference.
        MarBoxCommunityListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fragment fields means any later unbind call throws.
        this.target = null;
        target.tvReturn = null;
        target.tvSearch = null;
        target.tvYunshop = null;
        target.ivYunshop = null;
        target.llYunshop = null;
        target.tvPlace = null;
        target.ivPlace = null;
        target.llPlace = null;
        target.llPop = null;
        target.mFlashSaleRv = null;
        target.mFlashSaleSwipe = null;
        target.appBar = null;
        // Listeners are removed before the view references are dropped, because each listener
        // holds the fragment as target and would keep it reachable through the views.
        this.view7f0912d5.setOnClickListener(null);
        this.view7f0912d5 = null;
        this.view7f090845.setOnClickListener(null);
        this.view7f090845 = null;
        this.view7f0907ec.setOnClickListener(null);
        this.view7f0907ec = null;
        this.view7f091053.setOnClickListener(null);
        this.view7f091053 = null;
    }
}
