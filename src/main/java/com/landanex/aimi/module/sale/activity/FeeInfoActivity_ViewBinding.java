/*
 * Looks up FeeInfoActivity's list and fee-total views inside a source view and assigns them to its
 * fields. It also sends debounced clicks on the return view to onViewClicked. unbind undoes both.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class FeeInfoActivity_ViewBinding implements Unbinder {
  private FeeInfoActivity target;

  /**
   * Holds the return view so unbind can remove the click listener it set.
   */
  private View viewSource;

  public FeeInfoActivity_ViewBinding(FeeInfoActivity target) {
    // With no source view given, lookups search the activity window's decor view, so
    // setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public FeeInfoActivity_ViewBinding(final FeeInfoActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvFeeTotal =
        Utils.findRequiredViewAsType(source, R.id.tv_fee_total, "field 'tvFeeTotal'",
            TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FeeInfoActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvFeeTotal = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
