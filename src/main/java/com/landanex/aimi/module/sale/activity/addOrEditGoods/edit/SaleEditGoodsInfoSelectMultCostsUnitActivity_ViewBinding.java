/*
 * Connects the multi-cost unit screen's views to its activity. The recycler view and bottom bar
 * are looked up by id into the activity's fields, and five buttons are wired to onViewClicked. The
 * clicked views are held here only so unbind can remove their listeners. unbind clears the
 * activity's fields and these references, and throws if run a second time.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods.edit;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleEditGoodsInfoSelectMultCostsUnitActivity_ViewBinding implements Unbinder {
  private SaleEditGoodsInfoSelectMultCostsUnitActivity target;

  private View viewReturnTv;

  private View viewTvCommit;

  private View viewFastHatchBtn;

  private View viewTvAuto;

  private View viewTvReset;

  public SaleEditGoodsInfoSelectMultCostsUnitActivity_ViewBinding(
      SaleEditGoodsInfoSelectMultCostsUnitActivity target) {
    // The decor view is the lookup root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SaleEditGoodsInfoSelectMultCostsUnitActivity_ViewBinding(
      final SaleEditGoodsInfoSelectMultCostsUnitActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw when an id is absent or its view is not the requested type, so the layout must
    // contain every id used here.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    viewReturnTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // FastHatchBtn is only a click target here; unlike the spec screen's binding, it sets no field
    // on the activity.
    view = Utils.findRequiredView(source, R.id.FastHatchBtn, "method 'onViewClicked'");
    viewFastHatchBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auto, "method 'onViewClicked'");
    viewTvAuto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    viewTvReset = view;
    // Debouncing drops clicks that follow too closely, so repeated taps on reset call
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleEditGoodsInfoSelectMultCostsUnitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail the check above.
    this.target = null;

    target.mRv = null;
    target.llBottom = null;

    viewReturnTv.setOnClickListener(null);
    viewReturnTv = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewFastHatchBtn.setOnClickListener(null);
    viewFastHatchBtn = null;
    viewTvAuto.setOnClickListener(null);
    viewTvAuto = null;
    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
  }
}
