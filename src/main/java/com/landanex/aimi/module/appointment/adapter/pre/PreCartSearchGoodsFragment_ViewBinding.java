/*
 * Connects the fragment's eight @BindView fields to views found by id in the inflated layout, and
 * clears them again in unbind. The constructor fills every field and fails if a required view is
 * missing or has another type. unbind may run only once.
 */
package com.landanex.aimi.module.appointment.adapter.pre;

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

public class PreCartSearchGoodsFragment_ViewBinding implements Unbinder {
  private PreCartSearchGoodsFragment target;

  /**
   * The string in each lookup names the field in the error thrown when the view is absent or has
   * the wrong type.
   */
  public PreCartSearchGoodsFragment_ViewBinding(PreCartSearchGoodsFragment target, View source) {
    this.target = target;

    target.mSearchBackIv = Utils.findRequiredViewAsType(source, R.id.search_back_iv, "field 'mSearchBackIv'", ImageView.class);
    target.mScanSearchTopTv = Utils.findRequiredViewAsType(source, R.id.scan_search_top_tv, "field 'mScanSearchTopTv'", TextView.class);
    target.mSearchEtTop = Utils.findRequiredViewAsType(source, R.id.search_et_top, "field 'mSearchEtTop'", ClearEditText.class);
    target.mInnerRv = Utils.findRequiredViewAsType(source, R.id.inner_rv, "field 'mInnerRv'", RecyclerView.class);
    target.mInnerSwipe = Utils.findRequiredViewAsType(source, R.id.inner_swipe, "field 'mInnerSwipe'", SwipeRefreshLayout.class);
    target.mShowResultTv = Utils.findRequiredViewAsType(source, R.id.show_result_tv, "field 'mShowResultTv'", TextView.class);
    target.mSearchSureTv = Utils.findRequiredViewAsType(source, R.id.search_sure_tv, "field 'mSearchSureTv'", TextView.class);
    target.mSearchBottomRl = Utils.findRequiredViewAsType(source, R.id.search_bottom_rl, "field 'mSearchBottomRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PreCartSearchGoodsFragment target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from holding references to views of a destroyed
    // layout.
    target.mSearchBackIv = null;
    target.mScanSearchTopTv = null;
    target.mSearchEtTop = null;
    target.mInnerRv = null;
    target.mInnerSwipe = null;
    target.mShowResultTv = null;
    target.mSearchSureTv = null;
    target.mSearchBottomRl = null;
  }
}
