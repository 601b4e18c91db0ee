/*
 * Connects an IgouTeamActivityLsFragment to the views in its inflated layout. The constructor
 * looks up each view by id and stores it in the fragment's fields. It also attaches click
 * listeners to four of those views, and every listener forwards to the fragment's single
 * onViewClicked handler. The four clickable views are also kept in this object's own fields so
 * that unbind can detach their listeners. Construct the binding once with the layout root, then
 * call unbind once when the view goes away; a second unbind throws.
 */
package com.landanex.aimi.module.income.igou_team.fragment;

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

public class IgouTeamActivityLsFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null value is what marks this binding as already cleared.
     */
    private IgouTeamActivityLsFragment target;

    /**
     * These four references exist only so unbind can remove the click listeners after the
     * fragment's own fields have been nulled.
     */
    private View flashSaleDateLlView;
    private View flashSaleShopLlView;
    private View ivNavigationView;
    private View tvTitleView;

    /**
     * Each required lookup throws, naming the field, when the id is missing from source or the
     * view has an unexpected type, so the layout must contain every id used here.
     */
    public IgouTeamActivityLsFragment_ViewBinding(final IgouTeamActivityLsFragment target, View source) {
        this.target = target;

        target.mFlashSaleDateTv = Utils.findRequiredViewAsType(source, R.id.flash_sale_date_tv, "field 'mFlashSaleDateTv'", TextView.class);
        target.mFlashSaleDateIv = Utils.findRequiredViewAsType(source, R.id.flash_sale_date_iv, "field 'mFlashSaleDateIv'", ImageView.class);
        View view;
        // The view is fetched untyped first because it is needed twice: cast for the fragment
        // field, and kept as a plain View for listener removal.
        view = Utils.findRequiredView(source, R.id.flash_sale_date_ll, "field 'mFlashSaleDateLl' and method 'onViewClicked'");
        target.mFlashSaleDateLl = Utils.castView(view, R.id.flash_sale_date_ll, "field 'mFlashSaleDateLl'", LinearLayout.class);
        flashSaleDateLlView = view;
        // The debouncing listener keeps a rapid second tap from reaching the handler again before
        // the first one has been processed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners pass the tapped view, so onViewClicked has to tell them apart
                // by the view's id.
                target.onViewClicked(p0);
            }
        });
        target.mFlashSaleShopTv = Utils.findRequiredViewAsType(source, R.id.flash_sale_shop_tv, "field 'mFlashSaleShopTv'", TextView.class);
        target.mFlashSaleShopIv = Utils.findRequiredViewAsType(source, R.id.flash_sale_shop_iv, "field 'mFlashSaleShopIv'", ImageView.class);
        View view2;
        view2 = Utils.findRequiredView(source, R.id.flash_sale_shop_ll, "field 'mFlashSaleShopLl' and method 'onViewClicked'");
        target.mFlashSaleShopLl = Utils.castView(view2, R.id.flash_sale_shop_ll, "field 'mFlashSaleShopLl'", LinearLayout.class);
        flashSaleShopLlView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFilterAllItem1 = Utils.findRequiredViewAsType(source, R.id.filter_all_item1, "field 'mFilterAllItem1'", LinearLayout.class);
        target.mFlashSaleRv = Utils.findRequiredViewAsType(source, R.id.flash_sale_rv, "field 'mFlashSaleRv'", RecyclerView.class);
        target.mFlashSaleSwipe = Utils.findRequiredViewAsType(source, R.id.flash_sale_swipe, "field 'mFlashSaleSwipe'", SwipeRefreshLayout.class);
        View view3;
        view3 = Utils.findRequiredView(source, R.id.iv_navigation, "field 'mIvNavigation' and method 'onViewClicked'");
        target.mIvNavigation = Utils.castView(view3, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
        ivNavigationView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view4;
        view4 = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
        target.mTvTitle = Utils.castView(view4, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        tvTitleView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        IgouTeamActivityLsFragment target = this.target;
        // Unbinding twice is treated as an error rather than ignored.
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
        target.mIvNavigation = null;
        target.mTvTitle = null;
        target.mAppBar = null;

        // Listeners are detached through the retained references, because the matching fragment
        // fields were already set to null above.
        flashSaleDateLlView.setOnClickListener(null);
        flashSaleDateLlView = null;
        flashSaleShopLlView.setOnClickListener(null);
        flashSaleShopLlView = null;
        ivNavigationView.setOnClickListener(null);
        ivNavigationView = null;
        tvTitleView.setOnClickListener(null);
        tvTitleView = null;
    }
}
