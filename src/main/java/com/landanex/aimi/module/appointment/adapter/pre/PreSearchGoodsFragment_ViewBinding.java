/*
 * Connects the fragment's RecyclerView and SwipeRefreshLayout fields to their views by id, and
 * nulls them again on unbind.
 */
package com.landanex.aimi.module.appointment.adapter.pre;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreSearchGoodsFragment_ViewBinding implements Unbinder {
  private PreSearchGoodsFragment target;

  public PreSearchGoodsFragment_ViewBinding(PreSearchGoodsFragment target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type makes this lookup throw instead of leaving the
    // field null.
    target.mInnerRv = Utils.findRequiredViewAsType(source, R.id.inner_rv, "field 'mInnerRv'", RecyclerView.class);
    target.mInnerSwipe = Utils.findRequiredViewAsType(source, R.id.inner_swipe, "field 'mInnerSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PreSearchGoodsFragment target = this.target;
    // Only one unbind is allowed; a second call throws because the target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInnerRv = null;
    target.mInnerSwipe = null;
  }
}
