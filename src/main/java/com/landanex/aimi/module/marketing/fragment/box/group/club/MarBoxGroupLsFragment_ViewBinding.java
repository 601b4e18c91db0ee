/*
 * Connects MarBoxGroupLsFragment to its layout: the constructor assigns nine view fields of the
 * target and registers click handling on the two filter rows. Both rows forward taps to
 * target.onViewClicked, which tells them apart by view id. unbind() clears the fields, removes
 * both listeners and drops the target. It must be called at most once, after the constructor.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarBoxGroupLsFragment_ViewBinding implements Unbinder {
    private MarBoxGroupLsFragment target;

    /**
     * The two clickable rows are kept here, beyond the target's own fields, so unbind() can still
     * remove their listeners after it has nulled the fields on the target.
     */
    private View viewFlashSaleDateLl;
    private View viewFlashSaleShopLl;

    @UiThread
    public MarBoxGroupLsFragment_ViewBinding(final MarBoxGroupLsFragment target, View source) {
        this.target = target;

        target.mFlashSaleDateTv = Utils.findRequiredViewAsType(source, R.id.flash_sale_date_tv, "field 'mFlashSaleDateTv'", TextView.class);
        target.mFlashSaleDateIv = Utils.findRequiredViewAsType(source, R.id.flash_sale_date_iv, "field 'mFlashSaleDateIv'", ImageView.class);
        // Each row is looked up as a plain View and then cast, so that a missing id reports both
        // the field and the onViewClicked binding in its error text.
        View viewMFlashSaleDateLl = Utils.findRequiredView(source, R.id.flash_sale_date_ll, "field 'mFlashSaleDateLl' and method 'onViewClicked'");
        target.mFlashSaleDateLl = Utils.castView(viewMFlashSaleDateLl, R.id.flash_sale_date_ll, "field 'mFlashSaleDateLl'", LinearLayout.class);
        viewFlashSaleDateLl = viewMFlashSaleDateLl;
        // DebouncingOnClickListener drops further clicks that arrive before the current one has
        // been handled, so a quick double tap does not open the picker or drop-down twice.
        viewMFlashSaleDateLl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mFlashSaleShopTv = Utils.findRequiredViewAsType(source, R.id.flash_sale_shop_tv, "field 'mFlashSaleShopTv'", TextView.class);
        target.mFlashSaleShopIv = Utils.findRequiredViewAsType(source, R.id.flash_sale_shop_iv, "field 'mFlashSaleShopIv'", ImageView.class);
        View viewMFlashSaleShopLl = Utils.findRequiredView(source, R.id.flash_sale_shop_ll, "field 'mFlashSaleShopLl' and method 'onViewClicked'");
        target.mFlashSaleShopLl = Utils.castView(viewMFlashSaleShopLl, R.id.flash_sale_shop_ll, "field 'mFlashSaleShopLl'", LinearLayout.class);
        viewFlashSaleShopLl = viewMFlashSaleShopLl;
        viewMFlashSaleShopLl.setOnClickListener(new DebouncingOnClickListener() {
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
        MarBoxGroupLsFragment target = this.target;
        // A second call throws because the target reference has already been cleared.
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

        // Removing the listeners releases the anonymous listeners, which hold a reference to the
        // target fragment, from the row views.
        viewFlashSaleDateLl.setOnClickListener(null);
        viewFlashSaleDateLl = null;
        viewFlashSaleShopLl.setOnClickListener(null);
        viewFlashSaleShopLl = null;
    }
}
