/*
 * Binds the fragment's annotated view fields and click handler to a view tree, using Butter
 * Knife's runtime helpers. The constructor looks up each view by id in source and assigns it to
 * the fragment. Each lookup is a required one, so a view missing from the layout or of the wrong
 * type fails with an exception naming the field. Both filter rows route clicks to onViewClicked.
 * unbind then clears the fields and those two listeners, and may be called only once.
 */
package com.landanex.aimi.module.marketing.fragment.flashsale;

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

public class MarketingFlashSaleInnerFragment_ViewBinding implements Unbinder {
    private MarketingFlashSaleInnerFragment target;

    /**
     * The two clickable filter rows are kept here so unbind can detach their listeners.
     */
    private View view7f09045d;
    private View view7f090464;

    public MarketingFlashSaleInnerFragment_ViewBinding(final MarketingFlashSaleInnerFragment target, View source) {
        this.target = target;

        View view;
        target.mFlashSaleDateTv = Utils.findRequiredViewAsType(source, R.id.flash_sale_date_tv, "field 'mFlashSaleDateTv'", TextView.class);
        target.mFlashSaleDateIv = Utils.findRequiredViewAsType(source, R.id.flash_sale_date_iv, "field 'mFlashSaleDateIv'", ImageView.class);
        // The description text is used only in the error message if the view is missing.
        view = Utils.findRequiredView(source, R.id.flash_sale_date_ll, "field 'mFlashSaleDateLl' and method 'onViewClicked'");
        target.mFlashSaleDateLl = Utils.castView(view, R.id.flash_sale_date_ll, "field 'mFlashSaleDateLl'", LinearLayout.class);
        view7f09045d = view;
        // The debouncing listener filters out rapid repeat clicks before forwarding to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFlashSaleShopTv = Utils.findRequiredViewAsType(source, R.id.flash_sale_shop_tv, "field 'mFlashSaleShopTv'", TextView.class);
        target.mFlashSaleShopIv = Utils.findRequiredViewAsType(source, R.id.flash_sale_shop_iv, "field 'mFlashSaleShopIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.flash_sale_shop_ll, "field 'mFlashSaleShopLl' and method 'onViewClicked'");
        target.mFlashSaleShopLl = Utils.castView(view, R.id.flash_sale_shop_ll, "field 'mFlashSaleShopLl'", LinearLayout.class);
        view7f090464 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFilterAllItem1 = Utils.findRequiredViewAsType(source, R.id.filter_all_item1, "field 'mFilterAllItem1'", LinearLayout.class);
        target.mFlashSaleRv = Utils.findRequiredViewAsType(source, R.id.flash_sale_rv, "field 'mFlashSaleRv'", RecyclerView.class);
        target.mFlashSaleSwipe = Utils.findRequiredViewAsType(source, R.id.flash_sale_swipe, "field 'mFlashSaleSwipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MarketingFlashSaleInnerFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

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

        // Removing the listeners stops the rows from keeping a reference to the fragment after
        // unbinding.
        view7f09045d.setOnClickListener(null);
        view7f09045d = null;
        view7f090464.setOnClickListener(null);
        view7f090464 = null;

    }
}
