/*
 * Finds the title text view, the recycler view and the swipe refresh layout in the root view and
 * stores them in the fragment's fields. It throws if any id is missing or has the wrong type.
 * Unbind nulls the three fields and throws if it is run a second time.
 */
package com.landanex.aimi.module.setting.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SetDeviceKaijiLogFragment_ViewBinding implements Unbinder {
  private SetDeviceKaijiLogFragment target;

  public SetDeviceKaijiLogFragment_ViewBinding(SetDeviceKaijiLogFragment target, View source) {
    this.target = target;

    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SetDeviceKaijiLogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;
    target.swipe = null;
  }
}
