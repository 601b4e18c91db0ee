/*
 * Binds RetryLoginActivity's views from a root view and sends clicks on four of them to its single
 * onViewClicked(View) handler, which must tell them apart by view id. Text views and input
 * containers are stored on the activity's fields. The four clickable views are kept here only so
 * unbind can detach their listeners. The one-argument constructor uses the window's decor view as
 * the root, so it must run after setContentView, and unbind clears everything and may run only
 * once.
 */
package com.landanex.aimi.module.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class RetryLoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private RetryLoginActivity target;

  private View tvLoginTypeView;
  private View tvGetCodeView;
  private View ivForgetView;
  private View tvLoginView;

  public RetryLoginActivity_ViewBinding(RetryLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RetryLoginActivity_ViewBinding(final RetryLoginActivity target, View source) {
    this.target = target;

    View view;
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // findRequiredView throws if the layout has no view with this id, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_login_type, "field 'tv_login_type' and method 'onViewClicked'");
    target.tv_login_type = Utils.castView(view, R.id.tv_login_type, "field 'tv_login_type'", TextView.class);
    tvLoginTypeView = view;
    // The debounced listener keeps a fast double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onViewClicked'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_password = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rl_password'", RelativeLayout.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_identifying_code = Utils.findRequiredViewAsType(source, R.id.et_identifying_code, "field 'et_identifying_code'", EditText.class);
    target.rl_identifying_code = Utils.findRequiredViewAsType(source, R.id.rl_identifying_code, "field 'rl_identifying_code'", RelativeLayout.class);
    // iv_forget and tv_login are click targets only, so the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.iv_forget, "method 'onViewClicked'");
    ivForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RetryLoginActivity target = this.target;
    // Guards against a second unbind, because after the first call the listener view fields below
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone = null;
    target.tv_login_type = null;
    target.tv_get_code = null;
    target.rl_password = null;
    target.et_password = null;
    target.et_identifying_code = null;
    target.rl_identifying_code = null;

    // Removing the listeners drops the anonymous listeners' references to the target activity.
    tvLoginTypeView.setOnClickListener(null);
    tvLoginTypeView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    ivForgetView.setOnClickListener(null);
    ivForgetView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
