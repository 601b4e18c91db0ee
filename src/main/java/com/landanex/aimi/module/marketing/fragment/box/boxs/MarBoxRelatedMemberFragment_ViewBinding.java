/*
 * Attaches MarBoxRelatedMemberFragment's title text and list to their views, and routes clicks on
 * the add and confirm buttons to onViewClicked. unbind nulls both fields and removes both
 * listeners, and throws if the binding was already cleared.
 */
package com.landanex.aimi.module.marketing.fragment.box.boxs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarBoxRelatedMemberFragment_ViewBinding implements Unbinder {
  private MarBoxRelatedMemberFragment target;

  /**
   * Held so unbind can detach the add button's listener.
   */
  private View view7f091053;

  /**
   * Held so unbind can detach the confirm button's listener.
   */
  private View view7f09135b;

  public MarBoxRelatedMemberFragment_ViewBinding(final MarBoxRelatedMemberFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id or the view has a different type.
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view7f091053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view7f09135b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarBoxRelatedMemberFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;

    view7f091053.setOnClickListener(null);
    view7f091053 = null;
    view7f09135b.setOnClickListener(null);
    view7f09135b = null;
  }
}
