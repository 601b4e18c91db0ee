/*
 * Copies tv_return and rv into MarBoxBoxSetLimitSalePriceFragment's fields and wires the tv_sure
 * view to its onViewClicked through a DebouncingOnClickListener, so rapid repeat taps are dropped.
 * The tv_sure view is kept in a field so that unbind can remove that listener.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.member;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarBoxBoxSetLimitSalePriceFragment_ViewBinding implements Unbinder {
  private MarBoxBoxSetLimitSalePriceFragment target;

  private View tvSure;

  public MarBoxBoxSetLimitSalePriceFragment_ViewBinding(
      final MarBoxBoxSetLimitSalePriceFragment target, View source) {
    this.target = target;

    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MarBoxBoxSetLimitSalePriceFragment target = this.target;
    // Clearing this.target first means a repeated unbind fails at this check instead of touching
    // the fragment twice. After that, the two view fields are nulled and the click listener on
    // tv_sure is removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;

    tvSure.setOnClickListener(null);
    tvSure = null;
  }
}
