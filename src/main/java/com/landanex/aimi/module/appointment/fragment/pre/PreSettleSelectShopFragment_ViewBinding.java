/*
 * Finds the return TextView and the RecyclerView in source and assigns them to the fragment;
 * unbind nulls both and throws if called again. No click listeners are set, so there is nothing to
 * detach.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * 预约-挂单-挂单账单-服务账单列表-选择服务店铺
 */
public class PreSettleSelectShopFragment_ViewBinding implements Unbinder {
  private PreSettleSelectShopFragment target;

  /**
   * Either lookup throws IllegalStateException if its id is missing or belongs to a view of
   * another type.
   */
  public PreSettleSelectShopFragment_ViewBinding(PreSettleSelectShopFragment target, View source) {
    this.target = target;

    target.mReturnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'mReturnTv'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PreSettleSelectShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnTv = null;
    target.mRv = null;
  }
}
