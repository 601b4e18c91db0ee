/*
 * Wires all 19 view fields of MarBoxSnapOrderDetailFragment to views in its inflated layout. For
 * the buyer copy, seller copy and scrap views it also sets click listeners that forward to
 * onViewClick, which switches on the clicked view's id. Those three views are kept in fields so
 * unbind can detach their listeners as well as null every field.
 */
package com.landanex.aimi.module.marketing.fragment.box.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarBoxSnapOrderDetailFragment_ViewBinding implements Unbinder {
    private MarBoxSnapOrderDetailFragment target;

    /**
     * These fields hold the three views that received click listeners, so unbind can remove those
     * listeners later.
     */
    private View view7f090189;
    private View view7f090dda;
    private View view7f090d6e;

    public MarBoxSnapOrderDetailFragment_ViewBinding(final MarBoxSnapOrderDetailFragment target, View source) {
        this.target = target;

        // One local is reused for each clickable view, so it is assigned to both its field and its
        // listener before moving on.
        View view;
        target.mTvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'mTvReturn'", TextView.class);
        target.mTvShopClub = Utils.findRequiredViewAsType(source, R.id.tv_shop_club, "field 'mTvShopClub'", TextView.class);
        target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mIvGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'mIvGoodsImg'", ImageView.class);
        target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
        target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
        target.mTvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'mTvBuyerName'", TextView.class);
        target.mTvBuyerAccount = Utils.findRequiredViewAsType(source, R.id.tv_buyer_account, "field 'mTvBuyerAccount'", TextView.class);
        // The view is looked up once and then cast, so the same instance is stored in the field
        // and gets the listener. The message names both the field and the method in case lookup
        // fails.
        view = Utils.findRequiredView(source, R.id.buyer_copy_btn, "field 'mBuyerCopyBtn' and method 'onViewClick'");
        target.mBuyerCopyBtn = Utils.castView(view, R.id.buyer_copy_btn, "field 'mBuyerCopyBtn'", ImageView.class);
        view7f090189 = view;
        // Debouncing drops rapid repeated taps before doClick runs, which limits duplicate copy or
        // scrap requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view itself, so onViewClick can pick the branch by its id.
                target.onViewClick(p0);
            }
        });
        target.mTvSellerName = Utils.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'mTvSellerName'", TextView.class);
        target.mTvSellerAccount = Utils.findRequiredViewAsType(source, R.id.tv_seller_account, "field 'mTvSellerAccount'", TextView.class);
        // Same lookup, cast and listener steps as the buyer copy button, for the seller copy
        // button.
        view = Utils.findRequiredView(source, R.id.seller_copy_btn, "field 'mSellerCopyBtn' and method 'onViewClick'");
        target.mSellerCopyBtn = Utils.castView(view, R.id.seller_copy_btn, "field 'mSellerCopyBtn'", ImageView.class);
        view7f090dda = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mBuyerAndSellerLl = Utils.findRequiredViewAsType(source, R.id.buyer_and_seller_ll, "field 'mBuyerAndSellerLl'", LinearLayout.class);
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
        // Same steps again for the scrap button, whose text and visibility setDataInfo sets later.
        view = Utils.findRequiredView(source, R.id.scrap_btn, "field 'mScrapBtn' and method 'onViewClick'");
        target.mScrapBtn = Utils.castView(view, R.id.scrap_btn, "field 'mScrapBtn'", TextView.class);
        view7f090d6e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mBottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'mBottomLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MarBoxSnapOrderDetailFragment target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvReturn = null;
        target.mTvShopClub = null;
        target.mTvOrder = null;
        target.mTvDes = null;
        target.mTvStatus = null;
        target.mTvTime = null;
        target.mIvGoodsImg = null;
        target.mTvGoodsName = null;
        target.mTvGoodsPrice = null;
        target.mTvBuyerName = null;
        target.mTvBuyerAccount = null;
        target.mBuyerCopyBtn = null;
        target.mTvSellerName = null;
        target.mTvSellerAccount = null;
        target.mSellerCopyBtn = null;
        target.mBuyerAndSellerLl = null;
        target.mTvTotal = null;
        target.mScrapBtn = null;
        target.mBottomLl = null;

        // Each anonymous listener holds the fragment, so removing it stops these views from
        // keeping the fragment reachable after unbind.
        view7f090189.setOnClickListener(null);
        view7f090189 = null;
        view7f090dda.setOnClickListener(null);
        view7f090dda = null;
        view7f090d6e.setOnClickListener(null);
        view7f090d6e = null;
    }
}
