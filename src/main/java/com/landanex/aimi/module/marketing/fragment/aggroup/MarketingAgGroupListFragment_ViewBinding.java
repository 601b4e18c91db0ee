/*
 * Connects the fragment's annotated fields and click handler to views in its inflated layout. The
 * constructor looks up each required view by id and assigns the typed fields. It wires both filter
 * rows to onViewClicked through debouncing listeners and keeps those two views so unbind can
 * detach them. unbind clears the stored target first, so a second call throws, and then nulls
 * every field and removes both listeners.
 */
package com.landanex.aimi.module.marketing.fragment.aggroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarketingAgGroupListFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as already released.
     */
    private MarketingAgGroupListFragment target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View llPopDateView;
    private View llPopYunshopView;

    public MarketingAgGroupListFragment_ViewBinding(final MarketingAgGroupListFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing from the layout or the view has another type,
        // and the quoted text names the field in that error.
        target.tvPopDate = Utils.findRequiredViewAsType(source, R.id.tv_pop_date, "field 'tvPopDate'", TextView.class);
        target.ivPopDate = Utils.findRequiredViewAsType(source, R.id.iv_pop_date, "field 'ivPopDate'", ImageView.class);
        target.tvPopYunshop = Utils.findRequiredViewAsType(source, R.id.tv_pop_yunshop, "field 'tvPopYunshop'", TextView.class);
        target.ivPopYunshop = Utils.findRequiredViewAsType(source, R.id.iv_pop_yunshop, "field 'ivPopYunshop'", ImageView.class);
        target.llPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'llPop'", LinearLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_pop_date, "method 'onViewClicked'");
        llPopDateView = view;
        // The debouncing listener ignores repeated taps in quick succession, so one tap does not
        // open the dropdown twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pop_yunshop, "method 'onViewClicked'");
        llPopYunshopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MarketingAgGroupListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPopDate = null;
        target.ivPopDate = null;
        target.tvPopYunshop = null;
        target.ivPopYunshop = null;
        target.llPop = null;
        target.rv = null;
        target.swipe = null;

        // Removing the listeners drops their references to the fragment, which the anonymous
        // classes capture.
        llPopDateView.setOnClickListener(null);
        llPopDateView = null;
        llPopYunshopView.setOnClickListener(null);
        llPopYunshopView = null;
    }
}
