/*
 * Connects the rights-type fragment's title text and list fields to the views in its layout by id,
 * and clears them on unbind.
 */
package com.landanex.aimi.module.marketing.fragment.memberlevel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SelectLevelRightsTypeFragment_ViewBinding implements Unbinder {
  private SelectLevelRightsTypeFragment target;

  public SelectLevelRightsTypeFragment_ViewBinding(SelectLevelRightsTypeFragment target,
      View source) {
    this.target = target;

    // The lookup raises an error naming the field if the view id is missing from source or has a
    // different type.
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectLevelRightsTypeFragment target = this.target;
    // unbind can run only once, because the target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;
  }
}
