/*
 * Connects LoginHeadView's three view fields to the children with matching ids, and clears them
 * again on unbind.
 */
package com.landanex.aimi.module.user.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.IMYImageView;

public class LoginHeadView_ViewBinding implements Unbinder {
  private LoginHeadView target;

  public LoginHeadView_ViewBinding(LoginHeadView target) {
    // ButterKnife.bind(view) reaches this constructor, which uses the view itself as the place to
    // search.
    this(target, target);
  }

  public LoginHeadView_ViewBinding(LoginHeadView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view found is of another type.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", IMYImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtAccount = Utils.findRequiredViewAsType(source, R.id.txtAccount, "field 'txtAccount'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginHeadView target = this.target;
    // A second unbind call throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.txtName = null;
    target.txtAccount = null;
  }
}
