/*
 * Connects SelectGoodsProjectPriceFragment's title and list views to a layout, and wires the
 * confirm button to onViewClicked through a debouncing listener that drops fast repeat taps.
 * unbind clears both fields, detaches the button listener, and throws if it is called a second
 * time.
 */
package com.landanex.aimi.module.marketing.fragment.memberlevel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SelectGoodsProjectPriceFragment_ViewBinding implements Unbinder {
  private SelectGoodsProjectPriceFragment target;

  /**
   * Kept so unbind can detach the confirm listener.
   */
  private View sureView;

  public SelectGoodsProjectPriceFragment_ViewBinding(final SelectGoodsProjectPriceFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing or mistyped view throws here, when binding, not later when the field is used.
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectGoodsProjectPriceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
