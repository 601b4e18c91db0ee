/*
 * Binds the brand picker activity's RecyclerView field and sends clicks on the back and commit
 * views to its onViewClicked method. The one-argument constructor searches the activity window's
 * decor view. unbind clears the field and both listeners, and throws IllegalStateException if it
 * is called a second time.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsGoodsInfoSelectBrandsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private SaleGoodsGoodsInfoSelectBrandsActivity target;

  private View returnTvClickView;

  private View tvCommitClickView;

  @UiThread
  public SaleGoodsGoodsInfoSelectBrandsActivity_ViewBinding(
      SaleGoodsGoodsInfoSelectBrandsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleGoodsGoodsInfoSelectBrandsActivity_ViewBinding(
      final SaleGoodsGoodsInfoSelectBrandsActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // The back and commit views are kept only here, for unbind; the activity holds no field for
    // them.
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleGoodsGoodsInfoSelectBrandsActivity target = this.target;
    // A second unbind ends here with an exception instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    // Removing the listeners drops their references to the activity.
    returnTvClickView.setOnClickListener(null);
    returnTvClickView = null;
    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
  }
}
