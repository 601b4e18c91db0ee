/*
 * Connects the activity's views and click handling. A constructor finds each required view in a
 * source view, casts it into the activity's field, and sets a debouncing click listener on the
 * four clickable views, all of which call onViewClicked. unbind reverses this and may run only
 * once.
 */
package com.landanex.aimi.module.user.activity.register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.AuthCodeTextView;

public class RegisterByWeChatBindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses it to detect a second call.
   */
  private RegisterByWeChatBindPhoneActivity target;

  private View view2131300238;

  private View view2131300231;

  private View view2131299024;

  private View view2131301441;

  public RegisterByWeChatBindPhoneActivity_ViewBinding(RegisterByWeChatBindPhoneActivity target) {
    // Searches the window's decor view, so every view in the activity window is reachable.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterByWeChatBindPhoneActivity_ViewBinding(
      final RegisterByWeChatBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws when the view is absent, quoting the field and method names in
    // its message.
    view = Utils.findRequiredView(source, R.id.title_return_iv, "field 'mTitleReturnIv' and method 'onViewClicked'");
    target.mTitleReturnIv = Utils.castView(view, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    // Kept so unbind can remove this view's listener later.
    view2131300238 = view;
    // Debouncing suppresses rapid repeat clicks, which also helps keep the next button from
    // posting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv' and method 'onViewClicked'");
    target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    view2131300231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two input fields get no listener, so no view reference is kept for them.
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
    target.mVerifyCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'mVerifyCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verify_code_btn, "field 'mVerifyCodeBtn' and method 'onViewClicked'");
    target.mVerifyCodeBtn = Utils.castView(view, R.id.verify_code_btn, "field 'mVerifyCodeBtn'", AuthCodeTextView.class);
    view2131301441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_next_btn, "field 'mRegisterNextBtn' and method 'onViewClicked'");
    target.mRegisterNextBtn = Utils.castView(view, R.id.register_next_btn, "field 'mRegisterNextBtn'", TextView.class);
    view2131299024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterByWeChatBindPhoneActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mPhoneEt = null;
    target.mVerifyCodeEt = null;
    target.mVerifyCodeBtn = null;
    target.mRegisterNextBtn = null;

    // Removing the listeners drops each view's reference back to the activity through
    // onViewClicked.
    view2131300238.setOnClickListener(null);
    view2131300238 = null;
    view2131300231.setOnClickListener(null);
    view2131300231 = null;
    view2131299024.setOnClickListener(null);
    view2131299024 = null;
    view2131301441.setOnClickListener(null);
    view2131301441 = null;
  }
}
