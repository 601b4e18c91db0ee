/*
 * Connects a MarketingIntegralRuleDetailFragment's view fields to the views found under a root
 * view, and sends clicks on the return, stop and edit views to its onViewClicked(View). unbind
 * undoes all of this. The constructor needs an inflated layout that holds every listed id, because
 * each lookup is required and fails if the view is missing. unbind may run only once, since a
 * second call finds the target already cleared. The three clickable views are kept in fields so
 * that unbind can remove their listeners.
 */
package com.landanex.aimi.module.marketing.fragment.integral;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarketingIntegralRuleDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks this binding as spent.
   */
  private MarketingIntegralRuleDetailFragment target;

  /**
   * Holds the return view so unbind can detach its listener; view7f091352 and view7f091156 do the
   * same for the stop and edit views.
   */
  private View view7f0912d5;

  private View view7f091352;

  private View view7f091156;

  public MarketingIntegralRuleDetailFragment_ViewBinding(
      final MarketingIntegralRuleDetailFragment target, View source) {
    this.target = target;

    View view;
    // The return view is both a field and a click source, so it is looked up once and used for
    // both, and the error text names both uses.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    view7f0912d5 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it forwards one to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so that the single target method can tell the return, stop
        // and edit views apart by id.
        target.onViewClicked(v);
      }
    });
    target.tvYunshop = Utils.findRequiredViewAsType(source, R.id.tv_yunshop, "field 'tvYunshop'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCeiling = Utils.findRequiredViewAsType(source, R.id.tv_ceiling, "field 'tvCeiling'", TextView.class);
    target.llCommonIntegral = Utils.findRequiredViewAsType(source, R.id.ll_common_integral, "field 'llCommonIntegral'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvReachTitle = Utils.findRequiredViewAsType(source, R.id.tv_reach_title, "field 'tvReachTitle'", TextView.class);
    target.tvReachMoney = Utils.findRequiredViewAsType(source, R.id.tv_reach_money, "field 'tvReachMoney'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.rlReach = Utils.findRequiredViewAsType(source, R.id.rl_reach, "field 'rlReach'", RelativeLayout.class);
    target.tvRewardTitle = Utils.findRequiredViewAsType(source, R.id.tv_reward_title, "field 'tvRewardTitle'", TextView.class);
    target.tvRewardVal = Utils.findRequiredViewAsType(source, R.id.tv_reward_val, "field 'tvRewardVal'", TextView.class);
    target.llCustomIntegral = Utils.findRequiredViewAsType(source, R.id.ll_custom_integral, "field 'llCustomIntegral'", LinearLayout.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvCreateTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_create_time_title, "field 'tvCreateTimeTitle'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The stop and edit views are bound only for clicks; the fragment has no field for them, so
    // only the view fields here keep a reference to them.
    view = Utils.findRequiredView(source, R.id.tv_stop, "method 'onViewClicked'");
    view7f091352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    view7f091156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // fragment.
    MarketingIntegralRuleDetailFragment target = this.target;
    // A repeated unbind fails here instead of clearing an already cleared fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the fragment's references into the view hierarchy once the views are
    // gone.
    target.tvReturn = null;
    target.tvYunshop = null;
    target.tvRule = null;
    target.tvTime = null;
    target.tvCeiling = null;
    target.llCommonIntegral = null;
    target.tvType = null;
    target.tvReachTitle = null;
    target.tvReachMoney = null;
    target.tvUnit = null;
    target.rlReach = null;
    target.tvRewardTitle = null;
    target.tvRewardVal = null;
    target.llCustomIntegral = null;
    target.tvCreateTime = null;
    target.tvCreateTimeTitle = null;
    target.tvRemark = null;
    target.llBottom = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the fragment.
    view7f0912d5.setOnClickListener(null);
    view7f0912d5 = null;
    view7f091352.setOnClickListener(null);
    view7f091352 = null;
    view7f091156.setOnClickListener(null);
    view7f091156 = null;
  }
}
