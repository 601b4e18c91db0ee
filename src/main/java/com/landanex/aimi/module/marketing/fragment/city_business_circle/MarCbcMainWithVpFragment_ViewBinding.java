/*
 * Connects MarCbcMainWithVpFragment's four annotated view fields to their views in the inflated
 * layout, with no click handlers. The constructor throws if any id is missing or its view has the
 * wrong type. unbind nulls the fields and throws if it is called a second time.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.landanex.aimi.R;

public class MarCbcMainWithVpFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value shows that the bindings are gone.
   */
  private MarCbcMainWithVpFragment target;

  public MarCbcMainWithVpFragment_ViewBinding(MarCbcMainWithVpFragment target, View source) {
    this.target = target;

    target.mMainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mMainVp'", ViewPager.class);
    target.mMainTl = Utils.findRequiredViewAsType(source, R.id.main_tl, "field 'mMainTl'", CommonTabLayout.class);
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MarCbcMainWithVpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainVp = null;
    target.mMainTl = null;
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
  }
}
