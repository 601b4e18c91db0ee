/*
 * Connects SaleGoodsBrandActivity to its layout views. The constructor finds each required view by
 * id, stores it in the activity's field, and gives five controls debounced click listeners that
 * all forward to onViewClicked. unbind reverses this once by clearing the fields and listeners,
 * and a second call throws.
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

public class SaleGoodsBrandActivity_ViewBinding implements Unbinder {
  private SaleGoodsBrandActivity target;

  private View tvAddView;

  private View tvCommitView;

  private View tvGotoSearchView;

  private View tvCancelView;

  private View tvReturnView;

  /**
   * Uses the window's decor view as the root to search, so the activity's content view must
   * already be set.
   */
  public SaleGoodsBrandActivity_ViewBinding(SaleGoodsBrandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleGoodsBrandActivity_ViewBinding(final SaleGoodsBrandActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has the wrong type. The
    // string names the field for that error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on one another, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_commit, "field 'tvSure'", TextView.class);
    tvCommitView = view;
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
    // tv_return has no field in the activity, so only the listener is attached, and the view is
    // kept so unbind can detach it.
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
    SaleGoodsBrandActivity target = this.target;
    // target is cleared first, so a second unbind fails at once instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.swipe = null;
    target.tvAdd = null;
    target.tvSure = null;
    target.tvGotoSearch = null;
    target.rlTopTitle = null;
    target.llTopSearch = null;
    target.edtSearch = null;
    target.tvCancel = null;

    // The listeners are removed so the views no longer hold a reference to the activity.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvGotoSearchView.setOnClickListener(null);
    tvGotoSearchView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
  }
}
