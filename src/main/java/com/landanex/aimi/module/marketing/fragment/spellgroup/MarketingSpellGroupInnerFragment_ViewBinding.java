/*
 * Binds the fragment's views to its fields with Butter Knife. The constructor looks up each
 * required view under the given root, assigns it to the matching field, and routes taps on the
 * date and shop headers to onViewClicked through debouncing listeners. unbind clears those fields
 * and listeners and can run only once per binding.
 */
package com.landanex.aimi.module.marketing.fragment.spellgroup;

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

public class MarketingSpellGroupInnerFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private MarketingSpellGroupInnerFragment target;

    /**
     * Kept so unbind can remove the click listeners from these two headers.
     */
    private View flashSaleDateLlView;
    private View flashSaleShopLlView;

    /**
     * Each lookup fails if the layout lacks the id, and its description string names the field or
     * method it was meant for.
     */
    public MarketingSpellGroupInnerFragment_ViewBinding(final MarketingSpellGroupInnerFragment target, View source) {
        this.target = target;

        target.mFlashSaleDateTv = Utils.findRequiredViewAsType(source, R.id.flash_sale_date_tv, "field 'mFlashSaleDateTv'", TextView.class);
        target.mFlashSaleDateIv = Utils.findRequiredViewAsType(source, R.id.flash_sale_date_iv, "field 'mFlashSaleDateIv'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.flash_sale_date_ll, "field 'mFlashSaleDateLl' and method 'onViewClicked'");
        target.mFlashSaleDateLl = Utils.castView(view, R.id.flash_sale_date_ll, "field 'mFlashSaleDateLl'", LinearLayout.class);
        flashSaleDateLlView = view;
        // Butter Knife's debouncing listener drops a tap that follows another too closely, so a
        // quick double tap opens only one popup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFlashSaleShopTv = Utils.findRequiredViewAsType(source, R.id.flash_sale_shop_tv, "field 'mFlashSaleShopTv'", TextView.class);
        target.mFlashSaleShopIv = Utils.findRequiredViewAsType(source, R.id.flash_sale_shop_iv, "field 'mFlashSaleShopIv'", ImageView.class);
        View view1;
        view1 = Utils.findRequiredView(source, R.id.flash_sale_shop_ll, "field 'mFlashSaleShopLl' and method 'onViewClicked'");
        target.mFlashSaleShopLl = Utils.castView(view1, R.id.flash_sale_shop_ll, "field 'mFlashSaleShopLl'", LinearLayout.class);
        flashSaleShopLlView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFilterAllItem1 = Utils.findRequiredViewAsType(source, R.id.filter_all_item1, "field 'mFilterAllItem1'", LinearLayout.class);
        target.mFlashSaleRv = Utils.findRequiredViewAsType(source, R.id.flash_sale_rv, "field 'mFlashSaleRv'", RecyclerView.class);
        target.mFlashSaleSwipe = Utils.findRequiredViewAsType(source, R.id.flash_sale_swipe, "field 'mFlashSaleSwipe'", SwipeRefreshLayout.class);
    }

    /**
     * A second call throws, because target is already null.
     */
    @Override
    public void unbind() {
        final MarketingSpellGroupInnerFragment target = this.target;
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

        // Removing the listeners stops the header views from keeping the fragment reachable after
        // unbinding.
        flashSaleDateLlView.setOnClickListener(null);
        flashSaleDateLlView = null;
        flashSaleShopLlView.setOnClickListener(null);
        flashSaleShopLlView = null;
    }
}
