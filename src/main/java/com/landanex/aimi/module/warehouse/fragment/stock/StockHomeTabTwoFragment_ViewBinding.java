/*
 * Binds the layout views of a StockHomeTabTwoFragment into the fragment's fields and sends clicks
 * on six of those views to its onViewClicked method. The constructor must run first, against the
 * inflated root view, and unbind reverses all of it once. The fragment's fields and this class's
 * saved views stay in step: what the constructor set, unbind clears. Calling unbind a second time
 * throws instead of repeating the cleanup.
 */
package com.landanex.aimi.module.warehouse.fragment.stock;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landanex.aimi.R;

public class StockHomeTabTwoFragment_ViewBinding implements Unbinder {
  private StockHomeTabTwoFragment target;

  /**
   * Each of these six View fields keeps the raw clickable view found in the constructor, so unbind
   * can still remove its click listener after the fragment's own fields have been set to null.
   */
  private View llPopup1View;

  private View llPopup2View;

  private View llPopup3View;

  private View filtrateLlView;

  private View stockTwoFabView;

  private View stockAddIvView;

  public StockHomeTabTwoFragment_ViewBinding(final StockHomeTabTwoFragment target, View source) {
    // Kept so that unbind can tell whether it has already run, since unbind sets it back to null.
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has a different
    // class, and the quoted field text names the binding in that error.
    target.mTvPopup1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'mTvPopup1'",
        TextView.class);
    target.mIvPopup1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'mIvPopup1'",
        ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_popup_1, "field 'mLlPopup1' and method 'onViewClicked'");
    target.mLlPopup1 = Utils.castView(view, R.id.ll_popup_1, "field 'mLlPopup1'", LinearLayout.class);
    llPopup1View = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap
    // reaches onViewClicked once. All six clickable views go to that same method, which receives
    // the clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPopup2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'mTvPopup2'",
        TextView.class);
    target.mIvPopup2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'mIvPopup2'",
        ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_popup_2, "field 'mLlPopup2' and method 'onViewClicked'");
    target.mLlPopup2 = Utils.castView(view, R.id.ll_popup_2, "field 'mLlPopup2'", LinearLayout.class);
    llPopup2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPopup3 = Utils.findRequiredViewAsType(source, R.id.tv_popup_3, "field 'mTvPopup3'",
        TextView.class);
    target.mIvPopup3 = Utils.findRequiredViewAsType(source, R.id.iv_popup_3, "field 'mIvPopup3'",
        ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_popup_3, "field 'mLlPopup3' and method 'onViewClicked'");
    target.mLlPopup3 = Utils.castView(view, R.id.ll_popup_3, "field 'mLlPopup3'", LinearLayout.class);
    llPopup3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filtrate_ll, "field 'mFiltrateLl' and method 'onViewClicked'");
    target.mFiltrateLl = Utils.castView(view, R.id.filtrate_ll, "field 'mFiltrateLl'", LinearLayout.class);
    filtrateLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here through stock_two_swipe only fill fields and get no click listener.
    target.mTvUnderLine = Utils.findRequiredViewAsType(source, R.id.tv_under_line, "field 'mTvUnderLine'",
        TextView.class);
    target.mStockTwoRv = Utils.findRequiredViewAsType(source, R.id.stock_two_rv, "field 'mStockTwoRv'",
        RecyclerView.class);
    target.mStockTwoSwipe = Utils.findRequiredViewAsType(source, R.id.stock_two_swipe, "field 'mStockTwoSwipe'",
        SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.stock_two_fab, "field 'mStockTwoFab' and method 'onViewClicked'");
    target.mStockTwoFab = Utils.castView(view, R.id.stock_two_fab, "field 'mStockTwoFab'", FloatingActionButton.class);
    stockTwoFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This lookup only fills a field with no listener, unlike the stock_add_iv lookup that follows
    // it.
    target.mStockHomeNavIv = Utils.findRequiredViewAsType(source, R.id.stock_home_nav_iv, "field 'mStockHomeNavIv'",
        ImageView.class);
    view = Utils.findRequiredView(source, R.id.stock_add_iv, "field 'mStockAddIv' and method 'onViewClicked'");
    target.mStockAddIv = Utils.castView(view, R.id.stock_add_iv, "field 'mStockAddIv'", ImageView.class);
    stockAddIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last two lookups also get no listener, so unbind has no saved view to clear for them.
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.mFilterAll = Utils.findRequiredViewAsType(source, R.id.filter_all, "field 'mFilterAll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StockHomeTabTwoFragment target = this.target;
    // Clearing this.target on the first call makes any later unbind throw instead of writing to
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fragment's fields to null drops its references to the layout's views, so the
    // views are not held after they are torn down.
    target.mTvPopup1 = null;
    target.mIvPopup1 = null;
    target.mLlPopup1 = null;
    target.mTvPopup2 = null;
    target.mIvPopup2 = null;
    target.mLlPopup2 = null;
    target.mTvPopup3 = null;
    target.mIvPopup3 = null;
    target.mLlPopup3 = null;
    target.mFiltrateLl = null;
    target.mTvUnderLine = null;
    target.mStockTwoRv = null;
    target.mStockTwoSwipe = null;
    target.mStockTwoFab = null;
    target.mStockHomeNavIv = null;
    target.mStockAddIv = null;
    target.mIvSearch = null;
    target.mFilterAll = null;

    // Listeners are removed through the saved views because the fragment's fields are already null
    // at this point. Each saved view is then dropped.
    llPopup1View.setOnClickListener(null);
    llPopup1View = null;
    llPopup2View.setOnClickListener(null);
    llPopup2View = null;
    llPopup3View.setOnClickListener(null);
    llPopup3View = null;
    filtrateLlView.setOnClickListener(null);
    filtrateLlView = null;
    stockTwoFabView.setOnClickListener(null);
    stockTwoFabView = null;
    stockAddIvView.setOnClickListener(null);
    stockAddIvView = null;
  }
}
