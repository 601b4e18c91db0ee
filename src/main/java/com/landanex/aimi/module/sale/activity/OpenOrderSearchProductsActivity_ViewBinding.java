/*
 * Finds eight views of OpenOrderSearchProductsActivity inside a source view, checks each one's
 * type and assigns it to the matching field; unbind sets those fields back to null. No listeners
 * are attached, so unbind only clears fields.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class OpenOrderSearchProductsActivity_ViewBinding implements Unbinder {
  private OpenOrderSearchProductsActivity target;

  /**
   * Searches the activity window's decor view, so the layout must already be set, as onCreate does
   * before ButterKnife.bind.
   */
  public OpenOrderSearchProductsActivity_ViewBinding(OpenOrderSearchProductsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing from the source view or the view has a different type,
   * naming the field in the message.
   */
  public OpenOrderSearchProductsActivity_ViewBinding(OpenOrderSearchProductsActivity target,
      View source) {
    this.target = target;

    target.mSearchBackIv =
        Utils.findRequiredViewAsType(source, R.id.search_back_iv, "field 'mSearchBackIv'",
            ImageView.class);
    target.mSearchEtTop =
        Utils.findRequiredViewAsType(source, R.id.search_et_top, "field 'mSearchEtTop'",
            ClearEditText.class);
    target.mInnerRv = Utils.findRequiredViewAsType(source, R.id.inner_rv, "field 'mInnerRv'",
        RecyclerView.class);
    target.mInnerSwipe =
        Utils.findRequiredViewAsType(source, R.id.inner_swipe, "field 'mInnerSwipe'",
            SwipeRefreshLayout.class);
    target.mShowResultTv =
        Utils.findRequiredViewAsType(source, R.id.show_result_tv, "field 'mShowResultTv'",
            TextView.class);
    target.mSearchSureTv =
        Utils.findRequiredViewAsType(source, R.id.search_sure_tv, "field 'mSearchSureTv'",
            TextView.class);
    target.mSearchBottomRl =
        Utils.findRequiredViewAsType(source, R.id.search_bottom_rl, "field 'mSearchBottomRl'",
            RelativeLayout.class);
    target.mScanSearchTopTv =
        Utils.findRequiredViewAsType(source, R.id.scan_search_top_tv, "field 'mScanSearchTopTv'",
            TextView.class);
  }

  @Override
  public void unbind() {
    OpenOrderSearchProductsActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchBackIv = null;
    target.mSearchEtTop = null;
    target.mInnerRv = null;
    target.mInnerSwipe = null;
    target.mShowResultTv = null;
    target.mSearchSureTv = null;
    target.mSearchBottomRl = null;
    target.mScanSearchTopTv = null;
  }
}
