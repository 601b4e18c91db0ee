/*
 * Binds ADActivity's two @BindView fields to views found by id, using the window's decor view when
 * no source is given. findRequiredViewAsType checks that each view exists and has the expected
 * type. unbind clears both fields and the target, and a second call throws IllegalStateException.
 */
package com.landanex.aimi.module.splash;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.IMYImageView;

public class ADActivity_ViewBinding implements Unbinder {
  private ADActivity target;

  public ADActivity_ViewBinding(ADActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ADActivity_ViewBinding(ADActivity target, View source) {
    this.target = target;

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", IMYImageView.class);
    target.tv_version_name = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tv_version_name'", TextView.class);
  }

  @Override
  public void unbind() {
    ADActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_version_name = null;
  }
}
