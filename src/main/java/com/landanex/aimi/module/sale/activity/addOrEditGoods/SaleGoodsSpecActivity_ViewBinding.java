/*
 * Connects SaleGoodsSpecActivity to its layout. It finds the refresh layout, the spec list, the
 * top title bar, the search bar and the search field, and stores them in the activity's fields. It
 * gives the add, confirm, go-to-search, cancel and return views debounced click listeners that all
 * call onViewClicked, so that one method tells them apart by view id. unbind clears every field
 * and listener and may be called only once.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class SaleGoodsSpecActivity_ViewBinding implements Unbinder {
  private SaleGoodsSpecActivity target;

  private View tvAddView;
  private View tvSureView;
  private View tvGotoSearchView;
  private View tvCancelView;
  private View tvReturnView;

  public SaleGoodsSpecActivity_ViewBinding(SaleGoodsSpecActivity target) {
    // Views are looked up under the window's decor view; a required id missing from the layout
    // makes the lookup throw instead of leaving a field null.
    this(target, target.getWindow().getDecorView());
  }

  public SaleGoodsSpecActivity_ViewBinding(final SaleGoodsSpecActivity target, View source) {
    this.target = target;

    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.rvSpec = Utils.findRequiredViewAsType(source, R.id.rv_spec, "field 'rvSpec'", RecyclerView.class);
    View view;
    // Each clickable view is also kept in its own field here so unbind can detach its listener
    // later; the debouncing wrapper filters repeated clicks before they reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goto_search, "field 'tvGotoSearch' and method 'onViewClicked'");
    target.tvGotoSearch = Utils.castView(view, R.id.tv_goto_search, "field 'tvGotoSearch'", TextView.class);
    tvGotoSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views and the search field are bound as fields only, with no click handling.
    target.rlTopTitle = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", RelativeLayout.class);
    target.llTopSearch = Utils.findRequiredViewAsType(source, R.id.ll_top_search, "field 'llTopSearch'", LinearLayout.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The return view gets a listener but no activity field, so the activity sees it only as the
    // view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
    tvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleGoodsSpecActivity target = this.target;
    // A second unbind throws IllegalStateException since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to the views; the listeners are
    // detached next so none of them calls onViewClicked after unbinding.
    target.swipe = null;
    target.rvSpec = null;
    target.tvAdd = null;
    target.tvSure = null;
    target.tvGotoSearch = null;
    target.rlTopTitle = null;
    target.llTopSearch = null;
    target.edtSearch = null;
    target.tvCancel = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvGotoSearchView.setOnClickListener(null);
    tvGotoSearchView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
  }
}
