/*
 * Looks up the banner and the use button of CloudShopDecorationActivity by id under a root view,
 * assigns them to its fields, and sets them back to null on unbind.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.NaviBarActivity_ViewBinding;

public class CloudShopDecorationActivity_ViewBinding extends NaviBarActivity_ViewBinding {
  private CloudShopDecorationActivity target;

  public CloudShopDecorationActivity_ViewBinding(CloudShopDecorationActivity target) {
    // Uses the window's decor view as the root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  public CloudShopDecorationActivity_ViewBinding(CloudShopDecorationActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup needs a view with that id and type; the quoted field name labels the error if it
    // is missing.
    target.mTplBanner = Utils.findRequiredViewAsType(source, R.id.tpl_banner, "field 'mTplBanner'", BGABanner.class);
    target.mUseTplBtn = Utils.findRequiredViewAsType(source, R.id.use_tpl_btn, "field 'mUseTplBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    CloudShopDecorationActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTplBanner = null;
    target.mUseTplBtn = null;

    super.unbind();
  }
}
