/*
 * Finds the four child views of a FreightTempItemView by id and stores them in its fields,
 * throwing if any is missing or has the wrong type. unbind sets those fields back to null and
 * forgets the target. Calling it again throws IllegalStateException.
 */
package com.landanex.aimi.module.setting.store.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class FreightTempItemView_ViewBinding implements Unbinder {
  private FreightTempItemView target;

  public FreightTempItemView_ViewBinding(FreightTempItemView target) {
    // The view acts as its own source when its children are looked up.
    this(target, target);
  }

  public FreightTempItemView_ViewBinding(FreightTempItemView target, View source) {
    this.target = target;

    target.ivCheckbox = Utils.findRequiredViewAsType(source, R.id.ivCheckbox, "field 'ivCheckbox'", ImageView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
    target.txtUnit = Utils.findRequiredViewAsType(source, R.id.txtUnit, "field 'txtUnit'", TextView.class);
    target.txtOptionName = Utils.findRequiredViewAsType(source, R.id.txtOptionName, "field 'txtOptionName'", TextView.class);
  }

  @Override
  public void unbind() {
    FreightTempItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCheckbox = null;
    target.txtCount = null;
    target.txtUnit = null;
    target.txtOptionName = null;
  }
}
