/*
 * Connects LoginByPhone2Activity's annotated fields to views under a root view and routes clicks
 * on five views to onViewClick. The one-argument constructor uses the window's decor view as the
 * root. The two-argument constructor binds the NaviBarActivity views through the superclass before
 * its own. unbind clears the fields and listeners once, then the superclass bindings.
 */
package com.landanex.aimi.module.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.AuthCodeTextView;
import com.landanex.aimi.module.common.NaviBarActivity_ViewBinding;
import com.landanex.aimi.module.user.widget.LoginHeadView;

public class LoginByPhone2Activity_ViewBinding extends NaviBarActivity_ViewBinding {
  private LoginByPhone2Activity target;

  /**
   * All five clickable views are kept so unbind can detach their listeners, including the three
   * that have no field on the activity.
   */
  private View txtAuthCodeView;
  private View txtLoginView;
  private View txtWxAuthView;
  private View ivWxAuthView;
  private View ivMoreView;

  public LoginByPhone2Activity_ViewBinding(LoginByPhone2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginByPhone2Activity_ViewBinding(final LoginByPhone2Activity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or has the wrong
    // view type.
    target.loginHeadView = Utils.findRequiredViewAsType(source, R.id.loginHeadView, "field 'loginHeadView'", LoginHeadView.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txtAuthCode, "field 'txtAuthCode' and method 'onViewClick'");
    target.txtAuthCode = Utils.castView(view, R.id.txtAuthCode, "field 'txtAuthCode'", AuthCodeTextView.class);
    txtAuthCodeView = view;
    // Debounced, so a click arriving before the previous click's re-enable step has run on the
    // main thread is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtLogin, "field 'txtLogin' and method 'onViewClick'");
    target.txtLogin = Utils.castView(view, R.id.txtLogin, "field 'txtLogin'", TextView.class);
    txtLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // txtWxAuth, iv_wx_auth and iv_more are looked up only to attach the click handler; the
    // activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.txtWxAuth, "method 'onViewClick'");
    txtWxAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_auth, "method 'onViewClick'");
    ivWxAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClick'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginByPhone2Activity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only four activity fields are nulled, because the other three views were never assigned to
    // the activity.
    target.loginHeadView = null;
    target.edtCode = null;
    target.txtAuthCode = null;
    target.txtLogin = null;

    // Detaching listeners drops the anonymous listeners' references to the activity.
    txtAuthCodeView.setOnClickListener(null);
    txtAuthCodeView = null;
    txtLoginView.setOnClickListener(null);
    txtLoginView = null;
    txtWxAuthView.setOnClickListener(null);
    txtWxAuthView = null;
    ivWxAuthView.setOnClickListener(null);
    ivWxAuthView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;

    // The superclass bindings are released last.
    super.unbind();
  }
}
