/*
 * Binds rv and swipe on the fragment from the root view. findRequiredViewAsType throws if either
 * id is missing or has the wrong view type. unbind nulls both fields and drops the fragment.
 */
package com.landanex.aimi.module.setting.store.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class CloudShopSelectSpreadToBannerFragment_ViewBinding implements Unbinder {
  private CloudShopSelectSpreadToBannerFragment target;

  public CloudShopSelectSpreadToBannerFragment_ViewBinding(
      CloudShopSelectSpreadToBannerFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe =
        Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CloudShopSelectSpreadToBannerFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.swipe = null;
  }
}
