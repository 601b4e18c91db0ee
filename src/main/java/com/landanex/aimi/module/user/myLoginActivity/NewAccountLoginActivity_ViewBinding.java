/*
 * Binds the activity's phoneLoginView and iv_more fields to views in its layout and sends clicks
 * on iv_more to onViewClicked. The unbind method reverses this.
 */
package com.landanex.aimi.module.user.myLoginActivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.NaviBarActivity_ViewBinding;
import com.landanex.aimi.module.user.widget.PhoneLoginView;

public class NewAccountLoginActivity_ViewBinding extends NaviBarActivity_ViewBinding {
  private NewAccountLoginActivity target;

  /**
   * Keeps the iv_more view so unbind can remove its click listener.
   */
  private View view7f0906a7;

  public NewAccountLoginActivity_ViewBinding(NewAccountLoginActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public NewAccountLoginActivity_ViewBinding(final NewAccountLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the view is missing or is not a PhoneLoginView.
    target.phoneLoginView = Utils.findRequiredViewAsType(source, R.id.phoneLoginView, "field 'phoneLoginView'", PhoneLoginView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onViewClicked'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    view7f0906a7 = view;
    // The debouncing listener drops a second click that arrives before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewAccountLoginActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneLoginView = null;
    target.iv_more = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    view7f0906a7.setOnClickListener(null);
    view7f0906a7 = null;

    super.unbind();
  }
}
