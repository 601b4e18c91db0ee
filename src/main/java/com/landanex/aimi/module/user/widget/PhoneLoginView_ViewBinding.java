/*
 * Attaches PhoneLoginView's edit fields, countdown text and head view, and sends clicks from
 * txtAuthCode, txtLogin and txtWxLogin to its single onClick, which tells them apart by id. unbind
 * reverses all of this and may run only once.
 */
package com.landanex.aimi.module.user.widget;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.AuthCodeTextView;

public class PhoneLoginView_ViewBinding implements Unbinder {
  private PhoneLoginView target;

  /**
   * Held so unbind can detach listeners. txtLogin and txtWxLogin have no field in the target and
   * are referenced only here.
   */
  private View txtAuthCodeView;
  private View txtLoginView;
  private View txtWxLoginView;

  public PhoneLoginView_ViewBinding(PhoneLoginView target) {
    this(target, target);
  }

  public PhoneLoginView_ViewBinding(final PhoneLoginView target, View source) {
    this.target = target;

    View view;
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
    // The same view becomes both the txtAuthCode field and a click source, so a wrong type fails
    // castView before any listener is set.
    view = Utils.findRequiredView(source, R.id.txtAuthCode, "field 'txtAuthCode' and method 'onClick'");
    target.txtAuthCode = Utils.castView(view, R.id.txtAuthCode, "field 'txtAuthCode'", AuthCodeTextView.class);
    txtAuthCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginHeadView = Utils.findRequiredViewAsType(source, R.id.loginHeadView, "field 'loginHeadView'", LoginHeadView.class);
    // Required only as a click source; if this id is missing from the layout, binding throws.
    view = Utils.findRequiredView(source, R.id.txtLogin, "method 'onClick'");
    txtLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtWxLogin, "method 'onClick'");
    txtWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneLoginView target = this.target;
    // Throws on a second call, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhone = null;
    target.edtCode = null;
    target.txtAuthCode = null;
    target.loginHeadView = null;

    txtAuthCodeView.setOnClickListener(null);
    txtAuthCodeView = null;
    txtLoginView.setOnClickListener(null);
    txtLoginView = null;
    txtWxLoginView.setOnClickListener(null);
    txtWxLoginView = null;
  }
}
