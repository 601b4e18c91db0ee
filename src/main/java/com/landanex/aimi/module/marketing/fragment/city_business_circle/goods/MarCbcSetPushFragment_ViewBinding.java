/*
 * Fills MarCbcSetPushFragment's tvReturn and rv from the given root view by id and clears them
 * again on unbind. The constructor fails if either view is missing or of the wrong type.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.goods;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarCbcSetPushFragment_ViewBinding implements Unbinder {
  private MarCbcSetPushFragment target;

  public MarCbcSetPushFragment_ViewBinding(MarCbcSetPushFragment target, View source) {
    this.target = target;

    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MarCbcSetPushFragment target = this.target;
    // Only one unbind is allowed: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;
  }
}
