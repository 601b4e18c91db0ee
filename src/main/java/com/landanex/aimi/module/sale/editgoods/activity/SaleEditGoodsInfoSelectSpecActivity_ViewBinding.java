/*
 * Binds SaleEditGoodsInfoSelectSpecActivity's RecyclerView and title TextView into its fields. It
 * sends clicks on the return and commit buttons to the activity's onViewClicked through debouncing
 * listeners. The single-argument constructor looks views up in the window's decor view. unbind may
 * run only once, and it detaches both listeners.
 */
package com.landanex.aimi.module.sale.editgoods.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleEditGoodsInfoSelectSpecActivity_ViewBinding implements Unbinder {
  private SaleEditGoodsInfoSelectSpecActivity target;

  /**
   * Kept only so unbind can remove these buttons' click listeners.
   */
  private View view7f0905a4;

  private View view7f090934;

  @UiThread
  public SaleEditGoodsInfoSelectSpecActivity_ViewBinding(SaleEditGoodsInfoSelectSpecActivity target) {
    // The activity's layout must already be set for the decor view to contain these ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleEditGoodsInfoSelectSpecActivity_ViewBinding(
      final SaleEditGoodsInfoSelectSpecActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must provide both views.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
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
  @CallSuper
  public void unbind() {
    SaleEditGoodsInfoSelectSpecActivity target = this.target;
    // Unbinding twice throws, because target is nulled before the fields and listeners are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.tv_title = null;

    view7f0905a4.setOnClickListener(null);
    view7f0905a4 = null;
    view7f090934.setOnClickListener(null);
    view7f090934 = null;
  }
}
