/*
 * Connects RegisterByPhoneSecActivity to its layout. It finds the two text inputs, the code button
 * and the Next button, stores them in the activity's fields and routes clicks on four ids to
 * onViewClicked. unbind() clears those fields and listeners and can run only once.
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

public class RegisterByPhoneSecActivity_ViewBinding implements Unbinder {
  private RegisterByPhoneSecActivity target;

  private View titleReturnView;

  private View titleContentView;

  /**
   * Kept only so that unbind() can remove the code button's listener.
   */
  private View verifyCodeView;

  private View registerNextView;

  /**
   * Lookups start from the decor view, so setContentView must have run before this.
   */
  public RegisterByPhoneSecActivity_ViewBinding(RegisterByPhoneSecActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterByPhoneSecActivity_ViewBinding(final RegisterByPhoneSecActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_return_iv, "field 'mTitleReturnIv' and method 'onViewClicked'");
    target.mTitleReturnIv = Utils.castView(view, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    titleReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv' and method 'onViewClicked'");
    target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    titleContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone and code inputs have no listeners and are only stored in fields.
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
    target.mVerifyCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'mVerifyCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verify_code_btn, "field 'mVerifyCodeBtn' and method 'onViewClicked'");
    // The layout's verify_code_btn must be an AuthCodeTextView, or the type check here fails.
    target.mVerifyCodeBtn = Utils.castView(view, R.id.verify_code_btn, "field 'mVerifyCodeBtn'", AuthCodeTextView.class);
    verifyCodeView = view;
    // The debounced listener means a quick double tap sends one phone check, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_next_btn, "field 'mRegisterNextBtn' and method 'onViewClicked'");
    target.mRegisterNextBtn = Utils.castView(view, R.id.register_next_btn, "field 'mRegisterNextBtn'", TextView.class);
    registerNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterByPhoneSecActivity target = this.target;
    // Calling unbind() twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mPhoneEt = null;
    target.mVerifyCodeEt = null;
    target.mVerifyCodeBtn = null;
    target.mRegisterNextBtn = null;

    // Listeners captured the activity, so detaching them releases it from these views.
    titleReturnView.setOnClickListener(null);
    titleReturnView = null;
    titleContentView.setOnClickListener(null);
    titleContentView = null;
    verifyCodeView.setOnClickListener(null);
    verifyCodeView = null;
    registerNextView.setOnClickListener(null);
    registerNextView = null;
  }
}
