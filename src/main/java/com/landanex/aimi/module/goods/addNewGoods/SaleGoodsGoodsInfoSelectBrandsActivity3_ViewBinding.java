/*
 * Connects SaleGoodsGoodsInfoSelectBrandsActivity3 to its layout. It looks up the rv list into mRv
 * and routes taps on returnTv and tv_commit to onViewClicked through debouncing listeners. unbind
 * reverses this and may run only once.
 */
package com.landanex.aimi.module.goods.addNewGoods;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsGoodsInfoSelectBrandsActivity3_ViewBinding implements Unbinder {
  private SaleGoodsGoodsInfoSelectBrandsActivity3 target;

  /**
   * Kept so that unbind can detach the returnTv listener.
   */
  private View view7f0905a4;

  /**
   * Kept so that unbind can detach the tv_commit listener.
   */
  private View view7f090934;

  public SaleGoodsGoodsInfoSelectBrandsActivity3_ViewBinding(SaleGoodsGoodsInfoSelectBrandsActivity3 target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SaleGoodsGoodsInfoSelectBrandsActivity3_ViewBinding(
      final SaleGoodsGoodsInfoSelectBrandsActivity3 target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing view, or a view of another type, fails here rather than later.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view7f0905a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view7f090934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleGoodsGoodsInfoSelectBrandsActivity3 target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    view7f0905a4.setOnClickListener(null);
    view7f0905a4 = null;
    view7f090934.setOnClickListener(null);
    view7f090934 = null;
  }
}
