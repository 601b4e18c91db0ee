/*
 * Binds the six views of MarketingSecondKillActivityRecordDetailFragment into its fields by id
 * when constructed, and sets those fields back to null in unbind. findRequiredViewAsType throws
 * when an id is absent or the view has another type, and names the field in its message.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarketingSecondKillActivityRecordDetailFragment_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind, where null marks the bindings as cleared.
   */
  private MarketingSecondKillActivityRecordDetailFragment target;

  public MarketingSecondKillActivityRecordDetailFragment_ViewBinding(
      MarketingSecondKillActivityRecordDetailFragment target, View source) {
    this.target = target;

    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketingSecondKillActivityRecordDetailFragment target = this.target;
    // The target is cleared before the fields are, so a second unbind call throws instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;
    target.swipe = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvTime = null;
  }
}
