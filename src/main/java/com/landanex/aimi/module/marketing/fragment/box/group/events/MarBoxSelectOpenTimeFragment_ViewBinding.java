/*
 * Copies tv_return and rv into MarBoxSelectOpenTimeFragment's fields and makes the tv_sure view
 * call its onViewClicked through a DebouncingOnClickListener, which ignores rapid repeat taps.
 * unbind clears its own target first, so a second call throws "Bindings already cleared.". It then
 * nulls the two fields and removes the click listener.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.events;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarBoxSelectOpenTimeFragment_ViewBinding implements Unbinder {
  private MarBoxSelectOpenTimeFragment target;

  /**
   * Kept so that unbind can detach the listener it set on the tv_sure view.
   */
  private View tvSure;

  public MarBoxSelectOpenTimeFragment_ViewBinding(final MarBoxSelectOpenTimeFragment target,
      View source) {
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
    MarBoxSelectOpenTimeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;

    tvSure.setOnClickListener(null);
    tvSure = null;
  }
}
