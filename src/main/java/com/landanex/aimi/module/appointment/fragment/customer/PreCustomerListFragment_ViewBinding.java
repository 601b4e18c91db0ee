/*
 * Binds PreCustomerListFragment's views and click handlers with ButterKnife, and releases them
 * again. The constructor looks up each required view in the inflated `source` tree and writes it
 * into the fragment's fields. It also hooks six clickable views to the fragment's single
 * `onViewClicked`, keeping each one so that `unbind` can later remove its listener. `unbind` may
 * run only once after construction; the fragment's view fields are null from then on.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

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

/**
 * Holds the fragment until `unbind`, which uses the null state to reject a second call.
 */
public class PreCustomerListFragment_ViewBinding implements Unbinder {
    private PreCustomerListFragment target;
    /**
     * Each of the six view fields below keeps a clicked view only so that `unbind` can detach its
     * listener; none is read anywhere else.
     */
    private View view7f09070e;
    private View view7f090659;
    private View view7f090800;
    private View view7f090802;
    private View view7f090804;
    private View view7f09081f;

    /**
     * Every lookup is "required": a missing id, or a view of the wrong class, makes ButterKnife
     * throw, so the layout must contain all of these ids.
     */
    public PreCustomerListFragment_ViewBinding(final PreCustomerListFragment target, View source) {
        this.target = target;

        View view;
        // The quoted text only labels the field in the exception message when the lookup fails.
        target.ivNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
        target.tvPopup1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'tvPopup1'", TextView.class);
        target.ivPopup1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'ivPopup1'", ImageView.class);
        target.tvPopup2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'tvPopup2'", TextView.class);
        target.ivPopup2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'ivPopup2'", ImageView.class);
        target.tvPopup3 = Utils.findRequiredViewAsType(source, R.id.tv_popup_3, "field 'tvPopup3'", TextView.class);
        target.ivPopup3 = Utils.findRequiredViewAsType(source, R.id.iv_popup_3, "field 'ivPopup3'", ImageView.class);
        target.tvUnderLine = Utils.findRequiredViewAsType(source, R.id.tv_under_line, "field 'tvUnderLine'", TextView.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.llTopScreen = Utils.findRequiredViewAsType(source, R.id.ll_top_screen, "field 'llTopScreen'", LinearLayout.class);
        target.rvTopScreen = Utils.findRequiredViewAsType(source, R.id.rv_top_screen, "field 'rvTopScreen'", RecyclerView.class);
        target.tvResetTopScreen = Utils.findRequiredViewAsType(source, R.id.tv_reset_top_screen, "field 'tvResetTopScreen'", TextView.class);
        // All six clickable views route to the same `onViewClicked(View)`, so the fragment tells
        // them apart by the view passed in, normally by its id.
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
        view7f09070e = view;
        // `DebouncingOnClickListener` ignores a click that arrives while an earlier click's
        // dispatch is still pending, which stops double taps from opening a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
        view7f090659 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_popup_1, "method 'onViewClicked'");
        view7f090800 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_popup_2, "method 'onViewClicked'");
        view7f090802 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_popup_3, "method 'onViewClicked'");
        view7f090804 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shaixuan, "method 'onViewClicked'");
        view7f09081f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the target first, so a second call fails fast with the exception rather than nulling
     * fields twice.
     */
    @Override
    public void unbind() {
        PreCustomerListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNavigation = null;
        target.tvPopup1 = null;
        target.ivPopup1 = null;
        target.tvPopup2 = null;
        target.ivPopup2 = null;
        target.tvPopup3 = null;
        target.ivPopup3 = null;
        target.tvUnderLine = null;
        target.appBar = null;
        target.rv = null;
        target.swipe = null;
        target.llTopScreen = null;
        target.rvTopScreen = null;
        target.tvResetTopScreen = null;

        // Removing the listeners drops the anonymous classes' hold on the final `target`, so the
        // views no longer keep the fragment reachable.
        view7f09070e.setOnClickListener(null);
        view7f09070e = null;
        view7f090659.setOnClickListener(null);
        view7f090659 = null;
        view7f090800.setOnClickListener(null);
        view7f090800 = null;
        view7f090802.setOnClickListener(null);
        view7f090802 = null;
        view7f090804.setOnClickListener(null);
        view7f090804 = null;
        view7f09081f.setOnClickListener(null);
        view7f09081f = null;
    }
}
