/*
 * Connects IncomeOneRecommendDetailFragment to its layout. The constructor finds each required
 * view in the inflated source by id and type and stores it in the fragment's fields. It then makes
 * the root view forward taps to the no-argument onViewClicked, which opens the detail for the
 * header entry. unbind clears those fields and the listener, and can run only once per binding.
 */
package com.landanex.aimi.module.income.my_recommend.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

public class IncomeOneRecommendDetailFragment_ViewBinding implements Unbinder {
  private IncomeOneRecommendDetailFragment target;

  private View rootView;

  public IncomeOneRecommendDetailFragment_ViewBinding(
      final IncomeOneRecommendDetailFragment target, View source) {
    this.target = target;

    View view;
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivTxtHead = Utils.findRequiredViewAsType(source, R.id.iv_txt_head, "field 'ivTxtHead'", CharAvatarRectView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.root, "method 'onViewClicked'");
    rootView = view;
    // The debouncing listener drops rapid repeat taps before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IncomeOneRecommendDetailFragment target = this.target;
    // Throws when target is already null, so a second unbind is reported rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;
    target.swipe = null;
    target.ivHead = null;
    target.ivTxtHead = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvTotal = null;

    // The listener holds the fragment, so it is removed to stop the root view keeping the fragment
    // reachable.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
