/*
 * Connects SaleAllCustomerDistributionNoteActivity's view fields to layout views and routes clicks
 * on four views to its onViewClicked. The constructor does every lookup and attaches the
 * listeners, and unbind undoes both in the same order of fields. The lookups need each id to be
 * present in the layout, and unbind can run only once per binding.
 */
package com.landanex.aimi.module.sale.activity.distribution;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleAllCustomerDistributionNoteActivity_ViewBinding implements Unbinder {
    /**
     * This is set to null in unbind, which is how a second unbind call is detected.
     */
    private SaleAllCustomerDistributionNoteActivity target;

    /**
     * These keep the clickable views so unbind can detach their listeners. Views without listeners
     * are not kept here.
     */
    private View tvReturnView;
    private View llPopupYunshopView;
    private View llPopupTimeView;
    private View tvSearchView;

    /**
     * This constructor uses the activity window's decor view as the root for all lookups.
     */
    public SaleAllCustomerDistributionNoteActivity_ViewBinding(SaleAllCustomerDistributionNoteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SaleAllCustomerDistributionNoteActivity_ViewBinding(final SaleAllCustomerDistributionNoteActivity target, View source) {
        this.target = target;

        View view;
        // tv_return is both stored as a field and given a click listener, so the same view
        // reference serves both purposes.
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
        tvReturnView = view;
        // The debouncing listener suppresses rapid repeated clicks before forwarding the view to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvPopupYunshop = Utils.findRequiredViewAsType(source, R.id.tv_popup_yunshop, "field 'tvPopupYunshop'", TextView.class);
        target.ivPopupYunshop = Utils.findRequiredViewAsType(source, R.id.iv_popup_yunshop, "field 'ivPopupYunshop'", ImageView.class);
        target.tvPopupTime = Utils.findRequiredViewAsType(source, R.id.tv_popup_time, "field 'tvPopupTime'", TextView.class);
        target.ivPopupTime = Utils.findRequiredViewAsType(source, R.id.iv_popup_time, "field 'ivPopupTime'", ImageView.class);
        // vLine is bound as a plain View because it is only handed to the dialogs as an anchor.
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        // The two popup containers and the search view have click handling only and no field in
        // the activity.
        view = Utils.findRequiredView(source, R.id.ll_popup_yunshop, "method 'onViewClicked'");
        llPopupYunshopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_popup_time, "method 'onViewClicked'");
        llPopupTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SaleAllCustomerDistributionNoteActivity target = this.target;
        // A second unbind call throws instead of silently working on already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields and removing the listeners breaks the references from
        // the views back to the activity.
        target.tvReturn = null;
        target.tvPopupYunshop = null;
        target.ivPopupYunshop = null;
        target.tvPopupTime = null;
        target.ivPopupTime = null;
        target.vLine = null;
        target.rv = null;
        target.swipe = null;

        tvReturnView.setOnClickListener(null);
        tvReturnView = null;
        llPopupYunshopView.setOnClickListener(null);
        llPopupYunshopView = null;
        llPopupTimeView.setOnClickListener(null);
        llPopupTimeView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
