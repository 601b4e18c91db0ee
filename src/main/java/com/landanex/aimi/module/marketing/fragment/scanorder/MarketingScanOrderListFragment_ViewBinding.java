/*
 * Connects MarketingScanOrderListFragment to its layout: the constructor looks up seven views by
 * id into the fragment's fields and sends clicks on tv_add and ll_pop_yunshop to onViewClicked.
 * unbind undoes this by nulling the fields and removing both click listeners, and it may run only
 * once per binding.
 */
package com.landanex.aimi.module.marketing.fragment.scanorder;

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

public class MarketingScanOrderListFragment_ViewBinding implements Unbinder {
    private MarketingScanOrderListFragment target;

    /**
     * Kept so unbind can remove the click listeners set on the tv_add view and the ll_pop_yunshop
     * view.
     */
    private View view7f091053;
    private View view7f0907fe;

    /**
     * Each required lookup throws if the id is missing from source, naming the field or method in
     * its message.
     */
    public MarketingScanOrderListFragment_ViewBinding(final MarketingScanOrderListFragment target, View source) {
        this.target = target;

        View view;
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.tvPopYunshop = Utils.findRequiredViewAsType(source, R.id.tv_pop_yunshop, "field 'tvPopYunshop'", TextView.class);
        target.ivPopYunshop = Utils.findRequiredViewAsType(source, R.id.iv_pop_yunshop, "field 'ivPopYunshop'", ImageView.class);
        target.llPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'llPop'", LinearLayout.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        view7f091053 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pop_yunshop, "method 'onViewClicked'");
        view7f0907fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MarketingScanOrderListFragment target = this.target;
        // A second call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.rv = null;
        target.swipe = null;
        target.tvPopYunshop = null;
        target.ivPopYunshop = null;
        target.llPop = null;
        target.appBar = null;

        view7f091053.setOnClickListener(null);
        view7f091053 = null;
        view7f0907fe.setOnClickListener(null);
        view7f0907fe = null;
    }
}
