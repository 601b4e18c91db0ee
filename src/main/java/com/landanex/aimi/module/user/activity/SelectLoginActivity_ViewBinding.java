/*
 * Binds SelectLoginActivity's header view and sends clicks from tv_login, tv_change_account and
 * tv_logout to its onViewClicked. NaviBarActivity_ViewBinding binds its own views first, from the
 * same root. The one-argument constructor looks views up under the window decor view, so the
 * content view must already be set. unbind clears this class's field and listeners, then the
 * parent's, and throws if called twice.
 */
package com.landanex.aimi.module.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.NaviBarActivity_ViewBinding;
import com.landanex.aimi.module.user.widget.LoginHeadView;

public class SelectLoginActivity_ViewBinding extends NaviBarActivity_ViewBinding {
  private SelectLoginActivity target;

  /**
   * Kept only so unbind can remove their listeners, because the activity has no fields for these
   * three views.
   */
  private View tvLoginView;
  private View tvChangeAccountView;
  private View tvLogoutView;

  public SelectLoginActivity_ViewBinding(SelectLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectLoginActivity_ViewBinding(final SelectLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.loginHeadView = Utils.findRequiredViewAsType(source, R.id.loginHeadView, "field 'loginHeadView'", LoginHeadView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    tvLoginView = view;
    // Debounced, so a quick double tap on login does not open the phone login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_account, "method 'onViewClicked'");
    tvChangeAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectLoginActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginHeadView = null;

    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvChangeAccountView.setOnClickListener(null);
    tvChangeAccountView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;

    super.unbind();
  }
}
