/*
 * Looks up ivPhoto in the source view and stores it on the PhotoItemView, throwing if it is
 * missing or has the wrong type. unbind nulls the field and target. A second call throws.
 */
package com.landanex.aimi.module.setting.store.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.IMYImageView;

public class PhotoItemView_ViewBinding implements Unbinder {
  private PhotoItemView target;

  public PhotoItemView_ViewBinding(PhotoItemView target) {
    this(target, target);
  }

  public PhotoItemView_ViewBinding(PhotoItemView target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", IMYImageView.class);
  }

  @Override
  public void unbind() {
    PhotoItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
  }
}
