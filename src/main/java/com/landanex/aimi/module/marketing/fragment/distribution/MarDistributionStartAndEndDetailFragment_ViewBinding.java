/*
 * Connects MarDistributionStartAndEndDetailFragment's view fields to the inflated layout and later
 * releases them. The constructor looks up each of the 20 ids under the given root view and assigns
 * the result to the matching field on the target. unbind sets those same 20 fields back to null
 * and can run only once per binding. Fragment code may touch these fields only between
 * construction and unbind.
 */
package com.landanex.aimi.module.marketing.fragment.distribution;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class MarDistributionStartAndEndDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are being bound; it is set to null in unbind, and that null is
   * how a repeated unbind is detected.
   */
  private MarDistributionStartAndEndDetailFragment target;

  @UiThread
  public MarDistributionStartAndEndDetailFragment_ViewBinding(
      MarDistributionStartAndEndDetailFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or the view is not of the requested
    // class. The quoted field name is the text used in that failure message.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mCloudShopTv = Utils.findRequiredViewAsType(source, R.id.cloud_shop_tv, "field 'mCloudShopTv'", TextView.class);
    target.mCloudShopIv = Utils.findRequiredViewAsType(source, R.id.cloud_shop_iv, "field 'mCloudShopIv'", ImageView.class);
    target.mCloudShopRl = Utils.findRequiredViewAsType(source, R.id.cloud_shop_rl, "field 'mCloudShopRl'", RelativeLayout.class);
    target.mRuleNameEt = Utils.findRequiredViewAsType(source, R.id.rule_name_et, "field 'mRuleNameEt'", FormattedEditText.class);
    target.mLevelTv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'mLevelTv'", TextView.class);
    target.mLevelArrowIv = Utils.findRequiredViewAsType(source, R.id.level_arrow_iv, "field 'mLevelArrowIv'", ImageView.class);
    target.mLevelRl = Utils.findRequiredViewAsType(source, R.id.level_rl, "field 'mLevelRl'", RelativeLayout.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'mTypeTv'", TextView.class);
    target.mTypeArrowIv = Utils.findRequiredViewAsType(source, R.id.type_arrow_iv, "field 'mTypeArrowIv'", ImageView.class);
    target.mTypeRl = Utils.findRequiredViewAsType(source, R.id.type_rl, "field 'mTypeRl'", RelativeLayout.class);
    target.mGetTypeTitleTv = Utils.findRequiredViewAsType(source, R.id.get_type_title_tv, "field 'mGetTypeTitleTv'", TextView.class);
    target.mGetTypeEt = Utils.findRequiredViewAsType(source, R.id.get_type_et, "field 'mGetTypeEt'", FormattedEditText.class);
    target.mGetTypeUnitTv = Utils.findRequiredViewAsType(source, R.id.get_type_unit_tv, "field 'mGetTypeUnitTv'", TextView.class);
    target.mRewardTitleTv = Utils.findRequiredViewAsType(source, R.id.reward_title_tv, "field 'mRewardTitleTv'", TextView.class);
    target.mRewardEt = Utils.findRequiredViewAsType(source, R.id.reward_et, "field 'mRewardEt'", FormattedEditText.class);
    target.mRewardUnitTv = Utils.findRequiredViewAsType(source, R.id.reward_unit_tv, "field 'mRewardUnitTv'", TextView.class);
    target.mRemarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'mRemarkEt'", FormattedEditText.class);
    target.mStopRuleBtn = Utils.findRequiredViewAsType(source, R.id.stop_rule_btn, "field 'mStopRuleBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarDistributionStartAndEndDetailFragment target = this.target;
    // A second call finds target already null and throws, so a double unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the target counts as unbound even
    // while that step is still running.
    this.target = null;

    // Nulling each view field drops the fragment's references to the old view tree, so those views
    // are no longer held through these fields after unbind.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mCloudShopTv = null;
    target.mCloudShopIv = null;
    target.mCloudShopRl = null;
    target.mRuleNameEt = null;
    target.mLevelTv = null;
    target.mLevelArrowIv = null;
    target.mLevelRl = null;
    target.mTypeTv = null;
    target.mTypeArrowIv = null;
    target.mTypeRl = null;
    target.mGetTypeTitleTv = null;
    target.mGetTypeEt = null;
    target.mGetTypeUnitTv = null;
    target.mRewardTitleTv = null;
    target.mRewardEt = null;
    target.mRewardUnitTv = null;
    target.mRemarkEt = null;
    target.mStopRuleBtn = null;
  }
}
