/*
 * Looks up the views that SaleGoodsFragment_b needs inside a given root view and stores them in
 * the fragment's fields. It also sends clicks on the search icon and on three popup rows to the
 * fragment's onViewClicked. unbind reverses this: it clears the fragment's view fields, detaches
 * the four click listeners and can run only once.
 */
package com.landanex.aimi.module.sale;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsFragment_b_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind call is detected.
     */
    private SaleGoodsFragment_b target;

    /**
     * The four clickable views are kept so unbind can remove their listeners: view1 is the search
     * icon, and view2 to view4 are the three popup rows.
     */
    private View view1;
    private View view2;
    private View view3;
    private View view4;

    public SaleGoodsFragment_b_ViewBinding(final SaleGoodsFragment_b target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the quoted field or method if the id is
        // absent from the source tree, so a layout lacking any of these ids cannot be bound.
        target.tv_under_line = Utils.findRequiredViewAsType(source, R.id.tv_under_line, "field 'tv_under_line'", TextView.class);
        target.mElv = Utils.findRequiredViewAsType(source, R.id.elv, "field 'mElv'", ExpandableListView.class);
        target.elv_categogy2 = Utils.findRequiredViewAsType(source, R.id.elv_categogy2, "field 'elv_categogy2'", ExpandableListView.class);
        // The search icon is both a field and a click source, so it is found once as a plain View
        // and then cast, instead of being looked up twice.
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onViewClicked'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        view1 = view;
        // The debouncing listener drops a click that arrives before it has re-enabled itself after
        // a handled one, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_pull_down_1 = Utils.findRequiredViewAsType(source, R.id.ll_pull_down_1, "field 'll_pull_down_1'", LinearLayout.class);
        target.iv_popup_1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'iv_popup_1'", ImageView.class);
        target.rv_categogy = Utils.findRequiredViewAsType(source, R.id.rv_categogy1, "field 'rv_categogy'", RecyclerView.class);
        // The popup rows are only click sources, so the fragment gets no field for them.
        view2 = Utils.findRequiredView(source, R.id.ll_popup_1, "method 'onViewClicked'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view3 = Utils.findRequiredView(source, R.id.ll_popup_2, "method 'onViewClicked'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view4 = Utils.findRequiredView(source, R.id.ll_popup_3, "method 'onViewClicked'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleGoodsFragment_b target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes any later unbind throw instead of touching
        // the fragment again.
        this.target = null;
        target.tv_under_line = null;
        target.mElv = null;
        target.elv_categogy2 = null;
        target.iv_search = null;
        target.ll_pull_down_1 = null;
        target.iv_popup_1 = null;
        target.rv_categogy = null;

        // Removing the listeners stops the retained views from referring to the fragment through
        // the anonymous listener objects.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
    }
}
