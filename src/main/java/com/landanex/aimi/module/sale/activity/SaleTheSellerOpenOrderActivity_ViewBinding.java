/*
 * Connects the views of the seller open-order screen to fields of SaleTheSellerOpenOrderActivity
 * and routes clicks on eight of them to that activity's onViewClicked method. The constructor
 * looks up each view by id under a root view, casts it to the field's type and assigns it. For
 * each clickable view it also keeps the raw view in a private field so that unbind can detach its
 * listener later. Construction must come first; unbind then clears every field and listener, and
 * may run only once per instance.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;

/**
 * Holds the bound activity from construction until unbind; a null target is how this object
 * records that its bindings have been cleared.
 */
public class SaleTheSellerOpenOrderActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until the first unbind call, which sets it to null and makes any
     * second unbind call fail.
     */
    private SaleTheSellerOpenOrderActivity target;

    /**
     * Uses the window's decor view as the lookup root, so every id is searched across the whole
     * window; the activity's content view must already be set, or the required lookups find
     * nothing and fail.
     */
    public SaleTheSellerOpenOrderActivity_ViewBinding(SaleTheSellerOpenOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required, so a missing id or a view of an incompatible class stops
     * construction with an error that quotes the descriptive string passed alongside the id.
     */
    public SaleTheSellerOpenOrderActivity_ViewBinding(final SaleTheSellerOpenOrderActivity target, View source) {
        this.target = target;

        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        // One temporary is reused for every clickable view; its value is copied into a dedicated
        // field before being overwritten by the next lookup.
        View view;
        // Clickable views use a separate find and cast, rather than one typed lookup, because the
        // untyped view is also needed for the listener and for the stored reference.
        view = Utils.findRequiredView(source, R.id.rl_info, "field 'mRlInfo' and method 'onViewClicked'");
        target.mRlInfo = Utils.castView(view, R.id.rl_info, "field 'mRlInfo'", LinearLayout.class);
        // Kept so unbind can remove this view's click listener; without it the listener could not
        // be reached again.
        rlInfoView = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap on this row
        // produces one handler call rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view forwards to the same handler with itself as the argument,
                // so the activity must tell the eight sources apart from the view it receives.
                target.onViewClicked(p0);
            }
        });
        target.mTvPopPrice = Utils.findRequiredViewAsType(source, R.id.tv_pop_price, "field 'mTvPopPrice'", TextView.class);
        target.mIvPopupPrice = Utils.findRequiredViewAsType(source, R.id.iv_popup_price, "field 'mIvPopupPrice'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_price, "field 'mLlPrice' and method 'onViewClicked'");
        target.mLlPrice = Utils.castView(view, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
        llPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field name mEtPrice differs from the id edt_price_val; the field name is what
        // appears in the error text if the lookup fails.
        view = Utils.findRequiredView(source, R.id.edt_price_val, "field 'mEtPrice' and method 'onViewClicked'");
        target.mEtPrice = Utils.castView(view, R.id.edt_price_val, "field 'mEtPrice'", EditText.class);
        edtPriceValView = view;
        // A click listener on an EditText runs alongside its normal text editing; the shared
        // handler is called when the field is clicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'mTvPriceUnit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_discount, "field 'mEtDiscount' and method 'onViewClicked'");
        target.mEtDiscount = Utils.castView(view, R.id.et_discount, "field 'mEtDiscount'", EditText.class);
        etDiscountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both spec lists are cast to RecyclerView, so the layout must declare RecyclerView, or a
        // subclass, under these ids.
        target.mSpecOneTl = Utils.findRequiredViewAsType(source, R.id.spec_one_tl, "field 'mSpecOneTl'", RecyclerView.class);
        target.mSpecTwoTl = Utils.findRequiredViewAsType(source, R.id.spec_two_tl, "field 'mSpecTwoTl'", RecyclerView.class);
        target.mSpecThreeRv = Utils.findRequiredViewAsType(source, R.id.spec_three_rv, "field 'mSpecThreeRv'", RecyclerView.class);
        target.mOpenOrderRemarkEt = Utils.findRequiredViewAsType(source, R.id.open_order_remark_et, "field 'mOpenOrderRemarkEt'", EditText.class);
        target.mOrderAllMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_all_money_tv, "field 'mOrderAllMoneyTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.open_order_more_rl, "field 'mOpenOrderMoreRl' and method 'onViewClicked'");
        target.mOpenOrderMoreRl = Utils.castView(view, R.id.open_order_more_rl, "field 'mOpenOrderMoreRl'", RelativeLayout.class);
        openOrderMoreRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
        target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.returnTv, "field 'mReturnTv' and method 'onViewClicked'");
        target.mReturnTv = Utils.castView(view, R.id.returnTv, "field 'mReturnTv'", TextView.class);
        returnTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
        target.mRemarkLl = Utils.findRequiredViewAsType(source, R.id.remark_ll, "field 'mRemarkLl'", LinearLayout.class);
        target.mOldSellDesTv = Utils.findRequiredViewAsType(source, R.id.old_sell_des_tv, "field 'mOldSellDesTv'", TextView.class);
        target.mOldSellLl = Utils.findRequiredViewAsType(source, R.id.old_sell_ll, "field 'mOldSellLl'", LinearLayout.class);
        target.mOrderAllCountsTv = Utils.findRequiredViewAsType(source, R.id.order_all_counts_tv, "field 'mOrderAllCountsTv'", TextView.class);
        target.mParentPriceLl = Utils.findRequiredViewAsType(source, R.id.p_price_ll, "field 'mParentPriceLl'", LinearLayout.class);
        target.mSellerOpenAppBar = Utils.findRequiredViewAsType(source, R.id.seller_open_app_bar, "field 'mSellerOpenAppBar'", AppBarLayout.class);
        target.mSpecOneRl = Utils.findRequiredViewAsType(source, R.id.spec_one_rl, "field 'mSpecOneRl'", RelativeLayout.class);
        target.mSpecTwoRl = Utils.findRequiredViewAsType(source, R.id.spec_two_rl, "field 'mSpecTwoRl'", RelativeLayout.class);
        // Cast to the project's own AutoLinefeedLayout, so the layout must use that class here; a
        // plain layout under this id would make the cast fail.
        target.mAutoLineLayout = Utils.findRequiredViewAsType(source, R.id.auto_line_layout, "field 'mAutoLineLayout'", AutoLinefeedLayout.class);
        target.mDiscountLl = Utils.findRequiredViewAsType(source, R.id.discount_ll, "field 'mDiscountLl'", LinearLayout.class);
        target.mTvStocksDes = Utils.findRequiredViewAsType(source, R.id.tv_stocks_des, "field 'mTvStocksDes'", TextView.class);
        target.mTvStockName1 = Utils.findRequiredViewAsType(source, R.id.tv_stock_name_1, "field 'mTvStockName1'", TextView.class);
        target.mTvStock1Des = Utils.findRequiredViewAsType(source, R.id.tv_stock_1_des, "field 'mTvStock1Des'", TextView.class);
        target.mTvStockName2 = Utils.findRequiredViewAsType(source, R.id.tv_stock_name_2, "field 'mTvStockName2'", TextView.class);
        target.mTvStock2Des = Utils.findRequiredViewAsType(source, R.id.tv_stock_2_des, "field 'mTvStock2Des'", TextView.class);
        view = Utils.findRequiredView(source, R.id.stock_about_rl, "field 'mStockAboutRl' and method 'onViewClicked'");
        // The cast requires a LinearLayout, or a subclass, for this id; any other container class
        // here stops construction with an error.
        target.mStockAboutRl = Utils.castView(view, R.id.stock_about_rl, "field 'mStockAboutRl'", LinearLayout.class);
        stockAboutRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlStock1 = Utils.findRequiredViewAsType(source, R.id.ll_stock_1, "field 'mLlStock1'", LinearLayout.class);
        target.mLlStock2 = Utils.findRequiredViewAsType(source, R.id.ll_stock_2, "field 'mLlStock2'", LinearLayout.class);
    }

    /**
     * Releases everything the constructor set up so the activity and its views stop referring to
     * each other; must follow construction and runs successfully only once.
     */
    @Override
    public void unbind() {
        SaleTheSellerOpenOrderActivity target = this.target;
        // Guards against a second call, which would otherwise hit the already-nulled click-view
        // fields below and fail with a less clear error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below are reset, so a call made after this point sees the
        // object as already unbound.
        this.target = null;

        // Nulling each view field drops the activity's references to its views; any later use of
        // these fields in the activity will find null.
        target.mIvHead = null;
        target.mTvName = null;
        target.mTvDes = null;
        target.mTvPrice = null;
        target.mRlInfo = null;
        target.mTvPopPrice = null;
        target.mIvPopupPrice = null;
        target.mLlPrice = null;
        target.mEtPrice = null;
        target.mTvPriceUnit = null;
        target.mEtDiscount = null;
        target.mSpecOneTl = null;
        target.mSpecTwoTl = null;
        target.mSpecThreeRv = null;
        target.mOpenOrderRemarkEt = null;
        target.mOrderAllMoneyTv = null;
        target.mOpenOrderMoreRl = null;
        target.mTvCommit = null;
        target.mReturnTv = null;
        target.mTvTitle = null;
        target.mRemarkLl = null;
        target.mOldSellDesTv = null;
        target.mOldSellLl = null;
        target.mOrderAllCountsTv = null;
        target.mParentPriceLl = null;
        target.mSellerOpenAppBar = null;
        target.mSpecOneRl = null;
        target.mSpecTwoRl = null;
        target.mAutoLineLayout = null;
        target.mDiscountLl = null;
        target.mTvStocksDes = null;
        target.mTvStockName1 = null;
        target.mTvStock1Des = null;
        target.mTvStockName2 = null;
        target.mTvStock2Des = null;
        target.mStockAboutRl = null;
        target.mLlStock1 = null;
        target.mLlStock2 = null;

        // Each anonymous listener captured the target activity, so removing it breaks the
        // reference from the view back to the activity; the stored view is then nulled too.
        rlInfoView.setOnClickListener(null);
        rlInfoView = null;
        llPriceView.setOnClickListener(null);
        llPriceView = null;
        edtPriceValView.setOnClickListener(null);
        edtPriceValView = null;
        etDiscountView.setOnClickListener(null);
        etDiscountView = null;
        openOrderMoreRlView.setOnClickListener(null);
        openOrderMoreRlView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
        returnTvView.setOnClickListener(null);
        returnTvView = null;
        stockAboutRlView.setOnClickListener(null);
        stockAboutRlView = null;
    }

    /**
     * Each of these is set in the constructor for a view that received a click listener and reset
     * to null in unbind, so all eight are non-null only between those two calls.
     */
    private View rlInfoView;
    private View llPriceView;
    private View edtPriceValView;
    private View etDiscountView;
    private View openOrderMoreRlView;
    private View tvCommitView;
    private View returnTvView;
    private View stockAboutRlView;
}
