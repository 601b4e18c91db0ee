/*
 * Binds the fragment's single menu ImageView by id and clears it again in unbind, which throws if
 * called a second time.
 */
package com.landanex.aimi.module.sale;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class BlankFragment_ViewBinding implements Unbinder {
  private BlankFragment target;

  public BlankFragment_ViewBinding(BlankFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if iv_menu is missing or is not an ImageView.
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
  }

  @Override
  public void unbind() {
    BlankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenu = null;
  }
}
