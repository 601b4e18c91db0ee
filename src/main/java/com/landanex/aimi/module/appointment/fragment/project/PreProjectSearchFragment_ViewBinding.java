/*
 * Binds the search fragment's return view, keyword box, list and refresh layout by looking each
 * one up by id in the given root view. The lookup fails if a view is missing or has another type.
 * unbind sets all four fields back to null.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class PreProjectSearchFragment_ViewBinding implements Unbinder {
  private PreProjectSearchFragment target;

  public PreProjectSearchFragment_ViewBinding(PreProjectSearchFragment target, View source) {
    this.target = target;

    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.edtKey = Utils.findRequiredViewAsType(source, R.id.edt_key, "field 'edtKey'", ClearEditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PreProjectSearchFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.edtKey = null;
    target.rv = null;
    target.swipe = null;
  }
}
