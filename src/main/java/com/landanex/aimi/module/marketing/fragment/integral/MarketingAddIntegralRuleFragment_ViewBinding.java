/*
 * Binds the views of MarketingAddIntegralRuleFragment from an inflated layout into its fields, and
 * sends clicks on six of them to the fragment's single onViewClicked method. The constructor looks
 * up each required id under source and casts it to the field's type. It keeps the clickable views
 * in its own fields so that unbind can detach their listeners later. unbind may run once after
 * binding: it nulls every fragment field it set, clears the listeners, and throws
 * IllegalStateException if called again.
 */
package com.landanex.aimi.module.marketing.fragment.integral;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class MarketingAddIntegralRuleFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks this binding as already released.
   */
  private MarketingAddIntegralRuleFragment target;

  /**
   * These six fields hold the views that got click listeners. unbind nulls the fragment's fields
   * before it clears the listeners, so it cannot reach these views through the fragment.
   */
  private View tvReturnClick;
  private View rlYunshopClick;
  private View rlRuleClick;
  private View rlTimeClick;
  private View rlTypeClick;
  private View tvSaveClick;

  public MarketingAddIntegralRuleFragment_ViewBinding(
      final MarketingAddIntegralRuleFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the id is missing under source; the description
    // string only feeds that error message.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnClick = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            // All six clickable views share this one handler, which has to branch on the clicked
            // view's id.
            target.onViewClicked(p0);
          }
        });
    // Views that are only read or updated, not clicked, use findRequiredViewAsType, which does the
    // lookup and the cast in one call.
    target.tvYunshop = Utils.findRequiredViewAsType(source, R.id.tv_yunshop, "field 'tvYunshop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_yunshop, "field 'rlYunshop' and method 'onViewClicked'");
    target.rlYunshop = Utils.castView(view, R.id.rl_yunshop, "field 'rlYunshop'", RelativeLayout.class);
    rlYunshopClick = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_rule, "field 'rlRule' and method 'onViewClicked'");
    target.rlRule = Utils.castView(view, R.id.rl_rule, "field 'rlRule'", RelativeLayout.class);
    rlRuleClick = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onViewClicked'");
    target.rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    rlTimeClick = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    // The cast fails with an exception if the layout puts a different view class at this id than
    // FormattedEditText.
    target.edtCeiling = Utils.findRequiredViewAsType(source, R.id.edt_ceiling, "field 'edtCeiling'", FormattedEditText.class);
    target.llCommonIntegral = Utils.findRequiredViewAsType(source, R.id.ll_common_integral, "field 'llCommonIntegral'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onViewClicked'");
    target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    rlTypeClick = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    target.tvReach = Utils.findRequiredViewAsType(source, R.id.tv_reach, "field 'tvReach'", TextView.class);
    target.edtReach = Utils.findRequiredViewAsType(source, R.id.edt_reach, "field 'edtReach'", FormattedEditText.class);
    target.rlReach = Utils.findRequiredViewAsType(source, R.id.rl_reach, "field 'rlReach'", RelativeLayout.class);
    target.edtReward = Utils.findRequiredViewAsType(source, R.id.edt_reward, "field 'edtReward'", FormattedEditText.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    target.llCustomIntegral = Utils.findRequiredViewAsType(source, R.id.ll_custom_integral, "field 'llCustomIntegral'", LinearLayout.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", FormattedEditText.class);
    target.cbUse = Utils.findRequiredViewAsType(source, R.id.cb_use, "field 'cbUse'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveClick = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    target.tvYunshopArrow = Utils.findRequiredViewAsType(source, R.id.tv_yunshop_arrow, "field 'tvYunshopArrow'", TextView.class);
    target.tvRuleArrow = Utils.findRequiredViewAsType(source, R.id.tv_rule_arrow, "field 'tvRuleArrow'", TextView.class);
    target.tvTypeArrow = Utils.findRequiredViewAsType(source, R.id.tv_type_arrow, "field 'tvTypeArrow'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketingAddIntegralRuleFragment target = this.target;
    // Without this check, a second call would hit a null pointer at the first cleared click field;
    // the check gives a clear error instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means the binding refuses reuse even if a later step
    // throws.
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be freed while the fragment
    // instance itself lives on.
    target.tvReturn = null;
    target.tvYunshop = null;
    target.rlYunshop = null;
    target.tvRule = null;
    target.rlRule = null;
    target.tvTime = null;
    target.rlTime = null;
    target.edtCeiling = null;
    target.llCommonIntegral = null;
    target.tvType = null;
    target.rlType = null;
    target.tvReach = null;
    target.edtReach = null;
    target.rlReach = null;
    target.edtReward = null;
    target.tvReward = null;
    target.llCustomIntegral = null;
    target.edtRemark = null;
    target.cbUse = null;
    target.tvSave = null;
    target.tvYunshopArrow = null;
    target.tvRuleArrow = null;
    target.tvTypeArrow = null;

    // Each anonymous listener holds the captured target, so removing them drops the views'
    // references to the fragment.
    tvReturnClick.setOnClickListener(null);
    tvReturnClick = null;
    rlYunshopClick.setOnClickListener(null);
    rlYunshopClick = null;
    rlRuleClick.setOnClickListener(null);
    rlRuleClick = null;
    rlTimeClick.setOnClickListener(null);
    rlTimeClick = null;
    rlTypeClick.setOnClickListener(null);
    rlTypeClick = null;
    tvSaveClick.setOnClickListener(null);
    tvSaveClick = null;
  }
}
