/*
 * Connects GoodsInfoMoreFragment's mRv field to the view with id rv inside a source view, and
 * clears the field again on unbind. unbind works only once per binding.
 */
package com.landanex.aimi.module.goods.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class GoodsInfoMoreFragment_ViewBinding implements Unbinder {
  private GoodsInfoMoreFragment target;

  public GoodsInfoMoreFragment_ViewBinding(GoodsInfoMoreFragment target, View source) {
    this.target = target;

    // Fails if source has no rv view or if that view is not a RecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsInfoMoreFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
