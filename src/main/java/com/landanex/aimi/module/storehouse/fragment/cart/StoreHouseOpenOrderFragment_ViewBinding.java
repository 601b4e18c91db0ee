/*
 * Binds the views of the StoreHouseOpenOrderFragment layout, marked 开单, to thirty-six fragment
 * fields and routes clicks on seven of them to the fragment's single onViewClicked handler. The
 * constructor does all lookups and listener setup in one pass over the source view. It keeps each
 * clickable view in a private field so that unbind can detach the listeners and null every bound
 * field. Unlike the merge-settle binding, every clickable view here is also a fragment field. Call
 * unbind at most once; a second call throws because target is already null.
 */
package com.landanex.aimi.module.storehouse.fragment.cart;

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
 * 开单
 */

public class StoreHouseOpenOrderFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views and handles the clicks. unbind nulls it, and that null
     * makes a repeated unbind throw.
     */
    private StoreHouseOpenOrderFragment target;

    /**
     * The seven views that have a click listener. They are stored only so unbind can remove each
     * listener and then drop the reference.
     */
    private View view2131299146;
    private View view2131299148;
    private View view2131298688;
    private View view2131298678;
    private View view2131301032;
    private View view2131299360;
    private View view2131299029;

    /**
     * Each lookup is required. A missing id or a view of the wrong class makes the Utils call
     * throw IllegalStateException, and the quoted text in the call names the field in the message.
     * The types asked for include AppBarLayout and AutoLinefeedLayout, so the layout must hold
     * those exact classes, or subclasses, at their ids.
     */
    public StoreHouseOpenOrderFragment_ViewBinding(final StoreHouseOpenOrderFragment target, View source) {
        this.target = target;

        target.mReturnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'mReturnTv'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        // For a field that is also a click source, the view is found as a plain View, cast for the
        // field, and then given the listener. The field and the listener therefore always refer to
        // the same instance.
        View view_e = Utils.findRequiredView(source, R.id.rl_head, "field 'mRlHead' and method 'onViewClicked'");
        target.mRlHead = Utils.castView(view_e, R.id.rl_head, "field 'mRlHead'", RelativeLayout.class);
        view2131299360 = view_e;
        // The debouncing listener ignores a click that arrives while an earlier debounced click is
        // still pending, so a rapid double tap reaches onViewClicked once.
        view_e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every click source shares this handler. The clicked view is passed in so the
                // fragment can tell the seven sources apart.
                target.onViewClicked(v);
            }
        });
        // view_e is reassigned for each clickable view. It is the private field, not this local,
        // that keeps each reference until unbind.
        view_e = Utils.findRequiredView(source, R.id.rl_info, "field 'mRlInfo' and method 'onViewClicked'");
        target.mRlInfo = Utils.castView(view_e, R.id.rl_info, "field 'mRlInfo'", LinearLayout.class);
        view2131299148 = view_e;
        view_e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mOldSellDesTv = Utils.findRequiredViewAsType(source, R.id.old_sell_des_tv, "field 'mOldSellDesTv'", TextView.class);
        target.mOldSellLl = Utils.findRequiredViewAsType(source, R.id.old_sell_ll, "field 'mOldSellLl'", LinearLayout.class);
        target.mTvPopPrice = Utils.findRequiredViewAsType(source, R.id.tv_pop_price, "field 'mTvPopPrice'", TextView.class);
        target.mIvPopupPrice = Utils.findRequiredViewAsType(source, R.id.iv_popup_price, "field 'mIvPopupPrice'", ImageView.class);
        view_e = Utils.findRequiredView(source, R.id.ll_price, "field 'mLlPrice' and method 'onViewClicked'");
        target.mLlPrice = Utils.castView(view_e, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
        view2131299146 = view_e;
        view_e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The price EditText gets a click listener just like the layout rows, so taps on the price
        // input also reach onViewClicked.
        view_e = Utils.findRequiredView(source, R.id.edt_price_val, "field 'mEtPrice' and method 'onViewClicked'");
        target.mEtPrice = Utils.castView(view_e, R.id.edt_price_val, "field 'mEtPrice'", EditText.class);
        view2131298678 = view_e;
        view_e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'mTvPriceUnit'", TextView.class);
        target.mPPriceLl = Utils.findRequiredViewAsType(source, R.id.p_price_ll, "field 'mPPriceLl'", LinearLayout.class);
        // The spec lists are all requested as RecyclerView, including the two whose names end in
        // Tl. The layout must hold RecyclerViews at those ids, or the lookup throws.
        target.mSellerOpenAppBar = Utils.findRequiredViewAsType(source, R.id.seller_open_app_bar, "field 'mSellerOpenAppBar'", AppBarLayout.class);
        target.mSpecOneTl = Utils.findRequiredViewAsType(source, R.id.spec_one_tl, "field 'mSpecOneTl'", RecyclerView.class);
        target.mSpecOneRl = Utils.findRequiredViewAsType(source, R.id.spec_one_rl, "field 'mSpecOneRl'", RelativeLayout.class);
        target.mSpecTwoTl = Utils.findRequiredViewAsType(source, R.id.spec_two_tl, "field 'mSpecTwoTl'", RecyclerView.class);
        target.mSpecTwoRl = Utils.findRequiredViewAsType(source, R.id.spec_two_rl, "field 'mSpecTwoRl'", RelativeLayout.class);
        target.mSpecThreeRv = Utils.findRequiredViewAsType(source, R.id.spec_three_rv, "field 'mSpecThreeRv'", RecyclerView.class);
        target.mOpenOrderRemarkEt = Utils.findRequiredViewAsType(source, R.id.open_order_remark_et, "field 'mOpenOrderRemarkEt'", EditText.class);
        target.mRemarkLl = Utils.findRequiredViewAsType(source, R.id.remark_ll, "field 'mRemarkLl'", LinearLayout.class);
        target.mAutoLineLayout = Utils.findRequiredViewAsType(source, R.id.auto_line_layout, "field 'mAutoLineLayout'", AutoLinefeedLayout.class);
        target.mOrderAllCountsTv = Utils.findRequiredViewAsType(source, R.id.order_all_counts_tv, "field 'mOrderAllCountsTv'", TextView.class);
        target.mOrderAllMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_all_money_tv, "field 'mOrderAllMoneyTv'", TextView.class);
        view_e = Utils.findRequiredView(source, R.id.open_order_more_rl, "field 'mOpenOrderMoreRl' and method 'onViewClicked'");
        target.mOpenOrderMoreRl = Utils.castView(view_e, R.id.open_order_more_rl, "field 'mOpenOrderMoreRl'", RelativeLayout.class);
        view2131301032 = view_e;
        view_e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The commit button is both a field and a click source. The fragment can change it, for
        // example to disable it or relabel it, and taps on it still go to onViewClicked.
        view_e = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
        target.mTvCommit = Utils.castView(view_e, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
        view2131299029 = view_e;
        view_e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvStocksDes = Utils.findRequiredViewAsType(source, R.id.tv_stocks_des, "field 'mTvStocksDes'", TextView.class);
        target.mTvStockName1 = Utils.findRequiredViewAsType(source, R.id.tv_stock_name_1, "field 'mTvStockName1'", TextView.class);
        target.mTvStock1Des = Utils.findRequiredViewAsType(source, R.id.tv_stock_1_des, "field 'mTvStock1Des'", TextView.class);
        target.mTvStockName2 = Utils.findRequiredViewAsType(source, R.id.tv_stock_name_2, "field 'mTvStockName2'", TextView.class);
        target.mTvStock2Des = Utils.findRequiredViewAsType(source, R.id.tv_stock_2_des, "field 'mTvStock2Des'", TextView.class);
        target.mLlStock2 = Utils.findRequiredViewAsType(source, R.id.ll_stock_2, "field 'mLlStock2'", LinearLayout.class);
        // A second local, view_f, holds the last clickable view. It works the same way as view_e,
        // and the private field again keeps the reference for unbind.
        View view_f = Utils.findRequiredView(source, R.id.stock_about_rl, "field 'mStockAboutRl' and method 'onViewClicked'");
        target.mStockAboutRl = Utils.castView(view_f, R.id.stock_about_rl, "field 'mStockAboutRl'", LinearLayout.class);
        view2131298688 = view_f;
        view_f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target into a local before clearing the field. The fields below can still be
        // reached, and any later unbind fails fast.
        StoreHouseOpenOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor assigned, in the same order. After this the fragment
        // holds no reference into the unbound view hierarchy.
        target.mReturnTv = null;
        target.mTvTitle = null;
        target.mIvHead = null;
        target.mTvName = null;
        target.mTvDes = null;
        target.mTvPrice = null;
        target.mRlHead = null;
        target.mRlInfo = null;
        target.mOldSellDesTv = null;
        target.mOldSellLl = null;
        target.mTvPopPrice = null;
        target.mIvPopupPrice = null;
        target.mLlPrice = null;
        target.mEtPrice = null;
        target.mTvPriceUnit = null;
        target.mPPriceLl = null;
        target.mSellerOpenAppBar = null;
        target.mSpecOneTl = null;
        target.mSpecOneRl = null;
        target.mSpecTwoTl = null;
        target.mSpecTwoRl = null;
        target.mSpecThreeRv = null;
        target.mOpenOrderRemarkEt = null;
        target.mRemarkLl = null;
        target.mAutoLineLayout = null;
        target.mOrderAllCountsTv = null;
        target.mOrderAllMoneyTv = null;
        target.mOpenOrderMoreRl = null;
        target.mTvCommit = null;
        target.mTvStocksDes = null;
        target.mTvStockName1 = null;
        target.mTvStock1Des = null;
        target.mTvStockName2 = null;
        target.mTvStock2Des = null;
        target.mLlStock2 = null;
        target.mStockAboutRl = null;

        // Each anonymous listener captures target. Removing all seven breaks the link from these
        // views back to the fragment, and nulling the fields then drops this binding's own hold on
        // the views.
        view2131299360.setOnClickListener(null);
        view2131299360 = null;
        view2131299148.setOnClickListener(null);
        view2131299148 = null;
        view2131299146.setOnClickListener(null);
        view2131299146 = null;
        view2131298678.setOnClickListener(null);
        view2131298678 = null;
        view2131301032.setOnClickListener(null);
        view2131301032 = null;
        view2131299029.setOnClickListener(null);
        view2131299029 = null;
        view2131298688.setOnClickListener(null);
        view2131298688 = null;
    }
}
