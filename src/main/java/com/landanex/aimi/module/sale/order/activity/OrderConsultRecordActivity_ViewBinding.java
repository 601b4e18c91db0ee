/*
 * Binds the activity's views and click handlers by resource id. The constructor looks up the
 * RecyclerView, the title and the edit row in the given root and fails if any is missing or has
 * the wrong type. It then routes taps on returnTv and tvEdtRet to onViewClicked through debouncing
 * listeners. unbind clears the fields and the listeners and can run only once.
 */
package com.landanex.aimi.module.sale.order.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class OrderConsultRecordActivity_ViewBinding implements Unbinder {
  private OrderConsultRecordActivity target;

  private View returnTvView;

  private View tvEdtRetView;

  public OrderConsultRecordActivity_ViewBinding(OrderConsultRecordActivity target) {
    // Uses the decor view as the root, so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  public OrderConsultRecordActivity_ViewBinding(final OrderConsultRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llEdtRet = Utils.findRequiredViewAsType(source, R.id.llEdtRet, "field 'llEdtRet'", LinearLayout.class);
    // The view is kept in a field so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEdtRet, "method 'onViewClicked'");
    tvEdtRetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderConsultRecordActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.tvTitle = null;
    target.llEdtRet = null;

    returnTvView.setOnClickListener(null);
    returnTvView = null;
    tvEdtRetView.setOnClickListener(null);
    tvEdtRetView = null;
  }
}
