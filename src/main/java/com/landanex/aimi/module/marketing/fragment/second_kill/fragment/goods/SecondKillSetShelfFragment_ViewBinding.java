/*
 * Looks up the shelf picker's title view and list view in the inflated layout and assigns them to
 * the fragment's fields. unbind clears both fields, and a second unbind throws
 * IllegalStateException.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.goods;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SecondKillSetShelfFragment_ViewBinding implements Unbinder {
  private SecondKillSetShelfFragment target;

  public SecondKillSetShelfFragment_ViewBinding(SecondKillSetShelfFragment target, View source) {
    this.target = target;

    // Fails if the id is missing from the layout or the view has the wrong type. The string names
    // the field in that error.
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SecondKillSetShelfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the null check above.
    this.target = null;

    target.tvReturn = null;
    target.rv = null;
  }
}
