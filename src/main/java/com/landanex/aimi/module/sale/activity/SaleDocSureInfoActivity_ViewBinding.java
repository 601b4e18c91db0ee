/*
 * Connects a SaleDocSureInfoActivity to the views of its layout through ButterKnife's helpers and
 * routes every click on them to the activity's single onViewClicked method. The constructor looks
 * up each view id under a root view, checks its type, stores it in a field on the activity and,
 * for clickable ones, attaches a debouncing listener that forwards to that method. The views that
 * get a listener are also kept in this object, so unbind can detach the listeners after the
 * activity's fields are cleared. The activity must call unbind exactly once, after binding, to
 * release its views and listeners.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

/**
 * Implements Unbinder so the activity can keep this instance and undo all bindings in one call,
 * typically when its views go away.
 */
public class SaleDocSureInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a second
   * call.
   */
  private SaleDocSureInfoActivity target;

  /**
   * Holds the clickable returnTv view only so unbind can remove its click listener; each of the
   * sixteen private View fields below plays the same part for one clickable id.
   */
  private View mReturnTvView;

  private View mIvRecordView;

  private View mRefundBtnView;

  private View mRlConsultView;

  private View mDetailAddCusBtnView;

  private View mIvHeadView;

  private View mInfoRectNameIvView;

  private View mRlRemarksView;

  private View mLlFeeView;

  private View mTvRefuseRetView;

  private View mTvCommitRetView;

  private View mTvEdtRetView;

  private View mBottomMoreRlView;

  private View mCourierRlView;

  private View mScrapDelBtnView;

  /**
   * The only saved view with no matching field on the activity: copy_btn is bound for its click
   * alone, so this reference is the only way unbind can reach it.
   */
  private View mCopyBtnView;

  /**
   * Uses the window's decor view as the search root, so it only works after the activity has set
   * its content view; before that the required lookups cannot find the ids and throw.
   */
  public SaleDocSureInfoActivity_ViewBinding(SaleDocSureInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the same lookups can run against any view tree that contains these
   * ids; target is final because the anonymous listeners below capture it.
   */
  public SaleDocSureInfoActivity_ViewBinding(final SaleDocSureInfoActivity target, View source) {
    this.target = target;

    // Reused scratch reference: for clickable ids it keeps the found view long enough to cast it,
    // save it and attach the listener.
    View view;
    // findRequiredView throws if the id is missing under source; the description string ends up in
    // that error, naming the field and the click method the lookup serves.
    view = Utils.findRequiredView(source, R.id.returnTv, "field 'mReturnTv' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws, quoting the description, if the
    // layout holds another type under returnTv.
    target.mReturnTv = Utils.castView(view, R.id.returnTv, "field 'mReturnTv'", TextView.class);
    mReturnTvView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // with a posted runnable, so a second tap on any of these views, arriving before that runnable
    // runs, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same method, so onViewClicked must tell the cases
        // apart by the passed view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use the combined find-and-cast call and are not saved here,
    // since there is no listener to detach later.
    target.mDetailTitleTv = Utils.findRequiredViewAsType(source, R.id.detail_title_tv, "field 'mDetailTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'mIvRecord' and method 'onViewClicked'");
    target.mIvRecord = Utils.castView(view, R.id.iv_record, "field 'mIvRecord'", ImageView.class);
    mIvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'mTvOrderStatus'", TextView.class);
    target.mTvPayStatus = Utils.findRequiredViewAsType(source, R.id.tvPayStatus, "field 'mTvPayStatus'", TextView.class);
    target.mTvStoreStatus = Utils.findRequiredViewAsType(source, R.id.tvStoreStatus, "field 'mTvStoreStatus'", TextView.class);
    target.mTvReturnResult = Utils.findRequiredViewAsType(source, R.id.tvReturnResult, "field 'mTvReturnResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refund_btn, "field 'mRefundBtn' and method 'onViewClicked'");
    target.mRefundBtn = Utils.castView(view, R.id.refund_btn, "field 'mRefundBtn'", TextView.class);
    mRefundBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'mTvReason'", TextView.class);
    target.mTvRetime = Utils.findRequiredViewAsType(source, R.id.tvRetime, "field 'mTvRetime'", TextView.class);
    target.mTvApplyTime = Utils.findRequiredViewAsType(source, R.id.tvApplyTime, "field 'mTvApplyTime'", TextView.class);
    // The handler is bound on the RelativeLayout row, not on a child, so a tap anywhere in
    // rlConsult reaches onViewClicked with the layout as the argument.
    view = Utils.findRequiredView(source, R.id.rlConsult, "field 'mRlConsult' and method 'onViewClicked'");
    target.mRlConsult = Utils.castView(view, R.id.rlConsult, "field 'mRlConsult'", RelativeLayout.class);
    mRlConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlReturn = Utils.findRequiredViewAsType(source, R.id.llReturn, "field 'mLlReturn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.detail_add_cus_btn, "field 'mDetailAddCusBtn' and method 'onViewClicked'");
    target.mDetailAddCusBtn = Utils.castView(view, R.id.detail_add_cus_btn, "field 'mDetailAddCusBtn'", TextView.class);
    mDetailAddCusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDocDetailNoCustomerRl = Utils.findRequiredViewAsType(source, R.id.doc_detail_no_customer_rl, "field 'mDocDetailNoCustomerRl'", LinearLayout.class);
    // The head image and the CharAvatarRectView bound next both forward to onViewClicked, so a tap
    // on either avatar view leads to the same handler.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onViewClicked'");
    target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    mIvHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_rect_name_iv, "field 'mInfoRectNameIv' and method 'onViewClicked'");
    target.mInfoRectNameIv = Utils.castView(view, R.id.info_rect_name_iv, "field 'mInfoRectNameIv'", CharAvatarRectView.class);
    mInfoRectNameIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCellPhone = Utils.findRequiredViewAsType(source, R.id.tv_cell_phone, "field 'mTvCellPhone'", TextView.class);
    target.mInfoLl = Utils.findRequiredViewAsType(source, R.id.info_ll, "field 'mInfoLl'", LinearLayout.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mDocDetailHaveCustomerRl = Utils.findRequiredViewAsType(source, R.id.doc_detail_have_customer_rl, "field 'mDocDetailHaveCustomerRl'", RelativeLayout.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.mPayWayTv = Utils.findRequiredViewAsType(source, R.id.pay_way_tv, "field 'mPayWayTv'", TextView.class);
    target.mUcpPayWayInfoLl = Utils.findRequiredViewAsType(source, R.id.ucp_pay_way_info_ll, "field 'mUcpPayWayInfoLl'", LinearLayout.class);
    target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'mTvRemarks'", TextView.class);
    target.mRemarkRightIv = Utils.findRequiredViewAsType(source, R.id.remark_right_iv, "field 'mRemarkRightIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlRemarks, "field 'mRlRemarks' and method 'onViewClicked'");
    target.mRlRemarks = Utils.castView(view, R.id.rlRemarks, "field 'mRlRemarks'", RelativeLayout.class);
    mRlRemarksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the RecyclerView reference is bound here; its adapter and layout manager have to be set
    // by the activity before it can show rows.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvFeeTotal = Utils.findRequiredViewAsType(source, R.id.tv_fee_total, "field 'mTvFeeTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fee, "field 'mLlFee' and method 'onViewClicked'");
    target.mLlFee = Utils.castView(view, R.id.ll_fee, "field 'mLlFee'", LinearLayout.class);
    mLlFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mShouldPayTv = Utils.findRequiredViewAsType(source, R.id.should_pay_tv, "field 'mShouldPayTv'", TextView.class);
    target.mWillPayTv = Utils.findRequiredViewAsType(source, R.id.will_pay_tv, "field 'mWillPayTv'", TextView.class);
    target.mMoneyQTv = Utils.findRequiredViewAsType(source, R.id.money_q_tv, "field 'mMoneyQTv'", TextView.class);
    target.mAllCountsTv = Utils.findRequiredViewAsType(source, R.id.all_counts_tv, "field 'mAllCountsTv'", TextView.class);
    target.mDiscountTv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'mDiscountTv'", TextView.class);
    target.mShippMoneyTv = Utils.findRequiredViewAsType(source, R.id.shipp_money_tv, "field 'mShippMoneyTv'", TextView.class);
    // tvRefuseRet, tvCommitRet and tvEdtRet are bound one after another, each with its own
    // listener but the same handler method.
    view = Utils.findRequiredView(source, R.id.tvRefuseRet, "field 'mTvRefuseRet' and method 'onViewClicked'");
    target.mTvRefuseRet = Utils.castView(view, R.id.tvRefuseRet, "field 'mTvRefuseRet'", TextView.class);
    mTvRefuseRetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommitRet, "field 'mTvCommitRet' and method 'onViewClicked'");
    target.mTvCommitRet = Utils.castView(view, R.id.tvCommitRet, "field 'mTvCommitRet'", TextView.class);
    mTvCommitRetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlRetBottom = Utils.findRequiredViewAsType(source, R.id.llRetBottom, "field 'mLlRetBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvEdtRet, "field 'mTvEdtRet' and method 'onViewClicked'");
    target.mTvEdtRet = Utils.castView(view, R.id.tvEdtRet, "field 'mTvEdtRet'", TextView.class);
    mTvEdtRetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlEdtRet = Utils.findRequiredViewAsType(source, R.id.llEdtRet, "field 'mLlEdtRet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bottom_more_rl, "field 'mBottomMoreRl' and method 'onViewClicked'");
    target.mBottomMoreRl = Utils.castView(view, R.id.bottom_more_rl, "field 'mBottomMoreRl'", RelativeLayout.class);
    mBottomMoreRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mInfoBottomRv = Utils.findRequiredViewAsType(source, R.id.info_bottom_rv, "field 'mInfoBottomRv'", RecyclerView.class);
    target.mBottomBtnLl = Utils.findRequiredViewAsType(source, R.id.bottom_btn_ll, "field 'mBottomBtnLl'", LinearLayout.class);
    // Bound as a plain View with no cast, so the activity field must be declared as View or a
    // supertype the returned value fits.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mRlStatus1 = Utils.findRequiredViewAsType(source, R.id.rl_status1, "field 'mRlStatus1'", RelativeLayout.class);
    target.mTvTxt = Utils.findRequiredViewAsType(source, R.id.tvTxt, "field 'mTvTxt'", TextView.class);
    target.mAutoLineLayout = Utils.findRequiredViewAsType(source, R.id.auto_line_layout, "field 'mAutoLineLayout'", AutoLinefeedLayout.class);
    target.mCourierNoTv = Utils.findRequiredViewAsType(source, R.id.courier_no_tv, "field 'mCourierNoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.courier_rl, "field 'mCourierRl' and method 'onViewClicked'");
    target.mCourierRl = Utils.castView(view, R.id.courier_rl, "field 'mCourierRl'", RelativeLayout.class);
    mCourierRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAmountRtTv = Utils.findRequiredViewAsType(source, R.id.amount_rt_tv, "field 'mAmountRtTv'", TextView.class);
    target.mVouchersRtTv = Utils.findRequiredViewAsType(source, R.id.vouchers_rt_tv, "field 'mVouchersRtTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scrap_del_btn, "field 'mScrapDelBtn' and method 'onViewClicked'");
    target.mScrapDelBtn = Utils.castView(view, R.id.scrap_del_btn, "field 'mScrapDelBtn'", TextView.class);
    mScrapDelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method because this view is not assigned to any activity
    // field; it still must exist under source or the constructor throws.
    view = Utils.findRequiredView(source, R.id.copy_btn, "method 'onViewClicked'");
    mCopyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears state in a fixed order: forget the target, null its view fields, then detach and drop
   * each saved listener view.
   */
  @Override
  public void unbind() {
    SaleDocSureInfoActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the saved view fields after they
    // were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets run; the local copy above is used for the rest of the
    // method, so this object stops referencing the activity even though unbind is still running.
    this.target = null;

    // Setting every bound field back to null releases the views from the activity; any later use
    // of these fields in the activity will see null.
    target.mReturnTv = null;
    target.mDetailTitleTv = null;
    target.mIvRecord = null;
    target.mTvOrderStatus = null;
    target.mTvPayStatus = null;
    target.mTvStoreStatus = null;
    target.mTvReturnResult = null;
    target.mRefundBtn = null;
    target.mTvReason = null;
    target.mTvRetime = null;
    target.mTvApplyTime = null;
    target.mRlConsult = null;
    target.mLlReturn = null;
    target.mDetailAddCusBtn = null;
    target.mDocDetailNoCustomerRl = null;
    target.mIvHead = null;
    target.mInfoRectNameIv = null;
    target.mTvName = null;
    target.mTvCellPhone = null;
    target.mInfoLl = null;
    target.mTvAddress = null;
    target.mDocDetailHaveCustomerRl = null;
    target.mTvNumber = null;
    target.mTvType = null;
    target.mTvTime = null;
    target.mTvInfo = null;
    target.mPayWayTv = null;
    target.mUcpPayWayInfoLl = null;
    target.mTvRemarks = null;
    target.mRemarkRightIv = null;
    target.mRlRemarks = null;
    target.mRv = null;
    target.mTvFeeTotal = null;
    target.mLlFee = null;
    target.mShouldPayTv = null;
    target.mWillPayTv = null;
    target.mMoneyQTv = null;
    target.mAllCountsTv = null;
    target.mDiscountTv = null;
    target.mShippMoneyTv = null;
    target.mTvRefuseRet = null;
    target.mTvCommitRet = null;
    target.mLlRetBottom = null;
    target.mTvEdtRet = null;
    target.mLlEdtRet = null;
    target.mBottomMoreRl = null;
    target.mInfoBottomRv = null;
    target.mBottomBtnLl = null;
    target.mViewLine = null;
    target.mRlStatus1 = null;
    target.mTvTxt = null;
    target.mAutoLineLayout = null;
    target.mCourierNoTv = null;
    target.mCourierRl = null;
    target.mAmountRtTv = null;
    target.mVouchersRtTv = null;
    target.mScrapDelBtn = null;

    // Detaching is needed because each listener holds the captured activity reference; leaving it
    // on a view that outlives the activity would keep the activity reachable.
    mReturnTvView.setOnClickListener(null);
    mReturnTvView = null;
    mIvRecordView.setOnClickListener(null);
    mIvRecordView = null;
    mRefundBtnView.setOnClickListener(null);
    mRefundBtnView = null;
    mRlConsultView.setOnClickListener(null);
    mRlConsultView = null;
    mDetailAddCusBtnView.setOnClickListener(null);
    mDetailAddCusBtnView = null;
    mIvHeadView.setOnClickListener(null);
    mIvHeadView = null;
    mInfoRectNameIvView.setOnClickListener(null);
    mInfoRectNameIvView = null;
    mRlRemarksView.setOnClickListener(null);
    mRlRemarksView = null;
    mLlFeeView.setOnClickListener(null);
    mLlFeeView = null;
    mTvRefuseRetView.setOnClickListener(null);
    mTvRefuseRetView = null;
    mTvCommitRetView.setOnClickListener(null);
    mTvCommitRetView = null;
    mTvEdtRetView.setOnClickListener(null);
    mTvEdtRetView = null;
    mBottomMoreRlView.setOnClickListener(null);
    mBottomMoreRlView = null;
    mCourierRlView.setOnClickListener(null);
    mCourierRlView = null;
    mScrapDelBtnView.setOnClickListener(null);
    mScrapDelBtnView = null;
    // copy_btn is detached here like the rest, which is why its view was saved even without an
    // activity field.
    mCopyBtnView.setOnClickListener(null);
    mCopyBtnView = null;
  }
}
