/*
 * Connects SaleDocInfoGatheringActivity to its layout. The two-argument constructor looks up each
 * required view by id in source, casts it into the activity's field, and gives the six clickable
 * ids a DebouncingOnClickListener that forwards to onViewClicked. The one-argument form searches
 * the window's decor view, so setContentView must already have run. unbind nulls the fields and
 * detaches the listeners, and it may be called only once.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleDocInfoGatheringActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which is how a second unbind is detected.
   */
  private SaleDocInfoGatheringActivity target;

  /**
   * The click views are kept only so unbind can remove their listeners.
   */
  private View tvRemarksView;
  private View gatherDateRlView;
  private View gatheringStoreRlView;
  private View rlPayTypeView;
  private View returnTvView;
  private View tvCommitView;

  public SaleDocInfoGatheringActivity_ViewBinding(SaleDocInfoGatheringActivity target) {
    // Uses the whole window as the search root, so any view in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SaleDocInfoGatheringActivity_ViewBinding(final SaleDocInfoGatheringActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is missing or has a different type; the description
    // string names the field in that error.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tvAmountNotpay = Utils.findRequiredViewAsType(source, R.id.tvAmountNotpay, "field 'tvAmountNotpay'", TextView.class);
    target.etAmountReceive = Utils.findRequiredViewAsType(source, R.id.etAmountReceive, "field 'etAmountReceive'", EditText.class);
    target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tvPayName, "field 'tvPayName'", TextView.class);
    target.checkMoney = Utils.findRequiredViewAsType(source, R.id.checkMoney, "field 'checkMoney'", CheckBox.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    // Views that are both fields and click targets are found once, cast into the field, then given
    // a listener.
    view = Utils.findRequiredView(source, R.id.tv_remarks, "field 'tv_remarks' and method 'onViewClicked'");
    target.tv_remarks = Utils.castView(view, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
    tvRemarksView = view;
    // The debouncing listener drops taps that arrive too close together, so a double tap on commit
    // does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGatherCompanyTv = Utils.findRequiredViewAsType(source, R.id.gather_company_tv, "field 'mGatherCompanyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gather_date_rl, "field 'mGatherDateRl' and method 'onViewClicked'");
    target.mGatherDateRl = Utils.castView(view, R.id.gather_date_rl, "field 'mGatherDateRl'", RelativeLayout.class);
    gatherDateRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gathering_store_rl, "field 'mGatheringStoreRl' and method 'onViewClicked'");
    target.mGatheringStoreRl = Utils.castView(view, R.id.gathering_store_rl, "field 'mGatheringStoreRl'", RelativeLayout.class);
    gatheringStoreRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mGatherTitleTv = Utils.findRequiredViewAsType(source, R.id.gather_title_tv, "field 'mGatherTitleTv'", TextView.class);
    target.mPayWayTv = Utils.findRequiredViewAsType(source, R.id.pay_way_tv, "field 'mPayWayTv'", TextView.class);
    target.mMoneyNameTv = Utils.findRequiredViewAsType(source, R.id.money_name_tv, "field 'mMoneyNameTv'", TextView.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTv1'", TextView.class);
    target.mBalanceMoneyRl = Utils.findRequiredViewAsType(source, R.id.balance_money_rl, "field 'mBalanceMoneyRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlPayType, "field 'mRlPayType' and method 'onViewClicked'");
    target.mRlPayType = Utils.castView(view, R.id.rlPayType, "field 'mRlPayType'", RelativeLayout.class);
    rlPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // returnTv and tv_commit have no field in the activity; only their click listener is
    // installed.
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target first, so a second call sees null and throws IllegalStateException.
    SaleDocInfoGatheringActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views; the activity must not touch them after unbind.
    target.tv_name = null;
    target.tvAmountNotpay = null;
    target.etAmountReceive = null;
    target.tvPayName = null;
    target.checkMoney = null;
    target.tvMoney = null;
    target.tv_remarks = null;
    target.mGatherCompanyTv = null;
    target.mGatherDateRl = null;
    target.mGatheringStoreRl = null;
    target.mTvOrderTime = null;
    target.mTvStoreName = null;
    target.mGatherTitleTv = null;
    target.mPayWayTv = null;
    target.mMoneyNameTv = null;
    target.mTv1 = null;
    target.mBalanceMoneyRl = null;
    target.mRlPayType = null;

    // Removing the listeners stops taps after unbind from reaching a released target.
    tvRemarksView.setOnClickListener(null);
    tvRemarksView = null;
    gatherDateRlView.setOnClickListener(null);
    gatherDateRlView = null;
    gatheringStoreRlView.setOnClickListener(null);
    gatheringStoreRlView = null;
    rlPayTypeView.setOnClickListener(null);
    rlPayTypeView = null;
    returnTvView.setOnClickListener(null);
    returnTvView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
