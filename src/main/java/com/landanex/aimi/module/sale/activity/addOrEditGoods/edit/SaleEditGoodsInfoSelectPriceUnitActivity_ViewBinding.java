/*
 * Looks up the activity's views in a source view, the decor view by default, and assigns them to
 * the activity's fields. It sends clicks on six views to onViewClicked through
 * DebouncingOnClickListener and keeps each clicked view, so unbind can detach its listener and
 * clear every reference.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods.edit;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * 商品--商品信息--选择按单位报价----
 */
public class SaleEditGoodsInfoSelectPriceUnitActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private SaleEditGoodsInfoSelectPriceUnitActivity target;

  /**
   * Kept only so unbind can remove the click listeners attached in the constructor.
   */
  private View fastHatchBtnView;
  private View ivAddView;
  private View returnTvView;
  private View tvCommitView;
  private View tvAutoView;
  private View tvResetView;

  public SaleEditGoodsInfoSelectPriceUnitActivity_ViewBinding(SaleEditGoodsInfoSelectPriceUnitActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SaleEditGoodsInfoSelectPriceUnitActivity_ViewBinding(final SaleEditGoodsInfoSelectPriceUnitActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string goes into that error message.
    target.mElv = Utils.findRequiredViewAsType(source, R.id.elv, "field 'mElv'", ExpandableListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.FastHatchBtn, "field 'FastHatchBtn' and method 'onViewClicked'");
    target.FastHatchBtn = Utils.castView(view, R.id.FastHatchBtn, "field 'FastHatchBtn'", TextView.class);
    fastHatchBtnView = view;
    // DebouncingOnClickListener ignores a second click posted before the first one is handled, so
    // a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'llBottom'", LinearLayout.class);
    // returnTv, tv_commit, tv_auto and tv_reset only get listeners; the activity has no field for
    // them.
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
    view = Utils.findRequiredView(source, R.id.tv_auto, "method 'onViewClicked'");
    tvAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleEditGoodsInfoSelectPriceUnitActivity target = this.target;
    // A second unbind throws instead of failing silently on the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mElv = null;
    target.FastHatchBtn = null;
    target.ivAdd = null;
    target.llBottom = null;

    // Removing the listeners drops their references to the activity before the view fields are
    // cleared.
    fastHatchBtnView.setOnClickListener(null);
    fastHatchBtnView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    returnTvView.setOnClickListener(null);
    returnTvView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvAutoView.setOnClickListener(null);
    tvAutoView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
  }
}
