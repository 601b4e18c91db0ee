/*
 * Binds the RecyclerView of SaleAddressListActivity to mRv and sends clicks on returnTv and iv_add
 * to its onViewClicked through debouncing listeners. The two click views are kept only so that
 * unbind can detach their listeners. unbind clears mRv and throws if the bindings were already
 * released.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleAddressListActivity_ViewBinding implements Unbinder {
  private SaleAddressListActivity target;

  private View view7f090b04;

  private View view7f090659;

  public SaleAddressListActivity_ViewBinding(SaleAddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleAddressListActivity_ViewBinding(final SaleAddressListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the rv id is missing from the layout or is not a RecyclerView, so the activity can
    // rely on mRv being set.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view7f090b04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    view7f090659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleAddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    view7f090b04.setOnClickListener(null);
    view7f090b04 = null;
    view7f090659.setOnClickListener(null);
    view7f090659 = null;
  }
}
