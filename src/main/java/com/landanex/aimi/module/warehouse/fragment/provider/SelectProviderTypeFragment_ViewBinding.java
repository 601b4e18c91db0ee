/*
 * Connects the layout's views to SelectProviderTypeFragment. The constructor looks up returnTv and
 * swipeProviderType in the given root view and routes clicks on the add button to onViewClicked.
 * unbind clears those references and detaches the listener.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class SelectProviderTypeFragment_ViewBinding implements Unbinder {
  private SelectProviderTypeFragment target;

  private View addTypeView;

  public SelectProviderTypeFragment_ViewBinding(final SelectProviderTypeFragment target,
      View source) {
    this.target = target;

    View view;
    target.returnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'returnTv'", TextView.class);
    target.swipeProviderType = Utils.findRequiredViewAsType(source, R.id.swipe_provider_type, "field 'swipeProviderType'", SwipeMenuRecyclerView.class);
    // The add button is kept in addTypeView so that unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.tv_provider_type_add, "method 'onViewClicked'");
    addTypeView = view;
    // Clicks go through a debouncing listener before reaching onViewClicked, which filters out
    // rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SelectProviderTypeFragment target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnTv = null;
    target.swipeProviderType = null;

    addTypeView.setOnClickListener(null);
    addTypeView = null;
  }
}
