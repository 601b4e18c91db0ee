/*
 * Connects MarSecKillToReduceCountsFragment to its layout. The constructor finds each annotated
 * view in the given root and stores it in the fragment's field. It sends clicks on rl_select_type,
 * rl_shop, rl_type and tv_sure to onViewClick. unbind later clears those fields and listeners.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class MarSecKillToReduceCountsFragment_ViewBinding implements Unbinder {
  private MarSecKillToReduceCountsFragment target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners. Only
   * rl_select_type also has a field on the fragment.
   */
  private View rlSelectTypeView;

  private View rlShopView;

  private View rlTypeView;

  private View tvSureView;

  public MarSecKillToReduceCountsFragment_ViewBinding(final MarSecKillToReduceCountsFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing from the layout or has the wrong type. The
    // description string names the field in that error.
    target.mTvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'mTvReturn'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mTvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'mTvShop'", TextView.class);
    target.mTvUsable = Utils.findRequiredViewAsType(source, R.id.tv_usable, "field 'mTvUsable'", TextView.class);
    target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mTvSign'", TextView.class);
    target.mEdtExchange = Utils.findRequiredViewAsType(source, R.id.edt_exchange, "field 'mEdtExchange'", FormattedEditText.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mEdtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'mEdtRemark'", FormattedEditText.class);
    target.tvSelectType = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
    // rl_select_type is looked up once and used twice: it is cast into the fragment field and it
    // also gets the click listener.
    view = Utils.findRequiredView(source, R.id.rl_select_type, "field 'rlSelectType' and method 'onViewClick'");
    target.rlSelectType = Utils.castView(view, R.id.rl_select_type, "field 'rlSelectType'", RelativeLayout.class);
    rlSelectTypeView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, which keeps a
    // double tap from opening two dialogs or submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop, "method 'onViewClick'");
    rlShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_type, "method 'onViewClick'");
    rlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClick'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarSecKillToReduceCountsFragment target = this.target;
    // A second call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are nulled so that the fragment no longer holds views after it has been
    // unbound.
    target.mTvReturn = null;
    target.mTvName = null;
    target.mTvCompany = null;
    target.mTvShop = null;
    target.mTvUsable = null;
    target.mTvSign = null;
    target.mEdtExchange = null;
    target.mTvType = null;
    target.mEdtRemark = null;
    target.tvSelectType = null;
    target.rlSelectType = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listener objects.
    rlSelectTypeView.setOnClickListener(null);
    rlSelectTypeView = null;
    rlShopView.setOnClickListener(null);
    rlShopView = null;
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
