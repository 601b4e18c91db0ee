/*
 * Looks up nineteen views of the goods-selection fragment's layout and stores them in its fields.
 * Clicks on seven of them are routed to target.onViewClicked through debouncing listeners: the
 * title, search icon, add icon, three popup rows and commit text. The clickable views are also
 * kept in this object's own fields so that unbind can remove their listeners after nulling the
 * fragment's fields. unbind may run only once.
 */
package com.landanex.aimi.module.storehouse.fragment.cart;

import android.view.View;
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
import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;

public class StoreHouseSelectGoodOpenOrderFragment_ViewBinding implements Unbinder {
    private StoreHouseSelectGoodOpenOrderFragment target;

    /**
     * Raw references to the seven clickable views, held so unbind can clear their listeners after
     * the fragment's fields have already been nulled.
     */
    private View view7f09137d;
    private View view7f090712;
    private View view7f090659;
    private View view7f090800;
    private View view7f090802;
    private View view7f090804;
    private View view7f0910eb;

    /**
     * target is final so the anonymous listeners below can capture it; every listener forwards the
     * clicked view, and onViewClicked tells them apart by its id.
     */
    public StoreHouseSelectGoodOpenOrderFragment_ViewBinding(final StoreHouseSelectGoodOpenOrderFragment target, View source) {
        this.target = target;

        View view;
        // Fetches the view untyped first so the same object can be cast into the field and also
        // kept for the listener; the description string appears in the error if the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
        target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view7f09137d = view;
        // DebouncingOnClickListener drops a click that arrives right after another bound click,
        // before clicks are enabled again on the main thread, so a quick double tap runs
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search_goods, "field 'mIvSearchGoods' and method 'onViewClicked'");
        target.mIvSearchGoods = Utils.castView(view, R.id.iv_search_goods, "field 'mIvSearchGoods'", ImageView.class);
        view7f090712 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClicked'");
        target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
        view7f090659 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handling are found and cast in one step and are not remembered here,
        // since unbind only needs to null their fields.
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
        target.mTvPopup1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'mTvPopup1'", TextView.class);
        target.mIvPopup1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'mIvPopup1'", ImageView.class);
        // Each popup row is clickable as a whole; the row's text and icon bound just above get no
        // listeners of their own.
        view = Utils.findRequiredView(source, R.id.ll_popup_1, "field 'mLlPopup1' and method 'onViewClicked'");
        target.mLlPopup1 = Utils.castView(view, R.id.ll_popup_1, "field 'mLlPopup1'", LinearLayout.class);
        view7f090800 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvPopup2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'mTvPopup2'", TextView.class);
        target.mIvPopup2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'mIvPopup2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_popup_2, "field 'mLlPopup2' and method 'onViewClicked'");
        target.mLlPopup2 = Utils.castView(view, R.id.ll_popup_2, "field 'mLlPopup2'", LinearLayout.class);
        view7f090802 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvPopup3 = Utils.findRequiredViewAsType(source, R.id.tv_popup_3, "field 'mTvPopup3'", TextView.class);
        target.mIvPopup3 = Utils.findRequiredViewAsType(source, R.id.iv_popup_3, "field 'mIvPopup3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_popup_3, "field 'mLlPopup3' and method 'onViewClicked'");
        target.mLlPopup3 = Utils.castView(view, R.id.ll_popup_3, "field 'mLlPopup3'", LinearLayout.class);
        view7f090804 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The filter area, app bar, list, swipe refresh layout and wrapping layout are plain field
        // bindings with no listeners.
        target.mFilterAll = Utils.findRequiredViewAsType(source, R.id.filter_all, "field 'mFilterAll'", LinearLayout.class);
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mSelectOpenSwipe = Utils.findRequiredViewAsType(source, R.id.select_open_swipe, "field 'mSelectOpenSwipe'", SwipeRefreshLayout.class);
        target.mAutoLineLayout = Utils.findRequiredViewAsType(source, R.id.auto_line_layout, "field 'mAutoLineLayout'", AutoLinefeedLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
        target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
        view7f0910eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must be called once per binding; it drops the fragment's view fields first, then detaches
     * and forgets the listeners.
     */
    @Override
    public void unbind() {
        StoreHouseSelectGoodOpenOrderFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields are nulled makes any later unbind hit the check above.
        this.target = null;

        target.mTvTitle = null;
        target.mIvSearchGoods = null;
        target.mIvAdd = null;
        target.mRlTop = null;
        target.mTvPopup1 = null;
        target.mIvPopup1 = null;
        target.mLlPopup1 = null;
        target.mTvPopup2 = null;
        target.mIvPopup2 = null;
        target.mLlPopup2 = null;
        target.mTvPopup3 = null;
        target.mIvPopup3 = null;
        target.mLlPopup3 = null;
        target.mFilterAll = null;
        target.mAppBar = null;
        target.mRv = null;
        target.mSelectOpenSwipe = null;
        target.mAutoLineLayout = null;
        target.mTvCommit = null;

        // Setting each listener to null releases the anonymous listener and, with it, its captured
        // reference to the fragment.
        view7f09137d.setOnClickListener(null);
        view7f09137d = null;
        view7f090712.setOnClickListener(null);
        view7f090712 = null;
        view7f090659.setOnClickListener(null);
        view7f090659 = null;
        view7f090800.setOnClickListener(null);
        view7f090800 = null;
        view7f090802.setOnClickListener(null);
        view7f090802 = null;
        view7f090804.setOnClickListener(null);
        view7f090804 = null;
        view7f0910eb.setOnClickListener(null);
        view7f0910eb = null;
    }
}
