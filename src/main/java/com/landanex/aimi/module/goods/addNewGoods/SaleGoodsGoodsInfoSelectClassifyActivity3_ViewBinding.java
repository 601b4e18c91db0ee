/*
 * Connects SaleGoodsGoodsInfoSelectClassifyActivity3 to its layout. The constructor finds three
 * required RecyclerViews and stores them in the activity's rv1, rv2 and rv3 fields. It also sends
 * clicks on the return, reset and commit views to the activity's onViewClicked. unbind undoes both
 * steps and works only once.
 */
package com.landanex.aimi.module.goods.addNewGoods;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsGoodsInfoSelectClassifyActivity3_ViewBinding implements Unbinder {
  private SaleGoodsGoodsInfoSelectClassifyActivity3 target;

  private View returnTvView;

  private View tvResettingView;

  private View tvCommitView;

  public SaleGoodsGoodsInfoSelectClassifyActivity3_ViewBinding(
      SaleGoodsGoodsInfoSelectClassifyActivity3 target) {
    // The decor view is used as the search root, so the activity must have set its content view
    // before this runs; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SaleGoodsGoodsInfoSelectClassifyActivity3_ViewBinding(
      final SaleGoodsGoodsInfoSelectClassifyActivity3 target, View source) {
    this.target = target;

    View view;
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
    // All three click targets share one handler, so onViewClicked has to tell them apart by view
    // id. DebouncingOnClickListener ignores rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resetting, "method 'onViewClicked'");
    tvResettingView = view;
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
    SaleGoodsGoodsInfoSelectClassifyActivity3 target = this.target;
    // target is nulled on the first call, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv1 = null;
    target.rv2 = null;
    target.rv3 = null;

    // Removing each listener drops the anonymous listener's reference back to the activity.
    returnTvView.setOnClickListener(null);
    returnTvView = null;
    tvResettingView.setOnClickListener(null);
    tvResettingView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
