/*
 * Connects the activity's view fields and click handling to the inflated layout through
 * ButterKnife. The constructor looks up each required view by id, casts it into the matching
 * field, and routes taps on both the return button and the commit button to onViewClicked through
 * debouncing listeners. unbind reverses this by clearing the fields and detaching the listeners.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsInfoInputInventoryActivity_ViewBinding implements Unbinder {
  private SaleGoodsInfoInputInventoryActivity target;

  private View returnTvView;
  private View commitTvView;

  public SaleGoodsInfoInputInventoryActivity_ViewBinding(
      SaleGoodsInfoInputInventoryActivity target) {
    // With no source view given, the window's decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SaleGoodsInfoInputInventoryActivity_ViewBinding(
      final SaleGoodsInfoInputInventoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnTv, "field 'mReturnTv' and method 'onViewClicked'");
    target.mReturnTv = Utils.castView(view, R.id.returnTv, "field 'mReturnTv'", TextView.class);
    returnTvView = view;
    // The debouncing listener drops rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mInputInventoryRv = Utils.findRequiredViewAsType(source, R.id.input_inventory_rv, "field 'mInputInventoryRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.commit_tv, "field 'mCommitTv' and method 'onViewClicked'");
    target.mCommitTv = Utils.castView(view, R.id.commit_tv, "field 'mCommitTv'", TextView.class);
    commitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SaleGoodsInfoInputInventoryActivity target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnTv = null;
    target.mTvTitle = null;
    target.mRlTop = null;
    target.mInputInventoryRv = null;
    target.mCommitTv = null;

    // The listeners are detached so the views no longer refer back to the activity.
    returnTvView.setOnClickListener(null);
    returnTvView = null;
    commitTvView.setOnClickListener(null);
    commitTvView = null;
  }
}
