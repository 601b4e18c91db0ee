/*
 * Looks up the activity's views by id, assigns them to its fields and sends clicks on the four
 * clickable views to its onViewClicked. Lookups fail with a message naming the field when a view
 * is missing. unbind reverses the work: it clears the target and the fields and removes the click
 * listeners. A second call to unbind throws.
 */
package com.landanex.aimi.module.user.activity.register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class RegisterByWeChatInputCompanyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also how a second unbind is detected.
   */
  private RegisterByWeChatInputCompanyInfoActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View view7f090f8e;

  private View view7f090f87;

  private View view7f090da0;

  private View view7f090ad0;

  @UiThread
  public RegisterByWeChatInputCompanyInfoActivity_ViewBinding(
      RegisterByWeChatInputCompanyInfoActivity target) {
    // Searching from the window's decor view covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterByWeChatInputCompanyInfoActivity_ViewBinding(
      final RegisterByWeChatInputCompanyInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout; the message names both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.title_return_iv, "field 'mTitleReturnIv' and method 'onViewClicked'");
    target.mTitleReturnIv = Utils.castView(view, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    view7f090f8e = view;
    // All four listeners call the same onViewClicked, which chooses the action by view id. The
    // debouncing listener filters out repeated taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv' and method 'onViewClicked'");
    target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    view7f090f87 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler are not kept, because unbind has no listener to remove from
    // them.
    target.mBusinessTv = Utils.findRequiredViewAsType(source, R.id.business_tv, "field 'mBusinessTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_business_ll, "field 'mSelectBusinessLl' and method 'onViewClicked'");
    target.mSelectBusinessLl = Utils.castView(view, R.id.select_business_ll, "field 'mSelectBusinessLl'", LinearLayout.class);
    view7f090da0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCompanyNameEt = Utils.findRequiredViewAsType(source, R.id.company_name_et, "field 'mCompanyNameEt'", EditText.class);
    target.mBossNameEt = Utils.findRequiredViewAsType(source, R.id.boss_name_et, "field 'mBossNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_next_btn, "field 'mRegisterNextBtn' and method 'onViewClicked'");
    target.mRegisterNextBtn = Utils.castView(view, R.id.register_next_btn, "field 'mRegisterNextBtn'", TextView.class);
    view7f090ad0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterByWeChatInputCompanyInfoActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mBusinessTv = null;
    target.mSelectBusinessLl = null;
    target.mCompanyNameEt = null;
    target.mBossNameEt = null;
    target.mRegisterNextBtn = null;

    // Removing the listeners stops the views from holding references to the activity after it is
    // unbound.
    view7f090f8e.setOnClickListener(null);
    view7f090f8e = null;
    view7f090f87.setOnClickListener(null);
    view7f090f87 = null;
    view7f090da0.setOnClickListener(null);
    view7f090da0 = null;
    view7f090ad0.setOnClickListener(null);
    view7f090ad0 = null;
  }
}
