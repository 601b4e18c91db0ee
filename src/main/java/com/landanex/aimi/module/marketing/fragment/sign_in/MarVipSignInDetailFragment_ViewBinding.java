/*
 * Connects the read-only detail fragment to its layout. The constructor looks up seventeen views
 * by id and writes each one into the matching fragment field, and unbind writes null back into
 * every one of them. No listeners are attached here, because the fragment sets its own click
 * handlers in code, so cleanup only has to release the field references.
 */
package com.landanex.aimi.module.marketing.fragment.sign_in;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarVipSignInDetailFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is null after unbind, which marks the binding as cleared.
   */
  private MarVipSignInDetailFragment target;

  public MarVipSignInDetailFragment_ViewBinding(MarVipSignInDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or holds a view of another class, so the
    // detail layout must contain all seventeen ids with these types.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mCloudShopTv = Utils.findRequiredViewAsType(source, R.id.cloud_shop_tv, "field 'mCloudShopTv'", TextView.class);
    target.mUseCloudShopRl = Utils.findRequiredViewAsType(source, R.id.use_cloud_shop_rl, "field 'mUseCloudShopRl'", RelativeLayout.class);
    target.mRemindTimeTv = Utils.findRequiredViewAsType(source, R.id.remind_time_tv, "field 'mRemindTimeTv'", TextView.class);
    target.mRemindTimeRl = Utils.findRequiredViewAsType(source, R.id.remind_time_rl, "field 'mRemindTimeRl'", RelativeLayout.class);
    target.mCycleTv = Utils.findRequiredViewAsType(source, R.id.cycle_tv, "field 'mCycleTv'", TextView.class);
    target.mSignInCycleRl = Utils.findRequiredViewAsType(source, R.id.sign_in_cycle_rl, "field 'mSignInCycleRl'", RelativeLayout.class);
    target.mContinuousSignInTv = Utils.findRequiredViewAsType(source, R.id.continuous_sign_in_tv, "field 'mContinuousSignInTv'", TextView.class);
    target.mContinuousRv = Utils.findRequiredViewAsType(source, R.id.continuous_rv, "field 'mContinuousRv'", RecyclerView.class);
    target.mAddUpTv = Utils.findRequiredViewAsType(source, R.id.add_up_tv, "field 'mAddUpTv'", TextView.class);
    target.mAddUpRv = Utils.findRequiredViewAsType(source, R.id.add_up_rv, "field 'mAddUpRv'", RecyclerView.class);
    target.mExplainEt = Utils.findRequiredViewAsType(source, R.id.explain_et, "field 'mExplainEt'", EditText.class);
    target.mStartTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'mStartTimeTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    // The stop and create buttons are bound as plain TextViews; the fragment sets their click
    // handlers in initListener.
    target.mStopRuleBtn = Utils.findRequiredViewAsType(source, R.id.stop_rule_btn, "field 'mStopRuleBtn'", TextView.class);
    target.mCreateSignInBtn = Utils.findRequiredViewAsType(source, R.id.create_sign_in_btn, "field 'mCreateSignInBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    MarVipSignInDetailFragment target = this.target;
    // A second unbind throws rather than silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every view field in the fragment is null until a new binding is made.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mCloudShopTv = null;
    target.mUseCloudShopRl = null;
    target.mRemindTimeTv = null;
    target.mRemindTimeRl = null;
    target.mCycleTv = null;
    target.mSignInCycleRl = null;
    target.mContinuousSignInTv = null;
    target.mContinuousRv = null;
    target.mAddUpTv = null;
    target.mAddUpRv = null;
    target.mExplainEt = null;
    target.mStartTimeTv = null;
    target.mStatusTv = null;
    target.mStopRuleBtn = null;
    target.mCreateSignInBtn = null;
  }
}
