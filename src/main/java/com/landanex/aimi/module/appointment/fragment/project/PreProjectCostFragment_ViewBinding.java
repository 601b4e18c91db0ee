/*
 * Binds the return button, list and confirm view of PreProjectCostFragment from the root view, and
 * sends confirm clicks to onViewClicked through a debouncing listener. unbind nulls the fields and
 * detaches that listener. A second call to unbind throws IllegalStateException.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreProjectCostFragment_ViewBinding implements Unbinder {
  private PreProjectCostFragment target;

  /**
   * Holds the confirm view so unbind can remove its listener.
   */
  private View view7f09135b;

  public PreProjectCostFragment_ViewBinding(final PreProjectCostFragment target, View source) {
    this.target = target;

    View view;
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The same found view is cast into tvSure and given the click listener; a missing id or a
    // wrong widget type throws here.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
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
    PreProjectCostFragment target = this.target;
    // Nulling target first makes a repeated unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;
    target.tvSure = null;

    view7f09135b.setOnClickListener(null);
    view7f09135b = null;
  }
}
