/*
 * Connects LoginByPhoneActivity's fields and click handlers to views in the given root. The
 * constructor looks up phoneLoginView and iv_more and throws if either is missing. It routes
 * clicks on iv_more and iv_back to onViewClicked through DebouncingOnClickListener. unbind clears
 * the fields and listeners and may run only once.
 */
package com.landanex.aimi.module.user.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.NaviBarActivity_ViewBinding;
import com.landanex.aimi.module.user.widget.PhoneLoginView;

public class LoginByPhoneActivity_ViewBinding extends NaviBarActivity_ViewBinding {
  private LoginByPhoneActivity target;

  private View view7f0906c3;

  private View view7f090669;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public LoginByPhoneActivity_ViewBinding(LoginByPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginByPhoneActivity_ViewBinding(final LoginByPhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    target.phoneLoginView = Utils.findRequiredViewAsType(source, R.id.phoneLoginView, "field 'phoneLoginView'", PhoneLoginView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onViewClicked'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    // Kept so that unbind can detach this listener.
    view7f0906c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginByPhoneActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneLoginView = null;
    target.iv_more = null;

    view7f0906c3.setOnClickListener(null);
    view7f0906c3 = null;
    view7f090669.setOnClickListener(null);
    view7f090669 = null;

    super.unbind();
  }
}
