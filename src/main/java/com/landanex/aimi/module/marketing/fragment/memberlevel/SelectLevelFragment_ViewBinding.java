/*
 * Connects the level fragment's title text and list fields to the views in its layout by id, and
 * clears those references again on unbind.
 */
package com.landanex.aimi.module.marketing.fragment.memberlevel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SelectLevelFragment_ViewBinding implements Unbinder {
  private SelectLevelFragment target;

  public SelectLevelFragment_ViewBinding(SelectLevelFragment target, View source) {
    this.target = target;

    // The lookup fails with an error that names the field if the id is missing or the view has
    // another type.
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectLevelFragment target = this.target;
    // A second unbind fails here because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;
  }
}
