/*
 * Connects the detail fragment's view fields to its layout and later disconnects them. The
 * constructor looks up each required id under the given root view and stores the result on the
 * matching fragment field. unbind clears those same fields and drops the fragment reference.
 * Construction must come first, and unbind can succeed only once per binding, because the
 * reference it checks is nulled on the first call.
 */
package com.landanex.aimi.module.income.igou_team.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class IgouTeamActivityDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled. Null means unbind has already run, which is how a second
   * call is detected.
   */
  private IgouTeamActivityDetailsFragment target;

  /**
   * Every lookup is required. If the layout lacks any of these ids, or holds one under a different
   * widget type, this fails with an exception. That exception names the field using the quoted
   * description, so no field is silently left null.
   */
  public IgouTeamActivityDetailsFragment_ViewBinding(IgouTeamActivityDetailsFragment target,
      View source) {
    this.target = target;

    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mCloudShopTv = Utils.findRequiredViewAsType(source, R.id.cloud_shop_tv, "field 'mCloudShopTv'", TextView.class);
    target.mUseCloudShopRl = Utils.findRequiredViewAsType(source, R.id.use_cloud_shop_rl, "field 'mUseCloudShopRl'", RelativeLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mDesTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'mDesTv'", TextView.class);
    // Fetched as a plain View with no type cast, so any widget class is accepted for this id.
    target.mTplColor = Utils.findRequiredView(source, R.id.tpl_color, "field 'mTplColor'");
    target.mTplColorTv = Utils.findRequiredViewAsType(source, R.id.tpl_color_tv, "field 'mTplColorTv'", TextView.class);
    target.mTplSortIv = Utils.findRequiredViewAsType(source, R.id.tpl_sort_iv, "field 'mTplSortIv'", ImageView.class);
    target.mTplSortTv = Utils.findRequiredViewAsType(source, R.id.tpl_sort_tv, "field 'mTplSortTv'", TextView.class);
    target.mSelectTemplateColorRl = Utils.findRequiredViewAsType(source, R.id.select_template_color_rl, "field 'mSelectTemplateColorRl'", RelativeLayout.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mDateRl = Utils.findRequiredViewAsType(source, R.id.date_rl, "field 'mDateRl'", RelativeLayout.class);
    target.mActivityStatusTv = Utils.findRequiredViewAsType(source, R.id.activity_status_tv, "field 'mActivityStatusTv'", TextView.class);
    target.mGoodsRv = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'mGoodsRv'", RecyclerView.class);
    target.mExplainTv = Utils.findRequiredViewAsType(source, R.id.explain_tv, "field 'mExplainTv'", TextView.class);
    target.mActivityExplainRl = Utils.findRequiredViewAsType(source, R.id.activity_explain_rl, "field 'mActivityExplainRl'", RelativeLayout.class);
    target.mRuleTv = Utils.findRequiredViewAsType(source, R.id.rule_tv, "field 'mRuleTv'", TextView.class);
    target.mUseRuleRl = Utils.findRequiredViewAsType(source, R.id.use_rule_rl, "field 'mUseRuleRl'", RelativeLayout.class);
    target.mStopActivityBtn = Utils.findRequiredViewAsType(source, R.id.stop_activity_btn, "field 'mStopActivityBtn'", TextView.class);
    target.mShareToWechatBtn = Utils.findRequiredViewAsType(source, R.id.share_to_wechat_btn, "field 'mShareToWechatBtn'", TextView.class);
    target.mBottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'mBottomLl'", LinearLayout.class);
    target.mPeopleTypeTv = Utils.findRequiredViewAsType(source, R.id.people_type_tv, "field 'mPeopleTypeTv'", TextView.class);
    target.mTitleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'mTitleRightTv'", TextView.class);
    target.mPeopleTypeRl = Utils.findRequiredViewAsType(source, R.id.people_type_rl, "field 'mPeopleTypeRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The reference is copied into a local and the field is cleared before any view is nulled. A
    // repeated call therefore throws IllegalStateException instead of running a second time.
    IgouTeamActivityDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the fragment's references to the old view tree. The fields
    // must be bound again by a new binding before they are used.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mCloudShopTv = null;
    target.mUseCloudShopRl = null;
    target.mTitleTv = null;
    target.mDesTv = null;
    target.mTplColor = null;
    target.mTplColorTv = null;
    target.mTplSortIv = null;
    target.mTplSortTv = null;
    target.mSelectTemplateColorRl = null;
    target.mTimeTv = null;
    target.mDateRl = null;
    target.mActivityStatusTv = null;
    target.mGoodsRv = null;
    target.mExplainTv = null;
    target.mActivityExplainRl = null;
    target.mRuleTv = null;
    target.mUseRuleRl = null;
    target.mStopActivityBtn = null;
    target.mShareToWechatBtn = null;
    target.mBottomLl = null;
    target.mPeopleTypeTv = null;
    target.mTitleRightTv = null;
    target.mPeopleTypeRl = null;
  }
}
