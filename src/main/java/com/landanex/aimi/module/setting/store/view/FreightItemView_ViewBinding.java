/*
 * Assigns ivRadio, txtTitle and txtDelete from a source view, and throws if any id is missing or
 * of the wrong type. unbind nulls them and clears the target. A second call throws.
 */
package com.landanex.aimi.module.setting.store.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class FreightItemView_ViewBinding implements Unbinder {
  private FreightItemView target;

  /**
   * With only the view given, the view itself is searched for its children.
   */
  public FreightItemView_ViewBinding(FreightItemView target) {
    this(target, target);
  }

  public FreightItemView_ViewBinding(FreightItemView target, View source) {
    this.target = target;

    target.ivRadio = Utils.findRequiredViewAsType(source, R.id.ivRadio, "field 'ivRadio'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDelete = Utils.findRequiredViewAsType(source, R.id.txtDelete, "field 'txtDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    FreightItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRadio = null;
    target.txtTitle = null;
    target.txtDelete = null;
  }
}
