/*
 * Connects the fragment's annotated fields to their views in the given layout and routes taps on
 * tv_search to onViewClicked through a debouncing listener. unbind reverses this. It may be called
 * only once, and afterwards the fragment's bound fields are null.
 */
package com.landanex.aimi.module.search.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class SearchSmsTaskFragment_ViewBinding implements Unbinder {
  private SearchSmsTaskFragment target;

  /**
   * Kept only so unbind can detach the click listener from the search button.
   */
  private View tvSearch;

  public SearchSmsTaskFragment_ViewBinding(final SearchSmsTaskFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or of the wrong type, naming the field in the message.
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.edtKey = Utils.findRequiredViewAsType(source, R.id.edt_key, "field 'edtKey'", ClearEditText.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_content, "field 'swipe'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchSmsTaskFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.edtKey = null;
    target.line = null;
    target.rv = null;
    target.swipe = null;

    // Removing the listener releases the anonymous listener's reference to the fragment.
    tvSearch.setOnClickListener(null);
    tvSearch = null;
  }
}
