/*
 * Fills WXAuthView's two fields from the children with matching ids and nulls them on unbind. No
 * listeners are attached, so nothing else needs releasing.
 */
package com.landanex.aimi.module.user.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class WXAuthView_ViewBinding implements Unbinder {
  private WXAuthView target;

  public WXAuthView_ViewBinding(WXAuthView target) {
    this(target, target);
  }

  public WXAuthView_ViewBinding(WXAuthView target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this throw, which stops construction of the
    // WXAuthView.
    target.txtWxAuth = Utils.findRequiredViewAsType(source, R.id.txtWxAuth, "field 'txtWxAuth'", TextView.class);
    target.loginHeadView = Utils.findRequiredViewAsType(source, R.id.loginHeadView, "field 'loginHeadView'", LoginHeadView.class);
  }

  @Override
  public void unbind() {
    WXAuthView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtWxAuth = null;
    target.loginHeadView = null;
  }
}
