/*
 * Connects PreCloudDocRvFragment's annotated fields to views found in the source view by id, and
 * sends clicks on the three filter headers to onViewClicked. The constructor fills each field with
 * Utils.findRequiredViewAsType, or with findRequiredView plus castView. It keeps the three
 * clickable views in view7f09095d, view7f0901fd and view7f090205 so unbind can detach their
 * listeners later. unbind works only once: it clears the target's fields and the listeners, and
 * throws on a second call.
 */
package com.landanex.aimi.module.appointment.fragment.bills;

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

public class PreCloudDocRvFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private PreCloudDocRvFragment target;

    /**
     * Holds the order_status_ll view, so its listener can be removed in unbind.
     */
    private View view7f09095d;
    /**
     * Holds the cloud_date_ll view, so its listener can be removed in unbind.
     */
    private View view7f0901fd;
    /**
     * Holds the cloud_shop_ll view, so its listener can be removed in unbind.
     */
    private View view7f090205;

    public PreCloudDocRvFragment_ViewBinding(final PreCloudDocRvFragment target, View source) {
        this.target = target;

        View view;
        // Each description string names the field, and where relevant the method, so that a
        // missing or wrongly typed view produces a clear error.
        target.mPreCloudRv = Utils.findRequiredViewAsType(source, R.id.pre_cloud_rv, "field 'mPreCloudRv'", RecyclerView.class);
        target.mPreCloudSwipe = Utils.findRequiredViewAsType(source, R.id.pre_cloud_swipe, "field 'mPreCloudSwipe'", SwipeRefreshLayout.class);
        target.mOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'mOrderStatusTv'", TextView.class);
        target.mOrderStatusIv = Utils.findRequiredViewAsType(source, R.id.order_status_iv, "field 'mOrderStatusIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.order_status_ll, "field 'mOrderStatusLl' and method 'onViewClicked'");
        target.mOrderStatusLl = Utils.castView(view, R.id.order_status_ll, "field 'mOrderStatusLl'", LinearLayout.class);
        view7f09095d = view;
        // DebouncingOnClickListener ignores clicks repeated in quick succession before it calls
        // doClick, which keeps one tap from opening the popup twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCloudDateTv = Utils.findRequiredViewAsType(source, R.id.cloud_date_tv, "field 'mCloudDateTv'", TextView.class);
        target.mCloudDateIv = Utils.findRequiredViewAsType(source, R.id.cloud_date_iv, "field 'mCloudDateIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.cloud_date_ll, "field 'mCloudDateLl' and method 'onViewClicked'");
        target.mCloudDateLl = Utils.castView(view, R.id.cloud_date_ll, "field 'mCloudDateLl'", LinearLayout.class);
        view7f0901fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCloudShopTv = Utils.findRequiredViewAsType(source, R.id.cloud_shop_tv, "field 'mCloudShopTv'", TextView.class);
        target.mCloudShopIv = Utils.findRequiredViewAsType(source, R.id.cloud_shop_iv, "field 'mCloudShopIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.cloud_shop_ll, "field 'mCloudShopLl' and method 'onViewClicked'");
        target.mCloudShopLl = Utils.castView(view, R.id.cloud_shop_ll, "field 'mCloudShopLl'", LinearLayout.class);
        view7f090205 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound but not clickable; the fragment uses it as the anchor for its popups.
        target.mFilterAllItem1 = Utils.findRequiredViewAsType(source, R.id.filter_all_item1, "field 'mFilterAllItem1'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Kept in a local so the fields can still be cleared after this.target is set to null.
        PreCloudDocRvFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so a second unbind throws instead of working on a released
        // fragment.
        this.target = null;

        target.mPreCloudRv = null;
        target.mPreCloudSwipe = null;
        target.mOrderStatusTv = null;
        target.mOrderStatusIv = null;
        target.mOrderStatusLl = null;
        target.mCloudDateTv = null;
        target.mCloudDateIv = null;
        target.mCloudDateLl = null;
        target.mCloudShopTv = null;
        target.mCloudShopIv = null;
        target.mCloudShopLl = null;
        target.mFilterAllItem1 = null;

        // Removing the listeners keeps these views from holding a reference back to the fragment.
        view7f09095d.setOnClickListener(null);
        view7f09095d = null;
        view7f0901fd.setOnClickListener(null);
        view7f0901fd = null;
        view7f090205.setOnClickListener(null);
        view7f090205 = null;
    }
}
