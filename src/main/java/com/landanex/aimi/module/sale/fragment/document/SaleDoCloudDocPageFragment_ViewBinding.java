/*
 * Binds SaleDoCloudDocPageFragment to its layout: the constructor looks up each needed view in the
 * given root, assigns it to the fragment's fields, and routes clicks on the three filter headers
 * to onViewClicked. unbind() reverses this by nulling those fields and detaching the click
 * listeners. It may run only once per binding, because a second call throws IllegalStateException.
 */
package com.landanex.aimi.module.sale.fragment.document;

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

public class SaleDoCloudDocPageFragment_ViewBinding implements Unbinder {
  private SaleDoCloudDocPageFragment target;

  /**
   * Header views kept here so unbind() can remove their click listeners after the fragment's own
   * fields are nulled.
   */
  private View mOrderStatusLlView;
  private View mCloudDateLlView;
  private View mCloudShopLlView;

  /**
   * Each lookup fails at bind time if the id is absent or the view has the wrong type; the quoted
   * text names the field, and the method where one is wired, for that error message.
   */
  public SaleDoCloudDocPageFragment_ViewBinding(SaleDoCloudDocPageFragment target, View source) {
    this.target = target;

    target.mOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'mOrderStatusTv'", TextView.class);
    target.mOrderStatusIv = Utils.findRequiredViewAsType(source, R.id.order_status_iv, "field 'mOrderStatusIv'", ImageView.class);
    View view;
    // Untyped lookup followed by castView because the same view also needs a click listener
    // attached.
    view = Utils.findRequiredView(source, R.id.order_status_ll, "field 'mOrderStatusLl' and method 'onViewClicked'");
    target.mOrderStatusLl = Utils.castView(view, R.id.order_status_ll, "field 'mOrderStatusLl'", LinearLayout.class);
    mOrderStatusLlView = view;
    // Debounced listener that ignores rapid repeat clicks and passes the clicked view, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mCloudDateTv = Utils.findRequiredViewAsType(source, R.id.cloud_date_tv, "field 'mCloudDateTv'", TextView.class);
    target.mCloudDateIv = Utils.findRequiredViewAsType(source, R.id.cloud_date_iv, "field 'mCloudDateIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cloud_date_ll, "field 'mCloudDateLl' and method 'onViewClicked'");
    target.mCloudDateLl = Utils.castView(view, R.id.cloud_date_ll, "field 'mCloudDateLl'", LinearLayout.class);
    mCloudDateLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mCloudShopTv = Utils.findRequiredViewAsType(source, R.id.cloud_shop_tv, "field 'mCloudShopTv'", TextView.class);
    target.mCloudShopIv = Utils.findRequiredViewAsType(source, R.id.cloud_shop_iv, "field 'mCloudShopIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cloud_shop_ll, "field 'mCloudShopLl' and method 'onViewClicked'");
    target.mCloudShopLl = Utils.castView(view, R.id.cloud_shop_ll, "field 'mCloudShopLl'", LinearLayout.class);
    mCloudShopLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Anchor under which the fragment's filter popup is shown.
    target.mFilterAllItem1 = Utils.findRequiredViewAsType(source, R.id.filter_all_item1, "field 'mFilterAllItem1'", LinearLayout.class);
    target.mCloudRv = Utils.findRequiredViewAsType(source, R.id.cloud_rv, "field 'mCloudRv'", RecyclerView.class);
    target.mCloudSwipe = Utils.findRequiredViewAsType(source, R.id.cloud_swipe, "field 'mCloudSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SaleDoCloudDocPageFragment target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of nulling fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.mCloudRv = null;
    target.mCloudSwipe = null;

    // Listeners come off the saved views here because the fragment's fields were already cleared
    // above.
    mOrderStatusLlView.setOnClickListener(null);
    mOrderStatusLlView = null;
    mCloudDateLlView.setOnClickListener(null);
    mCloudDateLlView = null;
    mCloudShopLlView.setOnClickListener(null);
    mCloudShopLlView = null;
  }
}
