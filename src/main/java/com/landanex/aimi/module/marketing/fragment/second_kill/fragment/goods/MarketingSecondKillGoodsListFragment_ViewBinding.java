/*
 * Connects the list fragment to its layout: it looks up each required view by id, casts it into
 * the fragment's field, and sends clicks on five views to onViewClicked. The constructor attaches
 * listeners, and unbind clears the fields and removes the same listeners, so it may run only once
 * per binding.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;

public class MarketingSecondKillGoodsListFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; its null state is what makes a second unbind
     * fail.
     */
    private MarketingSecondKillGoodsListFragment target;

    /**
     * The clickable views are kept here only so unbind can detach their listeners after the
     * fragment's fields are cleared.
     */
    private View tvReturnClickView;
    private View tvSearchClickView;
    private View tvAddClickView;
    private View llPopPriceClickView;
    private View llPopLevelClickView;

    @UiThread
    public MarketingSecondKillGoodsListFragment_ViewBinding(final MarketingSecondKillGoodsListFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks the id, so a missing view fails at bind time
        // instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
        tvReturnClickView = view;
        // DebouncingOnClickListener drops a click that closely follows another, so a double tap
        // cannot, for example, open the add screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        tvAddClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPopPrice = Utils.findRequiredViewAsType(source, R.id.tv_pop_price, "field 'tvPopPrice'", TextView.class);
        target.ivPopPrice = Utils.findRequiredViewAsType(source, R.id.iv_pop_price, "field 'ivPopPrice'", ImageView.class);
        target.tvPopLevel = Utils.findRequiredViewAsType(source, R.id.tv_pop_level, "field 'tvPopLevel'", TextView.class);
        target.ivPopLevel = Utils.findRequiredViewAsType(source, R.id.iv_pop_level, "field 'ivPopLevel'", ImageView.class);
        target.llPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'llPop'", LinearLayout.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        // ll_pop_price and ll_pop_level have no field in the fragment; they are looked up only to
        // receive clicks.
        view = Utils.findRequiredView(source, R.id.ll_pop_price, "method 'onViewClicked'");
        llPopPriceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pop_level, "method 'onViewClicked'");
        llPopLevelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketingSecondKillGoodsListFragment target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.rv = null;
        target.swipe = null;
        target.tvSearch = null;
        target.tvAdd = null;
        target.tvPopPrice = null;
        target.ivPopPrice = null;
        target.tvPopLevel = null;
        target.ivPopLevel = null;
        target.llPop = null;
        target.appBar = null;

        // Removing the listeners drops the views' references to the fragment through the anonymous
        // click handlers.
        tvReturnClickView.setOnClickListener(null);
        tvReturnClickView = null;
        tvSearchClickView.setOnClickListener(null);
        tvSearchClickView = null;
        tvAddClickView.setOnClickListener(null);
        tvAddClickView = null;
        llPopPriceClickView.setOnClickListener(null);
        llPopPriceClickView = null;
        llPopLevelClickView.setOnClickListener(null);
        llPopLevelClickView = null;
    }
}
