/*
 * Binds rv and swipe from the inflated layout into the fragment's fields, throwing if either id is
 * missing or is not the expected type. unbind clears both fields.
 */
package com.landanex.aimi.module.setting.store.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class CloudShopSelectCommunityToBannerFragment_ViewBinding implements Unbinder {
  private CloudShopSelectCommunityToBannerFragment target;

  public CloudShopSelectCommunityToBannerFragment_ViewBinding(
      CloudShopSelectCommunityToBannerFragment target, View source) {
    this.target = target;

    // Passing the field name makes a lookup failure point to the fragment field concerned.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CloudShopSelectCommunityToBannerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the views, so any later unbind call fails the check above.
    this.target = null;

    target.rv = null;
    target.swipe = null;
  }
}
