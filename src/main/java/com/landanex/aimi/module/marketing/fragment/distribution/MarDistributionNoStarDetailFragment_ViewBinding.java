/*
 * Binds the detail fragment's view fields to the views in its layout, in the ButterKnife manner.
 * The constructor looks up each of the 21 ids in the source view and assigns the result, cast to
 * the field's type, to the matching field of the target fragment. unbind clears every field and
 * drops the target reference, so a later call fails. The layout passed in must contain all 21 ids
 * with compatible view types.
 */
package com.landanex.aimi.module.marketing.fragment.distribution;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class MarDistributionNoStarDetailFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null means the bindings are already cleared.
     */
    private MarDistributionNoStarDetailFragment target;

    /**
     * Utils.findRequiredViewAsType throws if an id is missing or the view has the wrong type, and
     * the error message names the field from the description string. Binding therefore fails on
     * the first absent view rather than leaving a null field.
     */
    public MarDistributionNoStarDetailFragment_ViewBinding(MarDistributionNoStarDetailFragment target, View source) {
        this.target = target;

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
        target.mEditRuleBtn = Utils.findRequiredViewAsType(source, R.id.edit_rule_btn, "field 'mEditRuleBtn'", TextView.class);
        target.mStartRuleBtn = Utils.findRequiredViewAsType(source, R.id.start_rule_btn, "field 'mStartRuleBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        MarDistributionNoStarDetailFragment target = this.target;
        // A second unbind throws instead of silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are reset, so the binding no longer keeps the
        // fragment.
        this.target = null;

        // Every bound field is set to null so the fragment stops holding its views after
        // unbinding.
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
        target.mEditRuleBtn = null;
        target.mStartRuleBtn = null;
    }
}
