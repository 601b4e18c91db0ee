/*
 * Binds the fragment's RecyclerView and SwipeRefreshLayout fields from the given root view in the
 * constructor, and nulls both fields in unbind. The constructor fails if either id is missing or
 * has another type.
 */
package com.landanex.aimi.module.marketing.fragment.distribution;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarketingDistributionBoardInnerFragment_ViewBinding implements Unbinder {
  private MarketingDistributionBoardInnerFragment target;

  public MarketingDistributionBoardInnerFragment_ViewBinding(
      MarketingDistributionBoardInnerFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarketingDistributionBoardInnerFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mSwipe = null;
  }
}
