/*
 * Connects BindPhoneActivity's annotated fields to views under a root view and routes clicks on
 * its three buttons to the activity's onClick. The one-argument constructor uses the window's
 * decor view as the root. The two-argument constructor calls the superclass first, so
 * NaviBarActivity's own bindings exist before this class assigns its fields. unbind reverses the
 * work and may run once per instance: it clears the fields and listeners, then the superclass
 * bindings.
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

public class BindPhoneActivity_ViewBinding extends NaviBarActivity_ViewBinding {
  /**
   * Held so unbind can clear the activity's fields; set to null on unbind to mark the bindings as
   * cleared.
   */
  private BindPhoneActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View tvAuthCodeView;
  private View tvBindView;
  private View tvSkipView;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is missing from
    // the layout or the view has another type.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.etAuthCode, "field 'etAuthCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvAuthCode, "field 'tvAuthCode' and method 'onClick'");
    target.tvAuthCode = Utils.castView(view, R.id.tvAuthCode, "field 'tvAuthCode'", AuthCodeTextView.class);
    tvAuthCodeView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable
    // step has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBind, "field 'tvBind' and method 'onClick'");
    target.tvBind = Utils.castView(view, R.id.tvBind, "field 'tvBind'", TextView.class);
    tvBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSkip, "field 'tvSkip' and method 'onClick'");
    target.tvSkip = Utils.castView(view, R.id.tvSkip, "field 'tvSkip'", TextView.class);
    tvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second call to unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etAuthCode = null;
    target.tvAuthCode = null;
    target.tvBind = null;
    target.tvSkip = null;

    // Listeners are removed so the views no longer reference the activity through the anonymous
    // listeners.
    tvAuthCodeView.setOnClickListener(null);
    tvAuthCodeView = null;
    tvBindView.setOnClickListener(null);
    tvBindView = null;
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;

    // The superclass bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
