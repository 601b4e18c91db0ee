/*
 * Connects the views of the add-distribution-rule screen to the fields of
 * MarketingAddDistributionRuleFragment. It routes clicks on four of those views (the cloud-shop
 * row, the level text, the type row and the save button) to the fragment's single onViewClicked
 * handler. The constructor looks up and casts every view from the given root and attaches
 * debounced listeners. unbind later nulls the same fields and detaches those listeners. The two
 * calls must pair, since unbind clears target and a second call throws.
 */
package com.landanex.aimi.module.marketing.fragment.distribution;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class MarketingAddDistributionRuleFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it as the guard against clearing
   * twice.
   */
  private MarketingAddDistributionRuleFragment target;

  /**
   * Separate references to the four clickable views, kept so unbind can still remove their
   * listeners after the fragment's own fields have been set to null.
   */
  private View cloudShopRlView;
  private View levelTvView;
  private View typeRlView;
  private View saveBtnView;

  public MarketingAddDistributionRuleFragment_ViewBinding(
      final MarketingAddDistributionRuleFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with a message naming the quoted field when the id is absent
    // from the layout or the view has a different type, so a layout change fails at bind time
    // rather than as a later null.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mCloudShopTv = Utils.findRequiredViewAsType(source, R.id.cloud_shop_tv, "field 'mCloudShopTv'", TextView.class);
    target.mCloudShopIv = Utils.findRequiredViewAsType(source, R.id.cloud_shop_iv, "field 'mCloudShopIv'", ImageView.class);
    // Lookup and cast are split here so that the same View instance both fills the field and
    // receives the click listener; the description also names the click method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.cloud_shop_rl, "field 'mCloudShopRl' and method 'onViewClicked'");
    target.mCloudShopRl = Utils.castView(view, R.id.cloud_shop_rl, "field 'mCloudShopRl'", RelativeLayout.class);
    cloudShopRlView = view;
    // The debouncing listener drops a click that arrives before an earlier debounced click has
    // been re-enabled on the main loop, so a fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same handler; the passed view is the only thing that tells
        // the four sources apart.
        target.onViewClicked(p0);
      }
    });
    target.mRuleNameEt = Utils.findRequiredViewAsType(source, R.id.rule_name_et, "field 'mRuleNameEt'", FormattedEditText.class);
    view = Utils.findRequiredView(source, R.id.level_tv, "field 'mLevelTv' and method 'onViewClicked'");
    target.mLevelTv = Utils.castView(view, R.id.level_tv, "field 'mLevelTv'", TextView.class);
    levelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLevelArrowIv = Utils.findRequiredViewAsType(source, R.id.level_arrow_iv, "field 'mLevelArrowIv'", ImageView.class);
    // The level row itself gets no listener here; only its text view is wired to the click
    // handler.
    target.mLevelRl = Utils.findRequiredViewAsType(source, R.id.level_rl, "field 'mLevelRl'", RelativeLayout.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'mTypeTv'", TextView.class);
    target.mTypeArrowIv = Utils.findRequiredViewAsType(source, R.id.type_arrow_iv, "field 'mTypeArrowIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.type_rl, "field 'mTypeRl' and method 'onViewClicked'");
    target.mTypeRl = Utils.castView(view, R.id.type_rl, "field 'mTypeRl'", RelativeLayout.class);
    typeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGetTypeTitleTv = Utils.findRequiredViewAsType(source, R.id.get_type_title_tv, "field 'mGetTypeTitleTv'", TextView.class);
    target.mGetTypeEt = Utils.findRequiredViewAsType(source, R.id.get_type_et, "field 'mGetTypeEt'", FormattedEditText.class);
    target.mGetTypeUnitTv = Utils.findRequiredViewAsType(source, R.id.get_type_unit_tv, "field 'mGetTypeUnitTv'", TextView.class);
    target.mRewardTitleTv = Utils.findRequiredViewAsType(source, R.id.reward_title_tv, "field 'mRewardTitleTv'", TextView.class);
    target.mRewardEt = Utils.findRequiredViewAsType(source, R.id.reward_et, "field 'mRewardEt'", FormattedEditText.class);
    target.mRewardUnitTv = Utils.findRequiredViewAsType(source, R.id.reward_unit_tv, "field 'mRewardUnitTv'", TextView.class);
    target.mRemarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'mRemarkEt'", FormattedEditText.class);
    target.mUseCb = Utils.findRequiredViewAsType(source, R.id.use_cb, "field 'mUseCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'mSaveBtn' and method 'onViewClicked'");
    target.mSaveBtn = Utils.castView(view, R.id.save_btn, "field 'mSaveBtn'", TextView.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarketingAddDistributionRuleFragment target = this.target;
    // The target is copied to a local before the field is cleared, so the fields below can still
    // be nulled on this final call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.mUseCb = null;
    target.mSaveBtn = null;

    // Listeners are removed through the kept references because the fragment's fields were already
    // cleared above.
    cloudShopRlView.setOnClickListener(null);
    cloudShopRlView = null;
    levelTvView.setOnClickListener(null);
    levelTvView = null;
    typeRlView.setOnClickListener(null);
    typeRlView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
