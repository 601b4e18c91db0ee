/*
 * Assigns SearchPreCradFragment's four annotated fields to the views with matching ids in the
 * inflated layout, and fails if a view is missing or has the wrong type. unbind clears those
 * fields again. No listeners are installed here; the fragment registers its own in initListener. A
 * second unbind throws, because the first call sets target to null.
 */
package com.landanex.aimi.module.appointment.fragment.card;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class SearchPreCradFragment_ViewBinding implements Unbinder {
  private SearchPreCradFragment target;

  public SearchPreCradFragment_ViewBinding(SearchPreCradFragment target, View source) {
    this.target = target;

    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.edtKey = Utils.findRequiredViewAsType(source, R.id.edt_key, "field 'edtKey'", ClearEditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchPreCradFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.edtKey = null;
    target.rv = null;
    target.swipe = null;
  }
}
