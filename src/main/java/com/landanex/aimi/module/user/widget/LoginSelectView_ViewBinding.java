/*
 * Binds LoginSelectView's four child views and routes clicks on txtWxAuth and txtWxLogin to its
 * onClick. It keeps references to those two views so unbind can detach their listeners.
 */
package com.landanex.aimi.module.user.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class LoginSelectView_ViewBinding implements Unbinder {
  private LoginSelectView target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View txtWxAuthView;
  private View txtWxLoginView;

  public LoginSelectView_ViewBinding(LoginSelectView target) {
    this(target, target);
  }

  public LoginSelectView_ViewBinding(final LoginSelectView target, View source) {
    this.target = target;

    View view;
    // Looked up first as a plain View because it serves both the field and the click listener;
    // castView then checks its type.
    view = Utils.findRequiredView(source, R.id.txtWxAuth, "field 'txtPhoneLogin' and method 'onClick'");
    target.txtPhoneLogin = Utils.castView(view, R.id.txtWxAuth, "field 'txtPhoneLogin'", TextView.class);
    txtWxAuthView = view;
    // Debouncing ignores a click that follows another before the main thread resets it, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtWxLogin, "field 'txtWxLogin' and method 'onClick'");
    target.txtWxLogin = Utils.castView(view, R.id.txtWxLogin, "field 'txtWxLogin'", TextView.class);
    txtWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginHeadView = Utils.findRequiredViewAsType(source, R.id.loginHeadView, "field 'loginHeadView'", LoginHeadView.class);
  }

  @Override
  public void unbind() {
    LoginSelectView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before the listeners are removed; after this the views no longer call
    // onClick, and the saved views are released.
    target.txtPhoneLogin = null;
    target.textView3 = null;
    target.txtWxLogin = null;
    target.loginHeadView = null;

    txtWxAuthView.setOnClickListener(null);
    txtWxAuthView = null;
    txtWxLoginView.setOnClickListener(null);
    txtWxLoginView = null;
  }
}
