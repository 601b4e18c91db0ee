/*
 * Binds the receivable-list activity's return button, debt row, recycler view and swipe layout,
 * and sends clicks on returnTv and rl_rece to onViewClicked. Each lookup fails immediately if the
 * id is missing from the view tree or the view has the wrong type. unbind nulls the activity's
 * fields, detaches both click listeners, and throws if it is called a second time.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleCustomerOrderOfReceivableActivity_ViewBinding implements Unbinder {
  private SaleCustomerOrderOfReceivableActivity target;

  private View returnTvView;

  private View rlReceView;

  public SaleCustomerOrderOfReceivableActivity_ViewBinding(SaleCustomerOrderOfReceivableActivity target) {
    // Uses the window decor view, so the layout must be set before binding; onCreate calls
    // setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public SaleCustomerOrderOfReceivableActivity_ViewBinding(final SaleCustomerOrderOfReceivableActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnTv, "field 'mReturnTv' and method 'onViewClicked'");
    target.mReturnTv = Utils.castView(view, R.id.returnTv, "field 'mReturnTv'", TextView.class);
    returnTvView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap on return or on the debt row is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRece = Utils.findRequiredViewAsType(source, R.id.tv_rece, "field 'mTvRece'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_rece, "field 'mRlRece' and method 'onViewClicked'");
    target.mRlRece = Utils.castView(view, R.id.rl_rece, "field 'mRlRece'", RelativeLayout.class);
    rlReceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mReceivableRv = Utils.findRequiredViewAsType(source, R.id.receivable_rv, "field 'mReceivableRv'", RecyclerView.class);
    target.mReceivableSwipe = Utils.findRequiredViewAsType(source, R.id.receivable_swipe, "field 'mReceivableSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SaleCustomerOrderOfReceivableActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnTv = null;
    target.mTvRece = null;
    target.mRlRece = null;
    target.mReceivableRv = null;
    target.mReceivableSwipe = null;

    // Only the two clickable views need their listeners cleared; the other views are only nulled
    // above.
    returnTvView.setOnClickListener(null);
    returnTvView = null;
    rlReceView.setOnClickListener(null);
    rlReceView = null;
  }
}
