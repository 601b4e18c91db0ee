/*
 * Connects a MarketingFlashSaleSelectGoodsFragment to the views of an inflated layout, and later
 * disconnects it. The constructor looks up each view by id inside source and stores it in a
 * fragment field. Clickable views also get a debouncing listener that passes the tapped view to
 * target.onViewClicked. Some clicked views are not kept by the fragment; they are held only in
 * this object's private fields, so unbind can still detach their listeners. unbind must come after
 * the constructor and may run only once, because a second call throws.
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

import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;

public class MarketingFlashSaleSelectGoodsFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. The constructor sets it and unbind clears it, and unbind treats a
     * null value here as proof it already ran.
     */
    private MarketingFlashSaleSelectGoodsFragment target;

    /**
     * Every view that received a click listener is kept here so unbind can remove that listener.
     * For iv_search_goods, ll_popup_1 and ll_popup_3 these are the only references the binding
     * holds, since the fragment has no field for them.
     */
    private View viewTvTitle;
    private View viewLlPopup2;
    private View viewIvAdd;
    private View viewTvCommit;
    private View viewIvSearchGoods;
    private View viewLlPopup1;
    private View viewLlPopup3;

    /**
     * Binding is one pass over the layout. If a lookup finds no view with the requested id, or
     * finds a view of a different class than the field expects, it throws IllegalStateException,
     * and the fields assigned before it stay set.
     */
    public MarketingFlashSaleSelectGoodsFragment_ViewBinding(final MarketingFlashSaleSelectGoodsFragment target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message when the id is missing. It
        // names both the field and the click method that depend on this view.
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title' and method 'onViewClicked'");
        target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewTvTitle = view;
        // Every listener in this binding calls the same onViewClicked, so that method must tell
        // the sources apart from v, for example by v.getId(). The debouncing base class drops a
        // tap that arrives before the reset it posts after the previous tap has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that the fragment keeps but that take no clicks are found and cast in one step.
        // unbind only needs to null their fields.
        target.llFilter = Utils.findRequiredViewAsType(source, R.id.filter_all, "field 'llFilter'", LinearLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.iv_popup_1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'iv_popup_1'", ImageView.class);
        target.tv_popup_1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'tv_popup_1'", TextView.class);
        target.iv_popup_2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'iv_popup_2'", ImageView.class);
        target.tv_popup_2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'tv_popup_2'", TextView.class);
        target.iv_popup_3 = Utils.findRequiredViewAsType(source, R.id.iv_popup_3, "field 'iv_popup_3'", ImageView.class);
        target.tv_popup_3 = Utils.findRequiredViewAsType(source, R.id.tv_popup_3, "field 'tv_popup_3'", TextView.class);
        target.mSelectOpenSwipe = Utils.findRequiredViewAsType(source, R.id.select_open_swipe, "field 'mSelectOpenSwipe'", SwipeRefreshLayout.class);
        target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_popup_2, "field 'mLlPopup2' and method 'onViewClicked'");
        target.mLlPopup2 = Utils.castView(view, R.id.ll_popup_2, "field 'mLlPopup2'", LinearLayout.class);
        viewLlPopup2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClicked'");
        target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
        viewIvAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mBottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'mBottomLl'", LinearLayout.class);
        target.mAutoLineLayout = Utils.findRequiredViewAsType(source, R.id.auto_line_layout, "field 'mAutoLineLayout'", AutoLinefeedLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
        target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
        viewTvCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only a listener is attached here. The fragment gets no reference to this view, so
        // onViewClicked is its only contact with it.
        view = Utils.findRequiredView(source, R.id.iv_search_goods, "method 'onViewClicked'");
        viewIvSearchGoods = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_popup_1, "method 'onViewClicked'");
        viewLlPopup1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_popup_3, "method 'onViewClicked'");
        viewLlPopup3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // this.target is read and then cleared before any field is touched, so a repeated call
        // fails at the null check instead of working on an already cleared fragment.
        MarketingFlashSaleSelectGoodsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping these references means the fragment no longer holds the views once its layout
        // is discarded.
        target.tv_title = null;
        target.llFilter = null;
        target.mRv = null;
        target.iv_popup_1 = null;
        target.tv_popup_1 = null;
        target.iv_popup_2 = null;
        target.tv_popup_2 = null;
        target.iv_popup_3 = null;
        target.tv_popup_3 = null;
        target.mSelectOpenSwipe = null;
        target.app_bar = null;
        target.mLlPopup2 = null;
        target.mIvAdd = null;
        target.mBottomLl = null;
        target.mAutoLineLayout = null;
        target.mTvCommit = null;

        // Each listener is an anonymous class that captures target. Without this step, a view kept
        // alive elsewhere would still reach the fragment and could call onViewClicked after
        // unbinding.
        viewTvTitle.setOnClickListener(null);
        viewTvTitle = null;
        viewLlPopup2.setOnClickListener(null);
        viewLlPopup2 = null;
        viewIvAdd.setOnClickListener(null);
        viewIvAdd = null;
        viewTvCommit.setOnClickListener(null);
        viewTvCommit = null;
        viewIvSearchGoods.setOnClickListener(null);
        viewIvSearchGoods = null;
        viewLlPopup1.setOnClickListener(null);
        viewLlPopup1 = null;
        viewLlPopup3.setOnClickListener(null);
        viewLlPopup3 = null;
    }
}
