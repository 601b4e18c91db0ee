/*
 * Connects SearchGoodsFragment to its view tree. Eight views are stored in the fragment's fields,
 * and rl_pull and tv_return share one debounced listener that calls onViewClicked. unbind must run
 * once; it nulls the fields and then removes and forgets the two click views.
 */
package com.landanex.aimi.module.search.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

/**
 * Binds the goods search views and its two click targets by id, as the fragment's annotations ask.
 */
public class SearchGoodsFragment_ViewBinding implements Unbinder {
  private SearchGoodsFragment target;

  /**
   * Kept so unbind can remove its listener; null after unbind.
   */
  private View rlPull;

  private View tvReturn;

  public SearchGoodsFragment_ViewBinding(final SearchGoodsFragment target, View source) {
    this.target = target;

    target.edtKey = Utils.findRequiredViewAsType(source, R.id.edt_key, "field 'edtKey'", ClearEditText.class);
    target.ivPull = Utils.findRequiredViewAsType(source, R.id.iv_pull, "field 'ivPull'", ImageView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", RecyclerView.class);
    target.rvBlur = Utils.findRequiredViewAsType(source, R.id.rv_blur, "field 'rvBlur'", RecyclerView.class);
    target.swipeContent = Utils.findRequiredViewAsType(source, R.id.swipe_content, "field 'swipeContent'", SwipeRefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // Both click targets throw when their id is missing from the layout. They are looked up before
    // the listener exists and given it afterwards.
    rlPull = Utils.findRequiredView(source, R.id.rl_pull, "method 'onViewClicked'");
    tvReturn = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
    // One debouncing instance handles both views, ignoring taps until the main thread next runs
    // its queue, so a quick double tap reaches onViewClicked once.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // onViewClicked must tell the two views apart by the view it is passed.
    rlPull.setOnClickListener(click);
    tvReturn.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    SearchGoodsFragment target = this.target;
    // The first unbind sets this.target to null, so a repeat call throws before it would reach
    // rlPull, which is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtKey = null;
    target.ivPull = null;
    target.line = null;
    target.rvClassify = null;
    target.rvBlur = null;
    target.swipeContent = null;
    target.rvContent = null;
    target.llContent = null;

    // Removing the listener drops the captured fragment from each view before the binding forgets
    // that view.
    rlPull.setOnClickListener(null);
    rlPull = null;
    tvReturn.setOnClickListener(null);
    tvReturn = null;
  }
}
