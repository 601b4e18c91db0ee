/*
 * Links the search fragment's four view fields to their views in the root layout and clears them
 * again on unbind. There are no click listeners here; the fragment sets up its own.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class PreCustomerSearchFragment_ViewBinding implements Unbinder {
  private PreCustomerSearchFragment target;

  public PreCustomerSearchFragment_ViewBinding(PreCustomerSearchFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected class.
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.edtKey = Utils.findRequiredViewAsType(source, R.id.edt_key, "field 'edtKey'", ClearEditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PreCustomerSearchFragment target = this.target;
    // Clearing target first makes a second unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.edtKey = null;
    target.rv = null;
    target.swipe = null;
  }
}
