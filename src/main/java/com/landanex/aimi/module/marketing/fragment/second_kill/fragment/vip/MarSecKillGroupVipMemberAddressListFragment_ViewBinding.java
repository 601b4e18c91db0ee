/*
 * Binds this address list fragment's title text view and RecyclerView by id and clears them on
 * unbind. A missing id makes the constructor throw, and a second unbind throws
 * IllegalStateException.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.vip;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarSecKillGroupVipMemberAddressListFragment_ViewBinding implements Unbinder {
  private MarSecKillGroupVipMemberAddressListFragment target;

  public MarSecKillGroupVipMemberAddressListFragment_ViewBinding(
      MarSecKillGroupVipMemberAddressListFragment target, View source) {
    this.target = target;

    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MarSecKillGroupVipMemberAddressListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so only the first call gets past the null check above.
    this.target = null;

    target.tvReturn = null;
    target.rv = null;
  }
}
