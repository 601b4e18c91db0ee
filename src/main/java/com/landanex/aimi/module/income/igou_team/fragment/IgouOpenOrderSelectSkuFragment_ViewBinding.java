/*
 * Connects IgouOpenOrderSelectSkuFragment to its inflated layout. The constructor finds each
 * required view in the source root, casts it to the declared type and writes it straight into the
 * fragment's fields. Eight of those views also get debouncing click listeners that all forward to
 * the fragment's single onViewClicked method. unbind reverses this exactly once: it clears every
 * fragment field, then detaches the eight listeners and drops the views it kept for that purpose.
 */
package com.landanex.aimi.module.income.igou_team.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;

public class IgouOpenOrderSelectSkuFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live. unbind sets it to null and uses that null as its
   * already-cleared marker.
   */
  private IgouOpenOrderSelectSkuFragment target;

  /**
   * These fields keep the eight clickable views separately from the fragment's fields, so unbind
   * can still reach them to remove listeners after the fragment's references are nulled.
   */
  private View rlInfoView;
  private View llPriceView;
  private View edtPriceValView;
  private View etDiscountView;
  private View openOrderMoreRlView;
  private View tvCommitView;
  private View returnTvView;
  private View vouchersEtView;

  /**
   * The source view must contain every id listed here with a matching view type. Otherwise
   * ButterKnife's Utils throws IllegalStateException, using the quoted description text in the
   * message. The fragment's fields are valid only after this constructor returns.
   */
  public IgouOpenOrderSelectSkuFragment_ViewBinding(final IgouOpenOrderSelectSkuFragment target,
      View source) {
    this.target = target;

    // The quoted strings only serve error messages. They name the field, and for clickable views
    // the method too, that a missing or mistyped view would break.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // The view variable is reused for each clickable view. It is found untyped first, so that the
    // same instance can be cast into the fragment field and also stored for later listener
    // removal.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'mRlInfo' and method 'onViewClicked'");
    target.mRlInfo = Utils.castView(view, R.id.rl_info, "field 'mRlInfo'", LinearLayout.class);
    rlInfoView = view;
    // DebouncingOnClickListener ignores further clicks on any debouncing listener until a
    // re-enable posted to the main thread has run. A fast double tap on one or two of these views
    // therefore calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners route to one method, so onViewClicked must tell the sources apart by
        // the id of p0. The anonymous class captures target, which ties the fragment's lifetime to
        // this view until unbind clears the listener.
        target.onViewClicked(p0);
      }
    });
    target.mTvPopPrice = Utils.findRequiredViewAsType(source, R.id.tv_pop_price, "field 'mTvPopPrice'", TextView.class);
    target.mIvPopupPrice = Utils.findRequiredViewAsType(source, R.id.iv_popup_price, "field 'mIvPopupPrice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'mLlPrice' and method 'onViewClicked'");
    target.mLlPrice = Utils.castView(view, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This EditText gets a click listener as well, so tapping the price field calls onViewClicked
    // in addition to its normal focus and editing behaviour.
    view = Utils.findRequiredView(source, R.id.edt_price_val, "field 'mEtPrice' and method 'onViewClicked'");
    target.mEtPrice = Utils.castView(view, R.id.edt_price_val, "field 'mEtPrice'", EditText.class);
    edtPriceValView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'mTvPriceUnit'", TextView.class);
    // The discount field follows the same pattern as the price field: a typed field, a stored view
    // and a forwarding click listener.
    view = Utils.findRequiredView(source, R.id.et_discount, "field 'mEtDiscount' and method 'onViewClicked'");
    target.mEtDiscount = Utils.castView(view, R.id.et_discount, "field 'mEtDiscount'", EditText.class);
    etDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These RecyclerViews are only bound. Adapters and item handling are left to the fragment.
    target.mSpecOneTl = Utils.findRequiredViewAsType(source, R.id.spec_one_tl, "field 'mSpecOneTl'", RecyclerView.class);
    target.mSpecTwoTl = Utils.findRequiredViewAsType(source, R.id.spec_two_tl, "field 'mSpecTwoTl'", RecyclerView.class);
    target.mSpecThreeRv = Utils.findRequiredViewAsType(source, R.id.spec_three_rv, "field 'mSpecThreeRv'", RecyclerView.class);
    target.mOpenOrderRemarkEt = Utils.findRequiredViewAsType(source, R.id.open_order_remark_et, "field 'mOpenOrderRemarkEt'", EditText.class);
    target.mOrderAllMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_all_money_tv, "field 'mOrderAllMoneyTv'", TextView.class);
    // The expandable area is a RelativeLayout. The cast fails at bind time if the layout declares
    // a different type for this id.
    view = Utils.findRequiredView(source, R.id.open_order_more_rl, "field 'mOpenOrderMoreRl' and method 'onViewClicked'");
    target.mOpenOrderMoreRl = Utils.castView(view, R.id.open_order_more_rl, "field 'mOpenOrderMoreRl'", RelativeLayout.class);
    openOrderMoreRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit button goes through the same debounce, which keeps a double tap from calling
    // onViewClicked twice in a row.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnTv, "field 'mReturnTv' and method 'onViewClicked'");
    target.mReturnTv = Utils.castView(view, R.id.returnTv, "field 'mReturnTv'", TextView.class);
    returnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining plain bindings have no listeners and are released by unbind only through their
    // fragment fields.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mRemarkLl = Utils.findRequiredViewAsType(source, R.id.remark_ll, "field 'mRemarkLl'", LinearLayout.class);
    target.mOldSellDesTv = Utils.findRequiredViewAsType(source, R.id.old_sell_des_tv, "field 'mOldSellDesTv'", TextView.class);
    target.mOldSellLl = Utils.findRequiredViewAsType(source, R.id.old_sell_ll, "field 'mOldSellLl'", LinearLayout.class);
    target.mOrderAllCountsTv = Utils.findRequiredViewAsType(source, R.id.order_all_counts_tv, "field 'mOrderAllCountsTv'", TextView.class);
    target.mParentPriceLl = Utils.findRequiredViewAsType(source, R.id.p_price_ll, "field 'mParentPriceLl'", LinearLayout.class);
    target.mSellerOpenAppBar = Utils.findRequiredViewAsType(source, R.id.seller_open_app_bar, "field 'mSellerOpenAppBar'", AppBarLayout.class);
    target.mSpecOneRl = Utils.findRequiredViewAsType(source, R.id.spec_one_rl, "field 'mSpecOneRl'", RelativeLayout.class);
    target.mSpecTwoRl = Utils.findRequiredViewAsType(source, R.id.spec_two_rl, "field 'mSpecTwoRl'", RelativeLayout.class);
    // A custom widget type. The layout must declare AutoLinefeedLayout, or a subclass of it, for
    // this id.
    target.mAutoLineLayout = Utils.findRequiredViewAsType(source, R.id.auto_line_layout, "field 'mAutoLineLayout'", AutoLinefeedLayout.class);
    target.mDiscountLl = Utils.findRequiredViewAsType(source, R.id.discount_ll, "field 'mDiscountLl'", LinearLayout.class);
    target.mTvSalePriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_unit, "field 'mTvSalePriceUnit'", TextView.class);
    // The voucher field is the last of the clickable views, and the eighth stored view that unbind
    // detaches.
    view = Utils.findRequiredView(source, R.id.vouchers_et, "field 'mVouchersEt' and method 'onViewClicked'");
    target.mVouchersEt = Utils.castView(view, R.id.vouchers_et, "field 'mVouchersEt'", EditText.class);
    vouchersEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvVouchersUnit = Utils.findRequiredViewAsType(source, R.id.tv_vouchers_unit, "field 'mTvVouchersUnit'", TextView.class);
    target.mVouchersLl = Utils.findRequiredViewAsType(source, R.id.vouchers_ll, "field 'mVouchersLl'", LinearLayout.class);
  }

  /**
   * The steps run in this order: clear the binding's own target reference first, so that a
   * repeated call fails fast; then null every fragment field; and finally detach the listeners
   * through the stored views.
   */
  @Override
  public void unbind() {
    IgouOpenOrderSelectSkuFragment target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so fragment code that runs later must not
    // touch them without checking.
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvDes = null;
    target.mTvPrice = null;
    target.mRlInfo = null;
    target.mTvPopPrice = null;
    target.mIvPopupPrice = null;
    target.mLlPrice = null;
    target.mEtPrice = null;
    target.mTvPriceUnit = null;
    target.mEtDiscount = null;
    target.mSpecOneTl = null;
    target.mSpecTwoTl = null;
    target.mSpecThreeRv = null;
    target.mOpenOrderRemarkEt = null;
    target.mOrderAllMoneyTv = null;
    target.mOpenOrderMoreRl = null;
    target.mTvCommit = null;
    target.mReturnTv = null;
    target.mTvTitle = null;
    target.mRemarkLl = null;
    target.mOldSellDesTv = null;
    target.mOldSellLl = null;
    target.mOrderAllCountsTv = null;
    target.mParentPriceLl = null;
    target.mSellerOpenAppBar = null;
    target.mSpecOneRl = null;
    target.mSpecTwoRl = null;
    target.mAutoLineLayout = null;
    target.mDiscountLl = null;
    target.mTvSalePriceUnit = null;
    target.mVouchersEt = null;
    target.mTvVouchersUnit = null;
    target.mVouchersLl = null;

    // Removing each listener releases the anonymous class and the fragment it captured, for any
    // view that outlives the fragment's view lifecycle. Each stored view is then nulled.
    rlInfoView.setOnClickListener(null);
    rlInfoView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;
    edtPriceValView.setOnClickListener(null);
    edtPriceValView = null;
    etDiscountView.setOnClickListener(null);
    etDiscountView = null;
    openOrderMoreRlView.setOnClickListener(null);
    openOrderMoreRlView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    returnTvView.setOnClickListener(null);
    returnTvView = null;
    vouchersEtView.setOnClickListener(null);
    vouchersEtView = null;
  }
}
