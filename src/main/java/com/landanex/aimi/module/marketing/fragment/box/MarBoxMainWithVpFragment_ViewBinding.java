/*
 * Implements ButterKnife's Unbinder for MarBoxMainWithVpFragment. It fills the fragment's four
 * annotated view fields from the layout, and unbind clears them.
 */
package com.landanex.aimi.module.marketing.fragment.box;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.landanex.aimi.R;

public class MarBoxMainWithVpFragment_ViewBinding implements Unbinder {
  private MarBoxMainWithVpFragment target;

  /**
   * Each lookup throws if its view id is missing or the view is of the wrong type.
   */
  public MarBoxMainWithVpFragment_ViewBinding(MarBoxMainWithVpFragment target, View source) {
    this.target = target;

    target.mMainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mMainVp'", ViewPager.class);
    target.mMainTl = Utils.findRequiredViewAsType(source, R.id.main_tl, "field 'mMainTl'", CommonTabLayout.class);
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MarBoxMainWithVpFragment target = this.target;
    // Allows only one unbind; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.mMainVp = null;
    target.mMainTl = null;
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
  }
}
