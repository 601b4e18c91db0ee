/*
 * Binds the fragment's views: finds tv_return and rv in the inflated layout and assigns them to
 * its fields, and routes debounced clicks on tv_sure to onViewClicked. unbind clears the fields
 * and the listener and may be called only once.
 */
package com.landanex.aimi.module.marketing.fragment.flashkill;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SelectFlashKillOpenTimeFragment_ViewBinding implements Unbinder {
  private SelectFlashKillOpenTimeFragment target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View tvSureView;

  public SelectFlashKillOpenTimeFragment_ViewBinding(final SelectFlashKillOpenTimeFragment target,
      View source) {
    this.target = target;

    // Throws if the view is missing or of another type.
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectFlashKillOpenTimeFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;

    // Removing the listener drops its reference to the fragment.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
