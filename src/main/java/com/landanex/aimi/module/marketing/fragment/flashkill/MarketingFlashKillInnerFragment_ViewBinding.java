/*
 * Connects the fragment's annotated fields to views found by id in its layout, and routes clicks
 * on the date and shop header rows to onViewClicked. Each lookup is required, so binding fails if
 * any of these ids is missing from the layout, and the described field is named in the message.
 * unbind undoes all of this once. The two clickable views are kept in fields only so that unbind
 * can remove their listeners.
 */
package com.landanex.aimi.module.marketing.fragment.flashkill;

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

public class MarketingFlashKillInnerFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the bindings as already released.
     */
    private MarketingFlashKillInnerFragment target;

    private View dateLlView;
    private View shopLlView;

    public MarketingFlashKillInnerFragment_ViewBinding(final MarketingFlashKillInnerFragment target, View source) {
        this.target = target;

        target.mFlashSaleDateTv = Utils.findRequiredViewAsType(source, R.id.flash_sale_date_tv, "field 'mFlashSaleDateTv'", TextView.class);
        target.mFlashSaleDateIv = Utils.findRequiredViewAsType(source, R.id.flash_sale_date_iv, "field 'mFlashSaleDateIv'", ImageView.class);
        View view;
        // Looked up as a plain View first, so the same reference can be cast into the field and
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.flash_sale_date_ll, "field 'mFlashSaleDateLl' and method 'onViewClicked'");
        target.mFlashSaleDateLl = Utils.castView(view, R.id.flash_sale_date_ll, "field 'mFlashSaleDateLl'", LinearLayout.class);
        dateLlView = view;
        // The debouncing listener drops rapid repeat taps, so one tap opens one popup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mFlashSaleShopTv = Utils.findRequiredViewAsType(source, R.id.flash_sale_shop_tv, "field 'mFlashSaleShopTv'", TextView.class);
        target.mFlashSaleShopIv = Utils.findRequiredViewAsType(source, R.id.flash_sale_shop_iv, "field 'mFlashSaleShopIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.flash_sale_shop_ll, "field 'mFlashSaleShopLl' and method 'onViewClicked'");
        target.mFlashSaleShopLl = Utils.castView(view, R.id.flash_sale_shop_ll, "field 'mFlashSaleShopLl'", LinearLayout.class);
        shopLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mFilterAllItem1 = Utils.findRequiredViewAsType(source, R.id.filter_all_item1, "field 'mFilterAllItem1'", LinearLayout.class);
        target.mFlashSaleRv = Utils.findRequiredViewAsType(source, R.id.flash_sale_rv, "field 'mFlashSaleRv'", RecyclerView.class);
        target.mFlashSaleSwipe = Utils.findRequiredViewAsType(source, R.id.flash_sale_swipe, "field 'mFlashSaleSwipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MarketingFlashKillInnerFragment target = this.target;
        // A second unbind call fails instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFlashSaleDateTv = null;
        target.mFlashSaleDateIv = null;
        target.mFlashSaleDateLl = null;
        target.mFlashSaleShopTv = null;
        target.mFlashSaleShopIv = null;
        target.mFlashSaleShopLl = null;
        target.mFilterAllItem1 = null;
        target.mFlashSaleRv = null;
        target.mFlashSaleSwipe = null;

        // The listeners are removed so the header views no longer reach the fragment through them.
        dateLlView.setOnClickListener(null);
        dateLlView = null;
        shopLlView.setOnClickListener(null);
        shopLlView = null;
    }
}
