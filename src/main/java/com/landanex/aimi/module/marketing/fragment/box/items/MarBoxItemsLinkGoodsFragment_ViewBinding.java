/*
 * Connects a MarBoxItemsLinkGoodsFragment to its layout. The constructor stores the title text,
 * list and refresh layout in the fragment's fields, and it wires the search view through a
 * debouncing listener to the fragment's no-argument onViewClicked. unbind, allowed once, clears
 * those fields and removes the search listener.
 */
package com.landanex.aimi.module.marketing.fragment.box.items;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarBoxItemsLinkGoodsFragment_ViewBinding implements Unbinder {
    private MarBoxItemsLinkGoodsFragment target;

    private View tvSearchClick;

    public MarBoxItemsLinkGoodsFragment_ViewBinding(final MarBoxItemsLinkGoodsFragment target, View source) {
        this.target = target;

        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        tvSearchClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is not passed on, matching the handler's empty parameter list.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MarBoxItemsLinkGoodsFragment target = this.target;
        // A null target means unbind already ran, so a second call throws rather than clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.rv = null;
        target.swipe = null;

        tvSearchClick.setOnClickListener(null);
        tvSearchClick = null;
    }
}
