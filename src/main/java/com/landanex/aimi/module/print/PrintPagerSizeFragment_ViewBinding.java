/*
 * Binds the size screen's views by id. returnTv is found, cast and given a debouncing click
 * listener that calls onViewClicked, and rv is looked up as a RecyclerView. unbind reverses this
 * once.
 */
package com.landanex.aimi.module.print;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PrintPagerSizeFragment_ViewBinding implements Unbinder {
  private PrintPagerSizeFragment target;

  /**
   * Kept so unbind can detach the click listener from the return view.
   */
  private View view2131299076;

  public PrintPagerSizeFragment_ViewBinding(final PrintPagerSizeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnTv, "field 'returnTv' and method 'onViewClicked'");
    target.returnTv = Utils.castView(view, R.id.returnTv, "field 'returnTv'", TextView.class);
    view2131299076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PrintPagerSizeFragment target = this.target;
    // A second unbind call fails here, because the first one nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnTv = null;
    target.rv = null;

    view2131299076.setOnClickListener(null);
    view2131299076 = null;
  }
}
