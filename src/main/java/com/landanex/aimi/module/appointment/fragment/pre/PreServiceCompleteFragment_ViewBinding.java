/*
 * Attaches a fragment to the views inside an inflated layout, and later detaches it. The
 * constructor looks up every required view in the given root by id and stores it in the matching
 * field of the fragment. Three of the rows also get a click listener that passes the clicked view
 * to the fragment's onViewClicked. unbind undoes all of this and must be called at most once after
 * the constructor, because the cleared target marks the binding as spent.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreServiceCompleteFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null means the bindings have already been cleared.
     */
    private PreServiceCompleteFragment target;

    /**
     * The three clickable rows are kept here so that unbind can remove their listeners after the
     * fragment fields are nulled.
     */
    private View llItem11View;
    private View shopLlView;
    private View llItem13View;

    public PreServiceCompleteFragment_ViewBinding(final PreServiceCompleteFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted field description goes into that error message.
        target.mRemindRv = Utils.findRequiredViewAsType(source, R.id.remind_rv, "field 'mRemindRv'", RecyclerView.class);
        target.mRemindSwipe = Utils.findRequiredViewAsType(source, R.id.remind_swipe, "field 'mRemindSwipe'", SwipeRefreshLayout.class);
        target.mTvItem11Tv = Utils.findRequiredViewAsType(source, R.id.tv_item1_1_tv, "field 'mTvItem11Tv'", TextView.class);
        target.mIvItem11Tv = Utils.findRequiredViewAsType(source, R.id.iv_item1_1_tv, "field 'mIvItem11Tv'", ImageView.class);
        View view;
        // The lookup and the cast are done in two steps so that the same View can be stored in the
        // field, remembered for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.ll_item1_1, "field 'mLlItem11' and method 'onViewClicked'");
        target.mLlItem11 = Utils.castView(view, R.id.ll_item1_1, "field 'mLlItem11'", LinearLayout.class);
        llItem11View = view;
        // The debouncing listener filters rapid repeat clicks before doClick runs, so a double tap
        // does not open the filter menu twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mShopTv = Utils.findRequiredViewAsType(source, R.id.shop_tv, "field 'mShopTv'", TextView.class);
        target.mShopIv = Utils.findRequiredViewAsType(source, R.id.shop_iv, "field 'mShopIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.shop_ll, "field 'mShopLl' and method 'onViewClicked'");
        target.mShopLl = Utils.castView(view, R.id.shop_ll, "field 'mShopLl'", LinearLayout.class);
        shopLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvItem13Tv = Utils.findRequiredViewAsType(source, R.id.tv_item1_3_tv, "field 'mTvItem13Tv'", TextView.class);
        target.mIvItem13Tv = Utils.findRequiredViewAsType(source, R.id.iv_item1_3_tv, "field 'mIvItem13Tv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_item1_3, "field 'mLlItem13' and method 'onViewClicked'");
        target.mLlItem13 = Utils.castView(view, R.id.ll_item1_3, "field 'mLlItem13'", LinearLayout.class);
        llItem13View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvUnderLineItem1 = Utils.findRequiredViewAsType(source, R.id.tv_under_line_item1, "field 'mTvUnderLineItem1'", TextView.class);
        target.mFilterAllItem1 = Utils.findRequiredViewAsType(source, R.id.filter_all_item1, "field 'mFilterAllItem1'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PreServiceCompleteFragment target = this.target;
        // A second call to unbind lands here and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRemindRv = null;
        target.mRemindSwipe = null;
        target.mTvItem11Tv = null;
        target.mIvItem11Tv = null;
        target.mLlItem11 = null;
        target.mShopTv = null;
        target.mShopIv = null;
        target.mShopLl = null;
        target.mTvItem13Tv = null;
        target.mIvItem13Tv = null;
        target.mLlItem13 = null;
        target.mTvUnderLineItem1 = null;
        target.mFilterAllItem1 = null;

        // Removing the listeners drops the anonymous listener objects, which capture target, so
        // the views no longer refer to the fragment.
        llItem11View.setOnClickListener(null);
        llItem11View = null;
        shopLlView.setOnClickListener(null);
        shopLlView = null;
        llItem13View.setOnClickListener(null);
        llItem13View = null;
    }
}
