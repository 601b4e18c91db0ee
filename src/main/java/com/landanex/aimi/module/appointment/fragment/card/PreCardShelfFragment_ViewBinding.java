/*
 * Binds the store-selection screen's return label and list into a PreCardShelfFragment and routes
 * the tv_sure click to its onViewClicked. The confirm view is kept here only so that unbind can
 * detach its listener. unbind clears all references and throws if it is called twice.
 */
package com.landanex.aimi.module.appointment.fragment.card;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreCardShelfFragment_ViewBinding implements Unbinder {
  private PreCardShelfFragment target;

  private View tvSureClickView;

  public PreCardShelfFragment_ViewBinding(final PreCardShelfFragment target, View source) {
    this.target = target;

    View view;
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // tv_sure has no field on the fragment and is looked up only to attach the debounced listener.
    // That listener keeps a quick double tap from running the confirm handler twice.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PreCardShelfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;

    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;
  }
}
