/*
 * Connects the activity to its layout by resource id. It fills the RecyclerView and title TextView
 * fields and sends taps on the return and commit buttons to onViewClicked through debouncing
 * listeners. unbind undoes this.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsGoodsInfoSelectSpecActivity_ViewBinding implements Unbinder {
  private SaleGoodsGoodsInfoSelectSpecActivity target;

  private View returnTvView;
  private View tvCommitView;

  public SaleGoodsGoodsInfoSelectSpecActivity_ViewBinding(
      SaleGoodsGoodsInfoSelectSpecActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SaleGoodsGoodsInfoSelectSpecActivity_ViewBinding(
      final SaleGoodsGoodsInfoSelectSpecActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required-view lookup throws when the id is absent from the layout.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleGoodsGoodsInfoSelectSpecActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.mRv = null;
    target.tv_title = null;

    // Listeners are removed so the views no longer call into the activity.
    returnTvView.setOnClickListener(null);
    returnTvView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;

  }
}
