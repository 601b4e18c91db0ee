/*
 * Connects SaleGoodsUnitActivity to its layout: the constructor looks up the list, add icon, save
 * text and return views, stores the first three in the activity's fields, and sends every click
 * from the last three to onViewClicked through debouncing listeners. unbind reverses this and can
 * run only once.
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

public class SaleGoodsUnitActivity_ViewBinding implements Unbinder {
  private SaleGoodsUnitActivity target;

  private View ivAddView;
  private View tvSureView;
  private View returnTvView;

  public SaleGoodsUnitActivity_ViewBinding(SaleGoodsUnitActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public SaleGoodsUnitActivity_ViewBinding(final SaleGoodsUnitActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is absent from the layout or the view has the wrong
    // type, rather than leaving a null field.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The return view gets a click listener but no field, since the activity declares none for it.
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SaleGoodsUnitActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.ivAdd = null;
    target.tvSure = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    returnTvView.setOnClickListener(null);
    returnTvView = null;
  }
}
