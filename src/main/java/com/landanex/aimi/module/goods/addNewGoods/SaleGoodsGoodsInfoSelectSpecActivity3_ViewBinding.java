/*
 * Connects SaleGoodsGoodsInfoSelectSpecActivity3 to its layout. The constructor finds the required
 * RecyclerView and title TextView and stores them in mRv and tv_title. It sends clicks on the
 * return and commit views to the activity's onViewClicked. unbind undoes this and may be called
 * only once.
 */
package com.landanex.aimi.module.goods.addNewGoods;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsGoodsInfoSelectSpecActivity3_ViewBinding implements Unbinder {
  private SaleGoodsGoodsInfoSelectSpecActivity3 target;

  private View returnTvView;

  private View tvCommitView;

  public SaleGoodsGoodsInfoSelectSpecActivity3_ViewBinding(
      SaleGoodsGoodsInfoSelectSpecActivity3 target) {
    // The content view has to be set before this runs, because lookups start from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SaleGoodsGoodsInfoSelectSpecActivity3_ViewBinding(
      final SaleGoodsGoodsInfoSelectSpecActivity3 target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Both click targets share one handler, which switches on view id. Debouncing ignores rapid
    // repeat clicks, so one tap on commit finishes the screen only once.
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
    SaleGoodsGoodsInfoSelectSpecActivity3 target = this.target;
    // A second unbind call throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.tv_title = null;

    returnTvView.setOnClickListener(null);
    returnTvView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
