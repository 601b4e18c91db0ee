/*
 * Binds the SMS host's pager, tab bar, back icon and title text to its fields, checking each by id
 * and class, and nulls them in unbind. unbind clears target first, so a second call throws
 * IllegalStateException instead of working on a released fragment.
 */
package com.landanex.aimi.module.marketing.fragment.sms;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.landanex.aimi.R;

public class MarketingSmsMainWithVpFragment_ViewBinding implements Unbinder {
  private MarketingSmsMainWithVpFragment target;

  @UiThread
  public MarketingSmsMainWithVpFragment_ViewBinding(MarketingSmsMainWithVpFragment target,
      View source) {
    this.target = target;

    target.mMainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mMainVp'", ViewPager.class);
    target.mMainTl = Utils.findRequiredViewAsType(source, R.id.main_tl, "field 'mMainTl'", CommonTabLayout.class);
    // The fragment passes both the back icon and the title text to initLeftTopMenuBtn, so both are
    // required views here.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketingSmsMainWithVpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainVp = null;
    target.mMainTl = null;
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
  }
}
