/*
 * Connects SearchProjectFragment to its view tree. Eight views go into the fragment's fields, each
 * required and typed, and tv_return and rl_pull share one debounced listener that calls
 * onViewClicked. unbind resets the fields, detaches the listener and can run only once.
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
 * Binds the views and click targets by id, as the fragment's annotations ask.
 */
public class SearchProjectFragment_ViewBinding implements Unbinder {
  private SearchProjectFragment target;

  /**
   * The click targets; null after unbind.
   */
  private View[] clickViews;

  public SearchProjectFragment_ViewBinding(final SearchProjectFragment target, View source) {
    this.target = target;

    target.rvBlur = Utils.findRequiredViewAsType(source, R.id.rv_blur, "field 'rvBlur'", RecyclerView.class);
    target.edtKey = Utils.findRequiredViewAsType(source, R.id.edt_key, "field 'edtKey'", ClearEditText.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", RecyclerView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.swipeContent = Utils.findRequiredViewAsType(source, R.id.swipe_content, "field 'swipeContent'", SwipeRefreshLayout.class);
    target.ivPull = Utils.findRequiredViewAsType(source, R.id.iv_pull, "field 'ivPull'", ImageView.class);
    // Looked up without a type, so line holds a plain View and no cast can fail.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // A single listener for both views, so onViewClicked must tell them apart by its argument.
    // Taps are dropped until the main thread next runs its queue, so a fast double tap is handled
    // once.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // Throws if either id is missing from the layout.
    clickViews = new View[]{
        Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.rl_pull, "method 'onViewClicked'")
    };
    for (View v : clickViews) {
      v.setOnClickListener(click);
    }
  }

  @Override
  public void unbind() {
    SearchProjectFragment target = this.target;
    // A second call is rejected here, before the null clickViews array could be read.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBlur = null;
    target.edtKey = null;
    target.llContent = null;
    target.rvClassify = null;
    target.rvContent = null;
    target.swipeContent = null;
    target.ivPull = null;
    target.line = null;

    // The listener captures the fragment; removing it keeps the views from holding the fragment
    // after unbind.
    for (View v : clickViews) {
      v.setOnClickListener(null);
    }
    // Releases this binding's references to the two views.
    clickViews = null;
  }
}
