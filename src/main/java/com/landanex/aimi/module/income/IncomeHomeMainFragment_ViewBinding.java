/*
 * Connects an IncomeHomeMainFragment to its inflated layout. The constructor looks up thirteen
 * views by id into the fragment's fields and gives fourteen views a debouncing click listener, all
 * of which forward to the fragment's single onViewClicked. The fourteen views that carry listeners
 * are also kept in this object's own fields, so unbind can detach those listeners later. unbind is
 * meant to run once after construction and clears both the fragment's fields and the listeners.
 */
package com.landanex.aimi.module.income;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class IncomeHomeMainFragment_ViewBinding implements Unbinder {
    /**
     * The fragment that receives the bound views. unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    private IncomeHomeMainFragment target;

    /**
     * These views carry a click listener and are held here rather than on the fragment so unbind
     * can reach each one. tvTotalRevenueView is the only one also exposed as a fragment field.
     */
    private View tvTotalRevenueView;
    private View llAkWalletView;
    private View tvAkWalletTitleView;
    private View llTreasureView;
    private View tvTreasureView;
    private View llCouponView;
    private View tvCouponView;
    private View llBalanceView;
    private View tvBalanceView;
    private View llHaveToAccountView;
    private View tvHaveToAccountView;
    private View llTotalRevenueView;
    private View cardRecommendMoneyView;
    private View llAkSaleMoneyView;

    public IncomeHomeMainFragment_ViewBinding(final IncomeHomeMainFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the
        // id is missing from source or the view has another class. A layout that drops one of
        // these ids therefore fails at bind time instead of leaving a null field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'ivBack'", ImageView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvTreasureCount = Utils.findRequiredViewAsType(source, R.id.tv_treasure_count, "field 'tvTreasureCount'", TextView.class);
        target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tvCouponCount'", TextView.class);
        target.tvBalanceCount = Utils.findRequiredViewAsType(source, R.id.tv_balance_count, "field 'tvBalanceCount'", TextView.class);
        target.tvHaveToAccountCount = Utils.findRequiredViewAsType(source, R.id.tv_have_to_account_count, "field 'tvHaveToAccountCount'", TextView.class);
        target.tvTotalRevenueCount = Utils.findRequiredViewAsType(source, R.id.tv_total_revenue_count, "field 'tvTotalRevenueCount'", TextView.class);
        // tv_total_revenue is both a field and a click target. It is looked up untyped once, cast
        // for the field, and then stored and given a listener, so no second lookup is needed.
        view = Utils.findRequiredView(source, R.id.tv_total_revenue, "field 'tvTotalRevenue' and method 'onViewClicked'");
        target.tvTotalRevenue = Utils.castView(view, R.id.tv_total_revenue, "field 'tvTotalRevenue'", TextView.class);
        tvTotalRevenueView = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the
        // next main-thread turn, so a double tap calls onViewClicked once. The anonymous class
        // captures target, which is why the parameter is final.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAkWalletCount = Utils.findRequiredViewAsType(source, R.id.tv_ak_wallet_count, "field 'tvAkWalletCount'", TextView.class);
        target.tvAkSaleMoneyCount = Utils.findRequiredViewAsType(source, R.id.tv_ak_sale_money_count, "field 'tvAkSaleMoneyCount'", TextView.class);
        target.tvAkTitle = Utils.findRequiredViewAsType(source, R.id.tv_ak_title, "field 'tvAkTitle'", TextView.class);
        target.cvAk = Utils.findRequiredViewAsType(source, R.id.cv_ak, "field 'cvAk'", CardView.class);
        // From here on the views are click targets only. Their description names just the method,
        // and the fragment gets no field for them.
        view = Utils.findRequiredView(source, R.id.ll_ak_wallet, "method 'onViewClicked'");
        llAkWalletView = view;
        // Every listener in this constructor passes the clicked view to the same onViewClicked.
        // The fragment must therefore tell the fourteen sources apart by the view it receives, for
        // example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ak_wallet_title, "method 'onViewClicked'");
        tvAkWalletTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_treasure, "method 'onViewClicked'");
        llTreasureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_treasure, "method 'onViewClicked'");
        tvTreasureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onViewClicked'");
        llCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_coupon, "method 'onViewClicked'");
        tvCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_balance, "method 'onViewClicked'");
        llBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_balance, "method 'onViewClicked'");
        tvBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_have_to_account, "method 'onViewClicked'");
        llHaveToAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_have_to_account, "method 'onViewClicked'");
        tvHaveToAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_total_revenue, "method 'onViewClicked'");
        llTotalRevenueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredView returns a plain View with no cast, so this id may name any widget
        // class, a card included.
        view = Utils.findRequiredView(source, R.id.card_recommend_money, "method 'onViewClicked'");
        cardRecommendMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ak_sale_money, "method 'onViewClicked'");
        llAkSaleMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied to a local before this.target is cleared so the fields below can still
        // be nulled. Clearing it first means any repeated call hits the exception.
        IncomeHomeMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields drops its references to the old view hierarchy, so
        // that hierarchy can be collected while the fragment object itself lives on.
        target.tvTitle = null;
        target.ivBack = null;
        target.rv = null;
        target.tvTreasureCount = null;
        target.tvCouponCount = null;
        target.tvBalanceCount = null;
        target.tvHaveToAccountCount = null;
        target.tvTotalRevenueCount = null;
        target.tvTotalRevenue = null;
        target.tvAkWalletCount = null;
        target.tvAkSaleMoneyCount = null;
        target.tvAkTitle = null;
        target.cvAk = null;

        // Each listener reaches the fragment through its captured target. Removing the listener
        // breaks that view-to-fragment link, and nulling the field then drops this binder's hold
        // on the view.
        tvTotalRevenueView.setOnClickListener(null);
        tvTotalRevenueView = null;
        llAkWalletView.setOnClickListener(null);
        llAkWalletView = null;
        tvAkWalletTitleView.setOnClickListener(null);
        tvAkWalletTitleView = null;
        llTreasureView.setOnClickListener(null);
        llTreasureView = null;
        tvTreasureView.setOnClickListener(null);
        tvTreasureView = null;
        llCouponView.setOnClickListener(null);
        llCouponView = null;
        tvCouponView.setOnClickListener(null);
        tvCouponView = null;
        llBalanceView.setOnClickListener(null);
        llBalanceView = null;
        tvBalanceView.setOnClickListener(null);
        tvBalanceView = null;
        llHaveToAccountView.setOnClickListener(null);
        llHaveToAccountView = null;
        tvHaveToAccountView.setOnClickListener(null);
        tvHaveToAccountView = null;
        llTotalRevenueView.setOnClickListener(null);
        llTotalRevenueView = null;
        cardRecommendMoneyView.setOnClickListener(null);
        cardRecommendMoneyView = null;
        llAkSaleMoneyView.setOnClickListener(null);
        llAkSaleMoneyView = null;
    }
}
