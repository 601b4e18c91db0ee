/*
 * Assigns the six annotated view fields of OpenServiceVersionActivity by looking up their ids
 * under a root view, and unbind sets them all back to null. The constructor that takes only the
 * activity searches its window's decor view.
 */
package com.landanex.aimi.module.setting.activity.sysbuy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class OpenServiceVersionActivity_ViewBinding implements Unbinder {
  private OpenServiceVersionActivity target;

  public OpenServiceVersionActivity_ViewBinding(OpenServiceVersionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenServiceVersionActivity_ViewBinding(OpenServiceVersionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if an id is absent or its view is not the expected
    // class, rather than leaving the field null.
    target.mOpenBackImg = Utils.findRequiredViewAsType(source, R.id.open_back_img, "field 'mOpenBackImg'", ImageView.class);
    target.mCompanyLogoImg = Utils.findRequiredViewAsType(source, R.id.company_logo_img, "field 'mCompanyLogoImg'", ImageView.class);
    target.mCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'mCompanyNameTv'", TextView.class);
    target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'mVersionTv'", TextView.class);
    target.mEndDateTv = Utils.findRequiredViewAsType(source, R.id.end_date_tv, "field 'mEndDateTv'", TextView.class);
    target.mOpenBtn = Utils.findRequiredViewAsType(source, R.id.open_btn, "field 'mOpenBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    OpenServiceVersionActivity target = this.target;
    // A second unbind throws, because target is cleared to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOpenBackImg = null;
    target.mCompanyLogoImg = null;
    target.mCompanyNameTv = null;
    target.mVersionTv = null;
    target.mEndDateTv = null;
    target.mOpenBtn = null;
  }
}
