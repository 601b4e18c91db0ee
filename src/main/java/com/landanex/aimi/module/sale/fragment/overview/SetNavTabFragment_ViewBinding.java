/*
 * Binds SetNavTabFragment's title and list views and connects the tv_sure button to its
 * no-argument onClick. It keeps that button so unbind can remove its listener after clearing the
 * fragment's fields. A second unbind throws.
 */
package com.landanex.aimi.module.sale.fragment.overview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SetNavTabFragment_ViewBinding implements Unbinder {
  private SetNavTabFragment target;

  private View tvSureView;

  public SetNavTabFragment_ViewBinding(final SetNavTabFragment target, View source) {
    this.target = target;

    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    // tv_sure is only a click target with no fragment field, so tvSureView holds the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SetNavTabFragment target = this.target;
    // Fails on a repeated unbind, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;

    // Detached so the button cannot call into the fragment after unbind.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
