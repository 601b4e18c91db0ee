/*
 * Binds MarketManageActivity's views. It stores gv_market_manager in the activity's grid field and
 * gives returnTv a debounced click listener that passes the clicked view to onViewClicked. unbind
 * clears the field and the listener and is allowed only once.
 */
package com.landanex.aimi.module.market;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarketManageActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which also makes a second unbind throw.
   */
  private MarketManageActivity target;

  /**
   * returnTv has no field in the activity; this reference exists only so unbind can remove the
   * listener.
   */
  private View returnTvView;

  @UiThread
  public MarketManageActivity_ViewBinding(MarketManageActivity target) {
    // Looks views up in the window decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketManageActivity_ViewBinding(final MarketManageActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a GridView.
    target.gvMarketManager = Utils.findRequiredViewAsType(source, R.id.gv_market_manager, "field 'gvMarketManager'", GridView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the activity's switch can tell which id was tapped.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketManageActivity target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvMarketManager = null;

    returnTvView.setOnClickListener(null);
    returnTvView = null;
  }
}
