/*
 * Hooks the return-goods screen's back, more and send-address rows to
 * SaleKaidanReturngoodsActivity.onViewClicked and keeps each row so unbind can remove its
 * listener. No activity fields are assigned here, so unbind only detaches listeners, and it throws
 * if called a second time.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleKaidanReturngoodsActivity_ViewBinding implements Unbinder {
  private SaleKaidanReturngoodsActivity target;

  private View view2131297828;

  private View view2131297876;

  private View view2131297694;

  public SaleKaidanReturngoodsActivity_ViewBinding(SaleKaidanReturngoodsActivity target) {
    // Searches the whole window, so all three ids must already be in the inflated layout or
    // construction throws.
    this(target, target.getWindow().getDecorView());
  }

  public SaleKaidanReturngoodsActivity_ViewBinding(final SaleKaidanReturngoodsActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view2131297828 = view;
    // Debounced so that a repeat click arriving before the main thread has handled the previous
    // one is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more, "method 'onViewClicked'");
    view2131297876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_send_address, "method 'onViewClicked'");
    view2131297694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleKaidanReturngoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeat call fail the check above.
    this.target = null;


    view2131297828.setOnClickListener(null);
    view2131297828 = null;
    view2131297876.setOnClickListener(null);
    view2131297876 = null;
    view2131297694.setOnClickListener(null);
    view2131297694 = null;
  }
}
