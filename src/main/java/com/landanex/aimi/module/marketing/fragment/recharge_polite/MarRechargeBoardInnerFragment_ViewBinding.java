/*
 * Finds the fragment's RecyclerView and SwipeRefreshLayout by id in the given root and stores them
 * in its bound fields, then sets both to null on unbind.
 */
package com.landanex.aimi.module.marketing.fragment.recharge_polite;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarRechargeBoardInnerFragment_ViewBinding implements Unbinder {
  private MarRechargeBoardInnerFragment target;

  public MarRechargeBoardInnerFragment_ViewBinding(MarRechargeBoardInnerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or the view has the wrong
    // type.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarRechargeBoardInnerFragment target = this.target;
    // unbind works once; target is set to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mSwipe = null;
  }
}
