/*
 * Fills the inner list fragment's rv and swipe fields by looking the views up by id in the
 * constructor. unbind clears them and throws if called a second time.
 */
package com.landanex.aimi.module.income.my_recommend.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class IncomeMyRecommendListInnerFragment_ViewBinding implements Unbinder {
  private IncomeMyRecommendListInnerFragment target;

  public IncomeMyRecommendListInnerFragment_ViewBinding(IncomeMyRecommendListInnerFragment target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, with a message naming the field.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IncomeMyRecommendListInnerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.swipe = null;
  }
}
