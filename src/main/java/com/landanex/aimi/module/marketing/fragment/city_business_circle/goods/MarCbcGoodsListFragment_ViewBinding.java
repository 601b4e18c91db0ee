/*
 * Connects MarCbcGoodsListFragment to its layout. The constructor stores eleven required views in
 * the fragment's fields and sends clicks on tv_return, tv_add, ll_pop_price and ll_pop_level to
 * its onViewClicked, which switches on the view id. The four View fields keep those clicked views
 * so that unbind can remove their listeners. unbind then clears every field and throws if it is
 * called a second time.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.goods;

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

public class MarCbcGoodsListFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means this binding has already been released.
     */
    private MarCbcGoodsListFragment target;
    /**
     * Clickable views kept only so that unbind can detach their listeners.
     */
    private View view2131301502;
    private View view2131300820;
    private View view2131301039;
    private View view2131300836;

    public MarCbcGoodsListFragment_ViewBinding(final MarCbcGoodsListFragment target, View source) {
        this.target = target;

        View view;
        // tv_return and tv_add serve both as fields and as click targets, so each view is looked
        // up once, cast into its field and then given a listener.
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
        view2131301502 = view;
        // Debouncing drops a repeat click arriving in quick succession, so a double tap on back or
        // add is not handled twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvSearch is bound as a field only; the fragment hides it in initData.
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        view2131300820 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvPopLevel = Utils.findRequiredViewAsType(source, R.id.tv_pop_level, "field 'mTvPopLevel'", TextView.class);
        target.mIvPopLevel = Utils.findRequiredViewAsType(source, R.id.iv_pop_level, "field 'mIvPopLevel'", ImageView.class);
        target.mTvPopPrice = Utils.findRequiredViewAsType(source, R.id.tv_pop_price, "field 'mTvPopPrice'", TextView.class);
        target.mIvPopPrice = Utils.findRequiredViewAsType(source, R.id.iv_pop_price, "field 'mIvPopPrice'", ImageView.class);
        target.mLlPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'mLlPop'", LinearLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        // The two ll_pop rows have no field in the fragment; clicks on them open the price and
        // level filter dialogs through onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_pop_price, "method 'onViewClicked'");
        view2131301039 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pop_level, "method 'onViewClicked'");
        view2131300836 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MarCbcGoodsListFragment target = this.target;
        // Calling unbind twice throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.tvSearch = null;
        target.tvAdd = null;
        target.mTvPopLevel = null;
        target.mIvPopLevel = null;
        target.mTvPopPrice = null;
        target.mIvPopPrice = null;
        target.mLlPop = null;
        target.mRv = null;
        target.mSwipe = null;
        target.appBar = null;

        // Listeners are removed before the views are dropped, because each anonymous listener
        // captures the fragment.
        view2131301502.setOnClickListener(null);
        view2131301502 = null;
        view2131300820.setOnClickListener(null);
        view2131300820 = null;
        view2131301039.setOnClickListener(null);
        view2131301039 = null;
        view2131300836.setOnClickListener(null);
        view2131300836 = null;
    }
}
