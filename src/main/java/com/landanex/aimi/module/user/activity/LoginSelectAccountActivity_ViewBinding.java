/*
 * Connects LoginSelectAccountActivity's mRv to the rv view in the given root and throws if that
 * view is absent. unbind clears the field and may run only once; a second call throws
 * IllegalStateException.
 */
package com.landanex.aimi.module.user.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.NaviBarActivity_ViewBinding;

public class LoginSelectAccountActivity_ViewBinding extends NaviBarActivity_ViewBinding {
  private LoginSelectAccountActivity target;

  /**
   * Uses the window's decor view as the lookup root.
   */
  public LoginSelectAccountActivity_ViewBinding(LoginSelectAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginSelectAccountActivity_ViewBinding(LoginSelectAccountActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LoginSelectAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    super.unbind();
  }
}
