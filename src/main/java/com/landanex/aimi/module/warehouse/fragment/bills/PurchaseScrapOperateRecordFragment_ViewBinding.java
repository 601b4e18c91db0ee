/*
 * Connects a PurchaseScrapOperateRecordFragment to its inflated layout. The constructor looks up
 * four views by id under the given root and stores them in the fragment's fields. unbind clears
 * those fields again, so it belongs after the layout is torn down and may run only once.
 */
package com.landanex.aimi.module.warehouse.fragment.bills;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PurchaseScrapOperateRecordFragment_ViewBinding implements Unbinder {
  private PurchaseScrapOperateRecordFragment target;

  @UiThread
  public PurchaseScrapOperateRecordFragment_ViewBinding(PurchaseScrapOperateRecordFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the named class;
    // the quoted field text only labels that error.
    target.mStockOneRv = Utils.findRequiredViewAsType(source, R.id.stock_one_rv, "field 'mStockOneRv'", RecyclerView.class);
    target.mStockOneSwipe = Utils.findRequiredViewAsType(source, R.id.stock_one_swipe, "field 'mStockOneSwipe'", SwipeRefreshLayout.class);
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PurchaseScrapOperateRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStockOneRv = null;
    target.mStockOneSwipe = null;
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
  }
}
