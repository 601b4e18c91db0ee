/*
 * Connects the recharge-rule fragment to its layout. The constructor looks up each view by id,
 * stores it in the matching field of the fragment, and gives the shop row, start-time row and save
 * button click handlers that forward to onViewClicked. unbind reverses this by clearing those
 * fields and detaching the three handlers. The constructor must run before the fragment touches
 * any view, and unbind may run only once.
 */
package com.landanex.aimi.module.marketing.fragment.recharge_polite;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.MaskNumberEditText;

public class MarAddRechargeMoneyFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second call then finds null and throws.
   */
  private MarAddRechargeMoneyFragment target;

  /**
   * These three views are kept only so unbind can detach their click handlers.
   */
  private View rlYunshopView;

  private View rlStartTimeView;

  private View tvSaveView;

  public MarAddRechargeMoneyFragment_ViewBinding(MarAddRechargeMoneyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different class, naming the field in the message.
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tvYunshop = Utils.findRequiredViewAsType(source, R.id.tv_yunshop, "field 'tvYunshop'", TextView.class);
    target.ivYunshop = Utils.findRequiredViewAsType(source, R.id.iv_yunshop, "field 'ivYunshop'", ImageView.class);
    // Looked up as a plain View first, because the same reference is both cast into the field and
    // given a click handler.
    view = Utils.findRequiredView(source, R.id.rl_yunshop, "field 'rlYunshop' and method 'onViewClicked'");
    target.rlYunshop = Utils.castView(view, R.id.rl_yunshop, "field 'rlYunshop'", RelativeLayout.class);
    rlYunshopView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the previous one has
    // settled, so a quick double tap cannot start two selections or two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtRuleName = Utils.findRequiredViewAsType(source, R.id.edt_rule_name, "field 'edtRuleName'", EditText.class);
    target.edtRechargeMoney = Utils.findRequiredViewAsType(source, R.id.edt_recharge_money, "field 'edtRechargeMoney'", MaskNumberEditText.class);
    target.edtGiveMoney = Utils.findRequiredViewAsType(source, R.id.edt_give_money, "field 'edtGiveMoney'", MaskNumberEditText.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.ivStartTime = Utils.findRequiredViewAsType(source, R.id.iv_start_time, "field 'ivStartTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'rlStartTime' and method 'onViewClicked'");
    target.rlStartTime = Utils.castView(view, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
    rlStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
    target.cbUse = Utils.findRequiredViewAsType(source, R.id.cb_use, "field 'cbUse'", CheckBox.class);
    target.rlUse = Utils.findRequiredViewAsType(source, R.id.rl_use, "field 'rlUse'", RelativeLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field set by the constructor so the fragment holds no views after its layout is
   * gone.
   */
  @Override
  public void unbind() {
    MarAddRechargeMoneyFragment target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-cleared view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvYunshop = null;
    target.ivYunshop = null;
    target.rlYunshop = null;
    target.edtRuleName = null;
    target.edtRechargeMoney = null;
    target.edtGiveMoney = null;
    target.tvStartTime = null;
    target.ivStartTime = null;
    target.rlStartTime = null;
    target.edtRemark = null;
    target.cbUse = null;
    target.rlUse = null;
    target.tvTip = null;
    target.tvSave = null;

    // Removing the handlers stops the views from keeping a reference back to the fragment.
    rlYunshopView.setOnClickListener(null);
    rlYunshopView = null;
    rlStartTimeView.setOnClickListener(null);
    rlStartTimeView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
