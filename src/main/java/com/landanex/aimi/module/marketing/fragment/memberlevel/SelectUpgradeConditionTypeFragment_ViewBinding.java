/*
 * Connects the upgrade-condition fragment's title text and list fields to the views in its layout
 * by id, and releases them again on unbind.
 */
package com.landanex.aimi.module.marketing.fragment.memberlevel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SelectUpgradeConditionTypeFragment_ViewBinding implements Unbinder {
  private SelectUpgradeConditionTypeFragment target;

  public SelectUpgradeConditionTypeFragment_ViewBinding(SelectUpgradeConditionTypeFragment target,
      View source) {
    this.target = target;

    // If the id is missing or the view has another type, the lookup raises an error that names the
    // field.
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectUpgradeConditionTypeFragment target = this.target;
    // Calling unbind twice fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;
  }
}
