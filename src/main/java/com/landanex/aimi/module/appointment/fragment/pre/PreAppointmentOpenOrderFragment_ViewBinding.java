/*
 * Connects a PreAppointmentOpenOrderFragment to the views of an inflated layout and later undoes
 * that connection. The constructor looks up each view by id and casts it into the matching
 * fragment field. For eleven of those views it also installs a click listener that forwards to the
 * fragment's single onViewClicked method, so that method must tell clicks apart by the view it
 * receives. Those eleven views are also kept here so unbind can detach their listeners. The
 * constructor runs once per target, and unbind may run only once after it, because a second call
 * throws.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;

/**
 * Holds the target only between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class PreAppointmentOpenOrderFragment_ViewBinding implements Unbinder {
  private PreAppointmentOpenOrderFragment target;

  /**
   * Untyped click-target views, one per listener installed in the constructor; they are stored
   * only so unbind can call setOnClickListener(null) on each.
   */
  private View mRlHeadView;

  private View mRlInfoView;

  private View mLlPriceView;

  private View mEdtPriceValView;

  private View mEtDiscountView;

  private View mEtCountsView;

  private View mEtCanUseDateLlView;

  private View mCostLlView;

  private View mCostEtView;

  private View mOpenOrderMoreRlView;

  private View mTvCommitView;

  /**
   * Every lookup is required. If an id is absent from source, or the found view is not of the
   * requested class, ButterKnife's Utils throws with the quoted field description in the message.
   * A layout that drops or retypes one of these views therefore fails here rather than later with
   * a null field.
   */
  public PreAppointmentOpenOrderFragment_ViewBinding(PreAppointmentOpenOrderFragment target,
      View source) {
    this.target = target;

    target.mReturnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'mReturnTv'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // One local is reused for each clickable view: findRequiredView fetches it untyped, castView
    // assigns the typed field, and the same untyped reference is stored and given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_head, "field 'mRlHead' and method 'onViewClicked'");
    target.mRlHead = Utils.castView(view, R.id.rl_head, "field 'mRlHead'", RelativeLayout.class);
    mRlHeadView = view;
    // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled on the
    // main thread, so a quick double tap gives one onViewClicked call. The anonymous listener
    // captures target, which is why unbind has to remove it again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'mRlInfo' and method 'onViewClicked'");
    target.mRlInfo = Utils.castView(view, R.id.rl_info, "field 'mRlInfo'", LinearLayout.class);
    mRlInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOldSellDesTv = Utils.findRequiredViewAsType(source, R.id.old_sell_des_tv, "field 'mOldSellDesTv'", TextView.class);
    target.mOldSellLl = Utils.findRequiredViewAsType(source, R.id.old_sell_ll, "field 'mOldSellLl'", LinearLayout.class);
    target.mTvPopPrice = Utils.findRequiredViewAsType(source, R.id.tv_pop_price, "field 'mTvPopPrice'", TextView.class);
    target.mIvPopupPrice = Utils.findRequiredViewAsType(source, R.id.iv_popup_price, "field 'mIvPopupPrice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'mLlPrice' and method 'onViewClicked'");
    target.mLlPrice = Utils.castView(view, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    mLlPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price input itself is clickable and forwards to onViewClicked, as do the discount, count
    // and cost inputs below, so taps on these EditTexts reach the same handler as the layout rows.
    view = Utils.findRequiredView(source, R.id.edt_price_val, "field 'mEtPrice' and method 'onViewClicked'");
    target.mEtPrice = Utils.castView(view, R.id.edt_price_val, "field 'mEtPrice'", EditText.class);
    mEdtPriceValView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'mTvPriceUnit'", TextView.class);
    target.mPPriceLl = Utils.findRequiredViewAsType(source, R.id.p_price_ll, "field 'mPPriceLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_discount, "field 'mEtDiscount' and method 'onViewClicked'");
    target.mEtDiscount = Utils.castView(view, R.id.et_discount, "field 'mEtDiscount'", EditText.class);
    mEtDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_counts, "field 'mEtCounts' and method 'onViewClicked'");
    target.mEtCounts = Utils.castView(view, R.id.et_counts, "field 'mEtCounts'", EditText.class);
    mEtCountsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mEtCanUseDate is bound as a TextView, not an EditText, and takes no clicks itself; only its
    // enclosing row et_can_use_date_ll is wired to onViewClicked.
    target.mDefaultUnitTv = Utils.findRequiredViewAsType(source, R.id.default_unit_tv, "field 'mDefaultUnitTv'", TextView.class);
    target.mEtCanUseDate = Utils.findRequiredViewAsType(source, R.id.et_can_use_date, "field 'mEtCanUseDate'", TextView.class);
    target.mEtCanUseDateIv = Utils.findRequiredViewAsType(source, R.id.et_can_use_date_iv, "field 'mEtCanUseDateIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.et_can_use_date_ll, "field 'mEtCanUseDateLl' and method 'onViewClicked'");
    target.mEtCanUseDateLl = Utils.castView(view, R.id.et_can_use_date_ll, "field 'mEtCanUseDateLl'", LinearLayout.class);
    mEtCanUseDateLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPopCostTv = Utils.findRequiredViewAsType(source, R.id.pop_cost_tv, "field 'mPopCostTv'", TextView.class);
    target.mPopCostIv = Utils.findRequiredViewAsType(source, R.id.pop_cost_iv, "field 'mPopCostIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cost_ll, "field 'mCostLl' and method 'onViewClicked'");
    target.mCostLl = Utils.castView(view, R.id.cost_ll, "field 'mCostLl'", LinearLayout.class);
    mCostLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cost_et, "field 'mCostEt' and method 'onViewClicked'");
    target.mCostEt = Utils.castView(view, R.id.cost_et, "field 'mCostEt'", EditText.class);
    mCostEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCostUnitTv = Utils.findRequiredViewAsType(source, R.id.cost_unit_tv, "field 'mCostUnitTv'", TextView.class);
    target.mOpenOrderRemarkEt = Utils.findRequiredViewAsType(source, R.id.open_order_remark_et, "field 'mOpenOrderRemarkEt'", EditText.class);
    target.mRemarkLl = Utils.findRequiredViewAsType(source, R.id.remark_ll, "field 'mRemarkLl'", LinearLayout.class);
    // The cast is to the project's AutoLinefeedLayout, so the lookup throws if the layout declares
    // a different view class for auto_line_layout.
    target.mAutoLineLayout = Utils.findRequiredViewAsType(source, R.id.auto_line_layout, "field 'mAutoLineLayout'", AutoLinefeedLayout.class);
    target.mOrderAllCountsTv = Utils.findRequiredViewAsType(source, R.id.order_all_counts_tv, "field 'mOrderAllCountsTv'", TextView.class);
    target.mOrderAllMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_all_money_tv, "field 'mOrderAllMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_order_more_rl, "field 'mOpenOrderMoreRl' and method 'onViewClicked'");
    target.mOpenOrderMoreRl = Utils.castView(view, R.id.open_order_more_rl, "field 'mOpenOrderMoreRl'", RelativeLayout.class);
    mOpenOrderMoreRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    mTvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mAboutCostLl is bound after all listeners; it takes no clicks, so it has no untyped copy and
    // unbind only nulls its field.
    target.mAboutCostLl = Utils.findRequiredViewAsType(source, R.id.about_cost_ll, "field 'mAboutCostLl'", LinearLayout.class);
  }

  /**
   * unbind reads the target into a local and refuses a second call. It clears this.target before
   * anything else, so the binding stops referring to the fragment even if a later step throws.
   */
  @Override
  public void unbind() {
    PreAppointmentOpenOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view hierarchy; code in
    // the fragment that runs after unbind sees null for these views.
    target.mReturnTv = null;
    target.mTvTitle = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvDes = null;
    target.mTvPrice = null;
    target.mRlHead = null;
    target.mRlInfo = null;
    target.mOldSellDesTv = null;
    target.mOldSellLl = null;
    target.mTvPopPrice = null;
    target.mIvPopupPrice = null;
    target.mLlPrice = null;
    target.mEtPrice = null;
    target.mTvPriceUnit = null;
    target.mPPriceLl = null;
    target.mEtDiscount = null;
    target.mEtCounts = null;
    target.mDefaultUnitTv = null;
    target.mEtCanUseDate = null;
    target.mEtCanUseDateIv = null;
    target.mEtCanUseDateLl = null;
    target.mPopCostTv = null;
    target.mPopCostIv = null;
    target.mCostLl = null;
    target.mCostEt = null;
    target.mCostUnitTv = null;
    target.mOpenOrderRemarkEt = null;
    target.mRemarkLl = null;
    target.mAutoLineLayout = null;
    target.mOrderAllCountsTv = null;
    target.mOrderAllMoneyTv = null;
    target.mOpenOrderMoreRl = null;
    target.mTvCommit = null;
    target.mAboutCostLl = null;

    // Removing each listener breaks the link from the views to the listener objects, which hold
    // target, and then the untyped references are dropped too. Each field is dereferenced without
    // a null check, so unbind requires a binding whose constructor finished.
    mRlHeadView.setOnClickListener(null);
    mRlHeadView = null;
    mRlInfoView.setOnClickListener(null);
    mRlInfoView = null;
    mLlPriceView.setOnClickListener(null);
    mLlPriceView = null;
    mEdtPriceValView.setOnClickListener(null);
    mEdtPriceValView = null;
    mEtDiscountView.setOnClickListener(null);
    mEtDiscountView = null;
    mEtCountsView.setOnClickListener(null);
    mEtCountsView = null;
    mEtCanUseDateLlView.setOnClickListener(null);
    mEtCanUseDateLlView = null;
    mCostLlView.setOnClickListener(null);
    mCostLlView = null;
    mCostEtView.setOnClickListener(null);
    mCostEtView = null;
    mOpenOrderMoreRlView.setOnClickListener(null);
    mOpenOrderMoreRlView = null;
    mTvCommitView.setOnClickListener(null);
    mTvCommitView = null;
  }
}
