/*
 * Looks up rv and swipe in the inflated layout and assigns them to the fragment's fields, failing
 * if either id is missing or has the wrong view type. unbind nulls them again.
 */
package com.landanex.aimi.module.setting.store.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class CloudShopSelectActivityToBannerFragment_ViewBinding implements Unbinder {
  private CloudShopSelectActivityToBannerFragment target;

  public CloudShopSelectActivityToBannerFragment_ViewBinding(
      CloudShopSelectActivityToBannerFragment target, View source) {
    this.target = target;

    // The field name is passed so that a lookup failure names the fragment field.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CloudShopSelectActivityToBannerFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.swipe = null;
  }
}
