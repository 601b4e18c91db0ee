/*
 * Connects RegisterByPhoneFirstActivity to its layout. The constructor finds each view by id,
 * stores it in the activity's field and, for clickable ids, installs a listener that calls the
 * activity's onViewClicked. unbind() reverses this, clearing the fields and listeners so the views
 * no longer reference the activity.
 */
package com.landanex.aimi.module.user.activity.register;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class RegisterByPhoneFirstActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() clears it first, so it also marks whether bindings are still
   * active.
   */
  private RegisterByPhoneFirstActivity target;

  /**
   * Views with listeners are kept so that unbind() can detach those listeners later.
   */
  private View titleReturnView;

  private View titleContentView;

  private View registerNextView;

  private View wechatRegisterView;

  private View loginNowView;

  private View selectBusinessView;

  /**
   * For an activity, lookups start from the window's decor view, so the layout must already be set
   * when this runs.
   */
  public RegisterByPhoneFirstActivity_ViewBinding(RegisterByPhoneFirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterByPhoneFirstActivity_ViewBinding(final RegisterByPhoneFirstActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.title_return_iv, "field 'mTitleReturnIv' and method 'onViewClicked'");
    // castView checks the found view against the declared type and fails with a descriptive error
    // on mismatch.
    target.mTitleReturnIv = Utils.castView(view, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    titleReturnView = view;
    // A DebouncingOnClickListener ignores further taps until the main thread re-enables clicks, so
    // a fast double tap reaches onViewClicked once.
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
    // Views without click handling are found and type-checked in a single call.
    target.mBusinessTv = Utils.findRequiredViewAsType(source, R.id.business_tv, "field 'mBusinessTv'", TextView.class);
    target.mCompanyNameEt = Utils.findRequiredViewAsType(source, R.id.company_name_et, "field 'mCompanyNameEt'", TextView.class);
    target.mBossNameEt = Utils.findRequiredViewAsType(source, R.id.boss_name_et, "field 'mBossNameEt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register_next_btn, "field 'mRegisterNextBtn' and method 'onViewClicked'");
    target.mRegisterNextBtn = Utils.castView(view, R.id.register_next_btn, "field 'mRegisterNextBtn'", TextView.class);
    registerNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_register, "field 'mWechatRegister' and method 'onViewClicked'");
    target.mWechatRegister = Utils.castView(view, R.id.wechat_register, "field 'mWechatRegister'", ImageView.class);
    wechatRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_now_btn, "field 'mLoginNowBtn' and method 'onViewClicked'");
    target.mLoginNowBtn = Utils.castView(view, R.id.login_now_btn, "field 'mLoginNowBtn'", TextView.class);
    loginNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRegisterPrivacyTips = Utils.findRequiredViewAsType(source, R.id.register_privacy_tips, "field 'mRegisterPrivacyTips'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCheckBox'", CheckBox.class);
    // select_business_ll only gets a listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.select_business_ll, "method 'onViewClicked'");
    selectBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterByPhoneFirstActivity target = this.target;
    // A second unbind() call fails here, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mBusinessTv = null;
    target.mCompanyNameEt = null;
    target.mBossNameEt = null;
    target.mRegisterNextBtn = null;
    target.mWechatRegister = null;
    target.mLoginNowBtn = null;
    target.mRegisterPrivacyTips = null;
    target.mCheckBox = null;

    // Each listener captured target, so removing them stops the views from keeping the activity
    // reachable.
    titleReturnView.setOnClickListener(null);
    titleReturnView = null;
    titleContentView.setOnClickListener(null);
    titleContentView = null;
    registerNextView.setOnClickListener(null);
    registerNextView = null;
    wechatRegisterView.setOnClickListener(null);
    wechatRegisterView = null;
    loginNowView.setOnClickListener(null);
    loginNowView = null;
    selectBusinessView.setOnClickListener(null);
    selectBusinessView = null;
  }
}
