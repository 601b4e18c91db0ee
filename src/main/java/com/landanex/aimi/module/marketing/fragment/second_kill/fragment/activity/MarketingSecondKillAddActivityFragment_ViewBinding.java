/*
 * Binds the add-activity fragment's form views into its fields and wires five tappable views
 * (tv_next, rl_yunshop, rl_club, rl_open_date, rl_open_time) to the fragment's single
 * onViewClicked(View), which tells them apart by id. Each lookup throws if its id is missing or
 * has the wrong type, so the layout must contain every id. unbind() undoes this work: it nulls
 * each field, removes each listener and clears the stored views, and it can run only once.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarketingSecondKillAddActivityFragment_ViewBinding implements Unbinder {
  private MarketingSecondKillAddActivityFragment target;

  /**
   * These five view fields exist only so that unbind() can remove the listener set on each one.
   */
  private View tvNextView;

  private View rlYunshopView;

  private View rlClubView;

  private View rlOpenDateView;

  private View rlOpenTimeView;

  public MarketingSecondKillAddActivityFragment_ViewBinding(
      final MarketingSecondKillAddActivityFragment target, View source) {
    this.target = target;

    View view;
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.edtActName = Utils.findRequiredViewAsType(source, R.id.edt_act_name, "field 'edtActName'", EditText.class);
    target.tvYunshopTitle = Utils.findRequiredViewAsType(source, R.id.tv_yunshop_title, "field 'tvYunshopTitle'", TextView.class);
    target.tvClubTitle = Utils.findRequiredViewAsType(source, R.id.tv_club_title, "field 'tvClubTitle'", TextView.class);
    target.tvOpenDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_open_date_title, "field 'tvOpenDateTitle'", TextView.class);
    target.tvOpenTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_open_time_title, "field 'tvOpenTimeTitle'", TextView.class);
    target.edtBuyNum = Utils.findRequiredViewAsType(source, R.id.edt_buy_num, "field 'edtBuyNum'", EditText.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
    target.cbUse = Utils.findRequiredViewAsType(source, R.id.cb_use, "field 'cbUse'", CheckBox.class);
    // tv_next is both a field on the fragment and a click target, so it is found once as a plain
    // View and then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view itself is passed on, so the fragment's switch on view.getId() picks the
        // branch. The debouncing listener ignores quick repeat taps.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yunshop, "method 'onViewClicked'");
    rlYunshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_club, "method 'onViewClicked'");
    rlClubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_open_date, "method 'onViewClicked'");
    rlOpenDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_open_time, "method 'onViewClicked'");
    rlOpenTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarketingSecondKillAddActivityFragment target = this.target;
    // target is set to null right after this check, so a second call throws instead of clearing
    // everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.edtActName = null;
    target.tvYunshopTitle = null;
    target.tvClubTitle = null;
    target.tvOpenDateTitle = null;
    target.tvOpenTimeTitle = null;
    target.edtBuyNum = null;
    target.edtRemark = null;
    target.cbUse = null;
    target.tvNext = null;

    // Removing the listeners drops the references that the anonymous listeners hold to the
    // fragment.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    rlYunshopView.setOnClickListener(null);
    rlYunshopView = null;
    rlClubView.setOnClickListener(null);
    rlClubView = null;
    rlOpenDateView.setOnClickListener(null);
    rlOpenDateView = null;
    rlOpenTimeView.setOnClickListener(null);
    rlOpenTimeView = null;
  }
}
