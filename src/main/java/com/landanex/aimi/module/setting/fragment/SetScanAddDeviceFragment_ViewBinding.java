/*
 * Routes clicks on tv_return in the SetScanAddDeviceFragment layout to its onViewClicked through a
 * debouncing listener. The view is kept in a field so that unbind can detach the listener.
 */
package com.landanex.aimi.module.setting.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SetScanAddDeviceFragment_ViewBinding implements Unbinder {
  private SetScanAddDeviceFragment target;

  private View view7f0912d5;

  public SetScanAddDeviceFragment_ViewBinding(final SetScanAddDeviceFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
    view7f0912d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetScanAddDeviceFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the view's reference to the fragment captured by that listener.
    view7f0912d5.setOnClickListener(null);
    view7f0912d5 = null;
  }
}
