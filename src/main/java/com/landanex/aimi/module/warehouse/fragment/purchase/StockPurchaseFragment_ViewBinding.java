/*
 * Wires the stock purchase fragment's layout to its view fields and its click handling. The
 * constructor looks up each required view under a root view, casts it to the field's type and
 * stores it on the fragment. For clickable views it also installs a debouncing listener that
 * forwards to the fragment's single onViewClicked(View) method. unbind() reverses this: it clears
 * every field the constructor set and detaches every listener it installed, and it may run only
 * once per instance. Binding therefore has to happen after the layout is inflated, and unbinding
 * before those views are dropped; in between, the constructor leaves every bound field non-null.
 */
package com.landanex.aimi.module.warehouse.fragment.purchase;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.IMYImageView;
import com.landanex.aimi.shared.widget.CharAvatarCircleView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class StockPurchaseFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields this binder fills in; unbind() sets it to null, which both releases
     * the fragment and lets a second unbind() call be detected.
     */
    private StockPurchaseFragment target;

    /**
     * Each view that received a click listener is kept here so that unbind() can detach exactly
     * that listener later; these references are cleared together with the listeners.
     */
    private View view2131299948;
    private View view2131300009;
    private View view2131298632;
    private View view2131298683;
    private View view2131298796;
    private View view2131298853;
    private View view2131298854;
    private View view2131299478;
    private View view2131299002;
    private View view2131299120;
    private View view2131299215;
    private View view2131298938;
    private View view2131299513;
    private View view2131299997;

    /**
     * source must contain every id used below. Each lookup throws IllegalStateException naming the
     * field when an id is missing or its view has another type. Lookups run in order, so fields
     * assigned before a failing one stay set on the fragment. target is final so the anonymous
     * listeners can capture it.
     */
    public StockPurchaseFragment_ViewBinding(final StockPurchaseFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType does the lookup and the cast in one call; the quoted description
        // only feeds the exception message.
        target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvProviderHeadTop = Utils.findRequiredViewAsType(source, R.id.iv_provider_head_top, "field 'mIvProviderHeadTop'", IMYImageView.class);
        target.mTvProviderNameTop = Utils.findRequiredViewAsType(source, R.id.tv_provider_name_top, "field 'mTvProviderNameTop'", TextView.class);
        target.mLlProviderContentTop = Utils.findRequiredViewAsType(source, R.id.ll_provider_content_top, "field 'mLlProviderContentTop'", LinearLayout.class);
        // Clickable views take two steps. findRequiredView returns the untyped view, which is both
        // cast into the field and kept for listener removal. The description names the method too,
        // so a failure reports both bindings.
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onViewClicked'");
        target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
        view2131299948 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run its
        // re-enable step after a handled click. The flag is shared by all such listeners, so a
        // double tap, or a tap on another bound view in the same frame, reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same method, so the handler can tell sources apart only
                // through v, for example by its id R.id.iv_search.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mIvScan' and method 'onViewClicked'");
        target.mIvScan = Utils.castView(view, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
        view2131300009 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click binding, such as this top bar, are only looked up and cast;
        // nothing here attaches behaviour to them.
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
        target.mBuildPurchaseTv = Utils.findRequiredViewAsType(source, R.id.build_purchase_tv, "field 'mBuildPurchaseTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.purchase_return_order_btn, "field 'mPurchaseReturnOrderBtn' and method 'onViewClicked'");
        target.mPurchaseReturnOrderBtn = Utils.castView(view, R.id.purchase_return_order_btn, "field 'mPurchaseReturnOrderBtn'", Button.class);
        view2131298632 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // SwipeMenuLayout comes from the swipemenulib library; both menus are bound as plain
        // fields with no listener, leaving open or close handling to the fragment.
        target.mSwipeMenuLeft = Utils.findRequiredViewAsType(source, R.id.swipe_menu_left, "field 'mSwipeMenuLeft'", SwipeMenuLayout.class);
        target.mPurchaseSelectProviderRl = Utils.findRequiredViewAsType(source, R.id.purchase_select_provider_rl, "field 'mPurchaseSelectProviderRl'", RelativeLayout.class);
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", IMYImageView.class);
        target.mTvProviderName = Utils.findRequiredViewAsType(source, R.id.tv_provider_name, "field 'mTvProviderName'", TextView.class);
        // A LinearLayout is made clickable here, so a tap anywhere in that container, not on one
        // child, reaches onViewClicked with this container as v.
        view = Utils.findRequiredView(source, R.id.purchase_provider_ll, "field 'mPurchaseProviderLl' and method 'onViewClicked'");
        target.mPurchaseProviderLl = Utils.castView(view, R.id.purchase_provider_ll, "field 'mPurchaseProviderLl'", LinearLayout.class);
        view2131298683 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The record, change and remove buttons each get their own listener instance but share one
        // handler; each listener is stored in its own field for unbind().
        view = Utils.findRequiredView(source, R.id.order_buy_record_btn, "field 'mOrderBuyRecordBtn' and method 'onViewClicked'");
        target.mOrderBuyRecordBtn = Utils.castView(view, R.id.order_buy_record_btn, "field 'mOrderBuyRecordBtn'", Button.class);
        view2131298853 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_change_btn, "field 'mOrderChangeBtn' and method 'onViewClicked'");
        target.mOrderChangeBtn = Utils.castView(view, R.id.order_change_btn, "field 'mOrderChangeBtn'", Button.class);
        view2131298854 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_remove_btn, "field 'mOrderRemoveBtn' and method 'onViewClicked'");
        target.mOrderRemoveBtn = Utils.castView(view, R.id.order_remove_btn, "field 'mOrderRemoveBtn'", Button.class);
        view2131298938 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mSwipeMenuRight = Utils.findRequiredViewAsType(source, R.id.swipe_menu_right, "field 'mSwipeMenuRight'", SwipeMenuLayout.class);
        target.mLlProviderContent = Utils.findRequiredViewAsType(source, R.id.ll_provider_content, "field 'mLlProviderContent'", LinearLayout.class);
        target.mBuildAndSelectCustomerLl = Utils.findRequiredViewAsType(source, R.id.build_and_select_customer_ll, "field 'mBuildAndSelectCustomerLl'", LinearLayout.class);
        target.mOpenOrderAppBar = Utils.findRequiredViewAsType(source, R.id.open_order_app_bar, "field 'mOpenOrderAppBar'", AppBarLayout.class);
        // The list and its refresh container are bound as fields only; nothing in this binder sets
        // an adapter or a refresh listener.
        target.mPurchaseRv = Utils.findRequiredViewAsType(source, R.id.purchase_rv, "field 'mPurchaseRv'", RecyclerView.class);
        target.mPurchaseSwipe = Utils.findRequiredViewAsType(source, R.id.purchase_swipe, "field 'mPurchaseSwipe'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.float_button, "field 'mFloatButton' and method 'onViewClicked'");
        target.mFloatButton = Utils.castView(view, R.id.float_button, "field 'mFloatButton'", FloatingActionButton.class);
        view2131299215 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These summary text views are display targets with no listeners; any text they show is
        // set elsewhere by the fragment.
        target.mPurchaseCountsTv = Utils.findRequiredViewAsType(source, R.id.purchase_counts_tv, "field 'mPurchaseCountsTv'", TextView.class);
        target.mPurchaseDiscountTv = Utils.findRequiredViewAsType(source, R.id.purchase_discount_tv, "field 'mPurchaseDiscountTv'", TextView.class);
        target.mPurchaseTotalTv = Utils.findRequiredViewAsType(source, R.id.purchase_total_tv, "field 'mPurchaseTotalTv'", TextView.class);
        target.mPurchaseToZeroTv = Utils.findRequiredViewAsType(source, R.id.purchase_to_zero_tv, "field 'mPurchaseToZeroTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.purchase_more_rl, "field 'mPurchaseMoreRl' and method 'onViewClicked'");
        target.mPurchaseMoreRl = Utils.castView(view, R.id.purchase_more_rl, "field 'mPurchaseMoreRl'", RelativeLayout.class);
        view2131299002 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.purchase_go_pay, "field 'mPurchaseGoPay' and method 'onViewClicked'");
        target.mPurchaseGoPay = Utils.castView(view, R.id.purchase_go_pay, "field 'mPurchaseGoPay'", TextView.class);
        view2131299120 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mHaveGoodsLl = Utils.findRequiredViewAsType(source, R.id.have_goods_ll, "field 'mHaveGoodsLl'", LinearLayout.class);
        // The select-all CheckBox is wired through a click listener, not a checked-change
        // listener, so onViewClicked sees user taps but not setChecked calls made in code.
        view = Utils.findRequiredView(source, R.id.is_all_select_cb, "field 'mIsAllSelectCb' and method 'onViewClicked'");
        target.mIsAllSelectCb = Utils.castView(view, R.id.is_all_select_cb, "field 'mIsAllSelectCb'", CheckBox.class);
        view2131299478 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mSelectAllLl = Utils.findRequiredViewAsType(source, R.id.select_all_ll, "field 'mSelectAllLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.exit_edit_tv, "field 'mExitEditTv' and method 'onViewClicked'");
        target.mExitEditTv = Utils.castView(view, R.id.exit_edit_tv, "field 'mExitEditTv'", TextView.class);
        view2131299513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.remove_selected_item_tv, "field 'mRemoveSelectedItemTv' and method 'onViewClicked'");
        target.mRemoveSelectedItemTv = Utils.castView(view, R.id.remove_selected_item_tv, "field 'mRemoveSelectedItemTv'", TextView.class);
        view2131299997 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEditStatusLl = Utils.findRequiredViewAsType(source, R.id.edit_status_ll, "field 'mEditStatusLl'", LinearLayout.class);
        target.mPurchaseTitleCircleNameIv = Utils.findRequiredViewAsType(source, R.id.purchase_title_circle_name_iv, "field 'mPurchaseTitleCircleNameIv'", CharAvatarCircleView.class);
        // This text view, bound late in the sequence, still joins the shared handler; its listener
        // field is the last one unbind() clears.
        view = Utils.findRequiredView(source, R.id.purchase_select_provider_tv, "field 'mPurchaseSelectProviderTv' and method 'onViewClicked'");
        target.mPurchaseSelectProviderTv = Utils.castView(view, R.id.purchase_select_provider_tv, "field 'mPurchaseSelectProviderTv'", TextView.class);
        view2131298796 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last lookup; once it succeeds the whole layout is bound and all listeners are live.
        target.mPurchaseCircleNameIv = Utils.findRequiredViewAsType(source, R.id.purchase_circle_name_iv, "field 'mPurchaseCircleNameIv'", CharAvatarCircleView.class);
    }

    /**
     * Must run at most once per binder; after it, the fragment's bound fields are null and none of
     * the stored views call back into it.
     */
    @Override
    public void unbind() {
        StockPurchaseFragment target = this.target;
        // A second call finds target already null and throws, so each binder instance supports
        // exactly one unbind().
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binder as spent and drops its own reference to the
        // fragment.
        this.target = null;

        // Nulling the fragment's fields lets the views be collected while the fragment object
        // lives on; any later use of them fails with NullPointerException.
        target.mIvNavigation = null;
        target.mTvTitle = null;
        target.mIvProviderHeadTop = null;
        target.mTvProviderNameTop = null;
        target.mLlProviderContentTop = null;
        target.mIvSearch = null;
        target.mIvScan = null;
        target.mRlTop = null;
        target.mBuildPurchaseTv = null;
        target.mPurchaseReturnOrderBtn = null;
        target.mSwipeMenuLeft = null;
        target.mPurchaseSelectProviderRl = null;
        target.mIvHead = null;
        target.mTvProviderName = null;
        target.mPurchaseProviderLl = null;
        target.mOrderBuyRecordBtn = null;
        target.mOrderChangeBtn = null;
        target.mOrderRemoveBtn = null;
        target.mSwipeMenuRight = null;
        target.mLlProviderContent = null;
        target.mBuildAndSelectCustomerLl = null;
        target.mOpenOrderAppBar = null;
        target.mPurchaseRv = null;
        target.mPurchaseSwipe = null;
        target.mFloatButton = null;
        target.mPurchaseCountsTv = null;
        target.mPurchaseDiscountTv = null;
        target.mPurchaseTotalTv = null;
        target.mPurchaseToZeroTv = null;
        target.mPurchaseMoreRl = null;
        target.mPurchaseGoPay = null;
        target.mHaveGoodsLl = null;
        target.mIsAllSelectCb = null;
        target.mSelectAllLl = null;
        target.mExitEditTv = null;
        target.mRemoveSelectedItemTv = null;
        target.mEditStatusLl = null;
        target.mPurchaseTitleCircleNameIv = null;
        target.mPurchaseSelectProviderTv = null;
        target.mPurchaseCircleNameIv = null;

        // Each anonymous listener captures target. Left on a view, it would keep the fragment
        // reachable and could still call onViewClicked after unbinding, so every stored view is
        // detached and then forgotten.
        view2131299948.setOnClickListener(null);
        view2131299948 = null;
        view2131300009.setOnClickListener(null);
        view2131300009 = null;
        view2131298632.setOnClickListener(null);
        view2131298632 = null;
        view2131298683.setOnClickListener(null);
        view2131298683 = null;
        view2131298853.setOnClickListener(null);
        view2131298853 = null;
        view2131298854.setOnClickListener(null);
        view2131298854 = null;
        view2131298938.setOnClickListener(null);
        view2131298938 = null;
        view2131299215.setOnClickListener(null);
        view2131299215 = null;
        view2131299002.setOnClickListener(null);
        view2131299002 = null;
        view2131299120.setOnClickListener(null);
        view2131299120 = null;
        view2131299478.setOnClickListener(null);
        view2131299478 = null;
        view2131299513.setOnClickListener(null);
        view2131299513 = null;
        view2131299997.setOnClickListener(null);
        view2131299997 = null;
        view2131298796.setOnClickListener(null);
        view2131298796 = null;
    }
}
