/*
 * Connects the template screen's list and add-button fields to the views with those ids, and sends
 * clicks on the return view to onViewClicked. The one-argument constructor uses the window's decor
 * view as the root, so the content view must already be set. unbind clears the fields and removes
 * the click listener.
 */
package com.landanex.aimi.module.basesetting.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class BaseSettingPrintSaleFormworkHomeActivity_ViewBinding implements Unbinder {
  private BaseSettingPrintSaleFormworkHomeActivity target;

  private View returnTvView;

  public BaseSettingPrintSaleFormworkHomeActivity_ViewBinding(
      BaseSettingPrintSaleFormworkHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseSettingPrintSaleFormworkHomeActivity_ViewBinding(
      final BaseSettingPrintSaleFormworkHomeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseSettingPrintSaleFormworkHomeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.iv_add = null;

    // Removing the listener drops the reference to target that the anonymous listener holds.
    returnTvView.setOnClickListener(null);
    returnTvView = null;
  }
}
