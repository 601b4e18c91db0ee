/*
 * Connects a MarketingFlashSaleSelectSkuFragment to its inflated layout. The constructor finds
 * each view by id within source and assigns it to the matching fragment field. The clickable
 * views, including three EditText fields, get a debouncing listener that passes the tapped view to
 * target.onViewClicked. Each clickable view is stored both in a fragment field and in this object,
 * so unbind can remove its listener after clearing the fragment's fields. unbind may be called
 * only once after construction, because a second call throws IllegalStateException.
 */
package com.landanex.aimi.module.marketing.fragment.flashsale;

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

public class MarketingFlashSaleSelectSkuFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind nulls it and uses that null value to reject a second call.
     */
    private MarketingFlashSaleSelectSkuFragment target;

    /**
     * References to the views that hold a click listener, kept so unbind can detach them.
     * edt_price_val, et_discount and vouchers_et are EditText fields, so taps on them also reach
     * onViewClicked.
     */
    private View viewRlInfo;
    private View viewLlPrice;
    private View viewEdtPriceVal;
    private View viewEtDiscount;
    private View viewOpenOrderMoreRl;
    private View viewTvCommit;
    private View viewReturnTv;
    private View viewVouchersEt;

    /**
     * Lookups run in the order written. If an id is absent from source, or the view there is not
     * of the requested class, IllegalStateException is thrown and the fields already assigned stay
     * set. Ids such as tv_commit and auto_line_layout also appear in the goods binding. Each
     * binding searches only its own source, so the shared names do not clash.
     */
    public MarketingFlashSaleSelectSkuFragment_ViewBinding(final MarketingFlashSaleSelectSkuFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds the view and casts it in one call. A missing view fails
        // with a message built from the description string.
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        // rl_info is cast to LinearLayout, so the layout must declare a LinearLayout or one of its
        // subclasses under this id. Any other view class there fails the cast.
        view = Utils.findRequiredView(source, R.id.rl_info, "field 'mRlInfo' and method 'onViewClicked'");
        target.mRlInfo = Utils.castView(view, R.id.rl_info, "field 'mRlInfo'", LinearLayout.class);
        viewRlInfo = view;
        // All eight listeners forward to one onViewClicked, so that method has to separate
        // rl_info, ll_price, the three EditText fields, open_order_more_rl, tv_commit and returnTv
        // from the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvPopPrice = Utils.findRequiredViewAsType(source, R.id.tv_pop_price, "field 'mTvPopPrice'", TextView.class);
        target.mIvPopupPrice = Utils.findRequiredViewAsType(source, R.id.iv_popup_price, "field 'mIvPopupPrice'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_price, "field 'mLlPrice' and method 'onViewClicked'");
        target.mLlPrice = Utils.castView(view, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
        viewLlPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Android's View.onTouchEvent treats the tap that gives an unfocused, touch-focusable view
        // its focus as focusing only. For this EditText, that first tap typically just starts
        // editing, and onViewClicked fires on later taps while it has focus.
        view = Utils.findRequiredView(source, R.id.edt_price_val, "field 'mEtPrice' and method 'onViewClicked'");
        target.mEtPrice = Utils.castView(view, R.id.edt_price_val, "field 'mEtPrice'", EditText.class);
        viewEdtPriceVal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'mTvPriceUnit'", TextView.class);
        // et_discount follows the same focus rule as edt_price_val, so its first tap may not reach
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.et_discount, "field 'mEtDiscount' and method 'onViewClicked'");
        target.mEtDiscount = Utils.castView(view, R.id.et_discount, "field 'mEtDiscount'", EditText.class);
        viewEtDiscount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The spec lists and the remark and total views below take no clicks here. unbind only
        // needs to null their fields.
        target.mSpecOneTl = Utils.findRequiredViewAsType(source, R.id.spec_one_tl, "field 'mSpecOneTl'", RecyclerView.class);
        target.mSpecTwoTl = Utils.findRequiredViewAsType(source, R.id.spec_two_tl, "field 'mSpecTwoTl'", RecyclerView.class);
        target.mSpecThreeRv = Utils.findRequiredViewAsType(source, R.id.spec_three_rv, "field 'mSpecThreeRv'", RecyclerView.class);
        target.mOpenOrderRemarkEt = Utils.findRequiredViewAsType(source, R.id.open_order_remark_et, "field 'mOpenOrderRemarkEt'", EditText.class);
        target.mOrderAllMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_all_money_tv, "field 'mOrderAllMoneyTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.open_order_more_rl, "field 'mOpenOrderMoreRl' and method 'onViewClicked'");
        target.mOpenOrderMoreRl = Utils.castView(view, R.id.open_order_more_rl, "field 'mOpenOrderMoreRl'", RelativeLayout.class);
        viewOpenOrderMoreRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
        target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
        viewTvCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // returnTv is wired to the same handler as tv_commit. Which one was tapped is known only
        // from the view passed in.
        view = Utils.findRequiredView(source, R.id.returnTv, "field 'mReturnTv' and method 'onViewClicked'");
        target.mReturnTv = Utils.castView(view, R.id.returnTv, "field 'mReturnTv'", TextView.class);
        viewReturnTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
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
        target.mAutoLineLayout = Utils.findRequiredViewAsType(source, R.id.auto_line_layout, "field 'mAutoLineLayout'", AutoLinefeedLayout.class);
        target.mDiscountLl = Utils.findRequiredViewAsType(source, R.id.discount_ll, "field 'mDiscountLl'", LinearLayout.class);
        target.mTvSalePriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_unit, "field 'mTvSalePriceUnit'", TextView.class);
        // vouchers_et is the third EditText with a click listener, and the same focus rule applies
        // to it.
        view = Utils.findRequiredView(source, R.id.vouchers_et, "field 'mVouchersEt' and method 'onViewClicked'");
        target.mVouchersEt = Utils.castView(view, R.id.vouchers_et, "field 'mVouchersEt'", EditText.class);
        viewVouchersEt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvVouchersUnit = Utils.findRequiredViewAsType(source, R.id.tv_vouchers_unit, "field 'mTvVouchersUnit'", TextView.class);
        target.mVouchersLl = Utils.findRequiredViewAsType(source, R.id.vouchers_ll, "field 'mVouchersLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The binding is read into a local and checked before anything is cleared, so a second
        // call throws before it touches the fragment.
        MarketingFlashSaleSelectSkuFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a later call always hits the null check above.
        this.target = null;

        // After this, fragment code that reads any of these fields sees null. For example, reading
        // the text of mEtPrice or mVouchersEt after unbind throws a NullPointerException, so such
        // code must not run once the binding is cleared.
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
        target.mTvSalePriceUnit = null;
        target.mVouchersEt = null;
        target.mTvVouchersUnit = null;
        target.mVouchersLl = null;

        // Each anonymous listener captures target. Removing them keeps a view that outlives this
        // binding from reaching the fragment or calling onViewClicked after unbind.
        viewRlInfo.setOnClickListener(null);
        viewRlInfo = null;
        viewLlPrice.setOnClickListener(null);
        viewLlPrice = null;
        viewEdtPriceVal.setOnClickListener(null);
        viewEdtPriceVal = null;
        viewEtDiscount.setOnClickListener(null);
        viewEtDiscount = null;
        viewOpenOrderMoreRl.setOnClickListener(null);
        viewOpenOrderMoreRl = null;
        viewTvCommit.setOnClickListener(null);
        viewTvCommit = null;
        viewReturnTv.setOnClickListener(null);
        viewReturnTv = null;
        viewVouchersEt.setOnClickListener(null);
        viewVouchersEt = null;
    }
}
