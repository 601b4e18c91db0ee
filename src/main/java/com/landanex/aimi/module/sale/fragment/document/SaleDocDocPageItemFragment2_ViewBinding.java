/*
 * Binds the views of one fragment layout to the fields of SaleDocDocPageItemFragment2 and wires
 * four clickable rows to its onViewClicked method. The constructor looks up each required view by
 * resource id, assigns it to the fragment, and attaches a click listener to the four rows. unbind
 * reverses this by clearing the fragment's view fields and detaching those listeners. Construction
 * must come first, and unbind may run only once per binding.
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

/**
 * Holds the fragment and the four click-enabled views, so that unbind can release what the
 * constructor set up.
 */
public class SaleDocDocPageItemFragment2_ViewBinding implements Unbinder {
  private SaleDocDocPageItemFragment2 target;

  /**
   * The four click views are kept separately from the fragment's fields so their listeners can
   * still be removed after those fields are nulled.
   */
  private View llItem11ClickView;

  private View shopLlClickView;

  private View llItem12ClickView;

  private View llItem13ClickView;

  public SaleDocDocPageItemFragment2_ViewBinding(
      final SaleDocDocPageItemFragment2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and the quoted text names the field in that error, so a layout change fails here rather than
    // later.
    target.tv_under_line = Utils.findRequiredViewAsType(source, R.id.tv_under_line_item1, "field 'tv_under_line'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_item1, "field 'mRv'", RecyclerView.class);
    target.mDocSureSwipe = Utils.findRequiredViewAsType(source, R.id.doc_sure_swipe, "field 'mDocSureSwipe'", SwipeRefreshLayout.class);
    target.tv_item1_1_tv = Utils.findRequiredViewAsType(source, R.id.tv_item1_1_tv, "field 'tv_item1_1_tv'", TextView.class);
    target.tv_item1_3_tv = Utils.findRequiredViewAsType(source, R.id.tv_item1_3_tv, "field 'tv_item1_3_tv'", TextView.class);
    target.mIvItem11Tv = Utils.findRequiredViewAsType(source, R.id.iv_item1_1_tv, "field 'mIvItem11Tv'", ImageView.class);
    target.mIvItem13Tv = Utils.findRequiredViewAsType(source, R.id.iv_item1_3_tv, "field 'mIvItem13Tv'", ImageView.class);
    target.mOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'mOrderStatusTv'", TextView.class);
    target.mOrderStatusIv = Utils.findRequiredViewAsType(source, R.id.order_status_iv, "field 'mOrderStatusIv'", ImageView.class);
    target.mOrderStatusLl = Utils.findRequiredViewAsType(source, R.id.order_status_ll, "field 'mOrderStatusLl'", LinearLayout.class);
    // The view is looked up once, then cast for the field and reused for the listener, so the
    // field and the listener refer to the same row.
    view = Utils.findRequiredView(source, R.id.ll_item1_1, "field 'mLlItem11' and method 'onViewClicked'");
    target.mLlItem11 = Utils.castView(view, R.id.ll_item1_1, "field 'mLlItem11'", LinearLayout.class);
    llItem11ClickView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single doClick call, so one
    // burst of taps on the row opens at most one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four rows call the same onViewClicked with the clicked view, so the fragment must
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.mShopTv = Utils.findRequiredViewAsType(source, R.id.shop_tv, "field 'mShopTv'", TextView.class);
    target.mShopIv = Utils.findRequiredViewAsType(source, R.id.shop_iv, "field 'mShopIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shop_ll, "field 'mShopLl' and method 'onViewClicked'");
    target.mShopLl = Utils.castView(view, R.id.shop_ll, "field 'mShopLl'", LinearLayout.class);
    shopLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvItem12Tv = Utils.findRequiredViewAsType(source, R.id.tv_item1_2_tv, "field 'mTvItem12Tv'", TextView.class);
    target.mIvItem12Tv = Utils.findRequiredViewAsType(source, R.id.iv_item1_2_tv, "field 'mIvItem12Tv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_item1_2, "field 'mLlItem12' and method 'onViewClicked'");
    target.mLlItem12 = Utils.castView(view, R.id.ll_item1_2, "field 'mLlItem12'", LinearLayout.class);
    llItem12ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item1_3, "field 'mLlItem13' and method 'onViewClicked'");
    target.mLlItem13 = Utils.castView(view, R.id.ll_item1_3, "field 'mLlItem13'", LinearLayout.class);
    llItem13ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This container is bound as a field only and gets no click listener here.
    target.mFilterAllItem1 = Utils.findRequiredViewAsType(source, R.id.filter_all_item1, "field 'mFilterAllItem1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy is needed because the field is cleared before the fragment's views are
    // released.
    SaleDocDocPageItemFragment2 target = this.target;
    // A second unbind call on the same binding throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views of a destroyed layout.
    target.tv_under_line = null;
    target.mRv = null;
    target.mDocSureSwipe = null;
    target.tv_item1_1_tv = null;
    target.tv_item1_3_tv = null;
    target.mIvItem11Tv = null;
    target.mIvItem13Tv = null;
    target.mOrderStatusTv = null;
    target.mOrderStatusIv = null;
    target.mOrderStatusLl = null;
    target.mLlItem11 = null;
    target.mShopTv = null;
    target.mShopIv = null;
    target.mShopLl = null;
    target.mTvItem12Tv = null;
    target.mIvItem12Tv = null;
    target.mLlItem12 = null;
    target.mLlItem13 = null;
    target.mFilterAllItem1 = null;

    // Each listener refers to the fragment, so detaching it breaks the link from the old views
    // back to the fragment.
    llItem11ClickView.setOnClickListener(null);
    llItem11ClickView = null;
    shopLlClickView.setOnClickListener(null);
    shopLlClickView = null;
    llItem12ClickView.setOnClickListener(null);
    llItem12ClickView = null;
    llItem13ClickView.setOnClickListener(null);
    llItem13ClickView = null;
  }
}
