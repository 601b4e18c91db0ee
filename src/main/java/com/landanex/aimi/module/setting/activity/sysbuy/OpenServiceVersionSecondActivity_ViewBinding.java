/*
 * Assigns the nine annotated view fields of OpenServiceVersionSecondActivity by looking up their
 * ids under a root view: the title bar, company header, version list, swipe layout and both pay
 * buttons. unbind nulls them again. The constructor that takes only the activity searches its
 * window's decor view, so it must run after the layout is set.
 */
package com.landanex.aimi.module.setting.activity.sysbuy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class OpenServiceVersionSecondActivity_ViewBinding implements Unbinder {
  private OpenServiceVersionSecondActivity target;

  public OpenServiceVersionSecondActivity_ViewBinding(OpenServiceVersionSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenServiceVersionSecondActivity_ViewBinding(OpenServiceVersionSecondActivity target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if its id is missing or its view has another class, so the
    // activity's fields are never left null after binding.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mCompanyLogoImg = Utils.findRequiredViewAsType(source, R.id.company_logo_img, "field 'mCompanyLogoImg'", ImageView.class);
    target.mCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'mCompanyNameTv'", TextView.class);
    target.tv_version_time = Utils.findRequiredViewAsType(source, R.id.tv_version_time, "field 'tv_version_time'", TextView.class);
    target.mVersionRv = Utils.findRequiredViewAsType(source, R.id.version_rv, "field 'mVersionRv'", RecyclerView.class);
    target.mVersionSwipe = Utils.findRequiredViewAsType(source, R.id.version_swipe, "field 'mVersionSwipe'", SwipeRefreshLayout.class);
    target.tv_wx_pay = Utils.findRequiredViewAsType(source, R.id.tv_wx_pay, "field 'tv_wx_pay'", TextView.class);
    target.tv_zfb_pay = Utils.findRequiredViewAsType(source, R.id.tv_zfb_pay, "field 'tv_zfb_pay'", TextView.class);
  }

  @Override
  public void unbind() {
    OpenServiceVersionSecondActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mCompanyLogoImg = null;
    target.mCompanyNameTv = null;
    target.tv_version_time = null;
    target.mVersionRv = null;
    target.mVersionSwipe = null;
    target.tv_wx_pay = null;
    target.tv_zfb_pay = null;
  }
}
