/*
 * Binds the activity's annotated views and click handler: it looks up the list, add and confirm
 * views in the given root, stores them in the activity fields, and gives the add, confirm and
 * return views debounced listeners that all forward to onViewClicked. unbind clears those fields
 * and listeners and can run only once.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsPriceNotLinkActivity_ViewBinding implements Unbinder {
  private SaleGoodsPriceNotLinkActivity target;

  private View ivAddView;

  private View tvSureView;

  private View returnTvView;

  public SaleGoodsPriceNotLinkActivity_ViewBinding(SaleGoodsPriceNotLinkActivity target) {
    // Without an explicit root, views are looked up in the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SaleGoodsPriceNotLinkActivity_ViewBinding(final SaleGoodsPriceNotLinkActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field or method in that error.
    target.rlv_notlink = Utils.findRequiredViewAsType(source, R.id.rlv_notlink, "field 'rlv_notlink'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    // The debouncing listener ignores clicks that arrive while a previous click is still being
    // handled, so one tap reaches onViewClicked once.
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
    // The return view gets only a listener and no activity field, so it is kept here just to clear
    // it in unbind.
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleGoodsPriceNotLinkActivity target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_notlink = null;
    target.ivAdd = null;
    target.tvSure = null;

    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    returnTvView.setOnClickListener(null);
    returnTvView = null;
  }
}
