/*
 * Binds the bill detail fragment's many view fields to views in its inflated layout and connects
 * ten clickable views to the fragment's onViewClicked. The constructor looks up every id once,
 * casts each view to the field's declared type and keeps each clickable view so that unbind can
 * remove its listener later. unbind clears all fields and listeners and may run only once; the
 * fragment must not use these fields after that. The view fields cover the status header, the
 * customer block, the bill details, the goods and amounts, the return section and the card info.
 */
package com.landanex.aimi.module.appointment.fragment.bills;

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

public class PreBillsDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; nulled by unbind to mark the binding as cleared.
   */
  private PreBillsDetailFragment target;

  /**
   * One field for each view that has a click listener, ten in all, kept only so unbind can detach
   * them.
   */
  private View purDetailRecordIvBoundView;

  private View headIvBoundView;

  private View infoRectNameIvBoundView;

  private View detailRemarkLlBoundView;

  private View detailMoreRlBoundView;

  private View refundBtnBoundView;

  private View rlConsultBoundView;

  private View tvRefuseRetBoundView;

  private View tvCommitRetBoundView;

  private View scrapDelBtnBoundView;

  /**
   * Each lookup fails immediately if the layout lacks the id or the view cannot be cast to the
   * field's type, so the layout and the fragment fields must change together.
   */
  public PreBillsDetailFragment_ViewBinding(final PreBillsDetailFragment target, View source) {
    this.target = target;

    View view;
    // Return icon and title are bound as plain fields with no click listener here, so taps on them
    // are not sent to onViewClicked by this binding.
    target.mPurReturnIv = Utils.findRequiredViewAsType(source, R.id.pur_return_iv, "field 'mPurReturnIv'", ImageView.class);
    target.mPurDetailTitleTv = Utils.findRequiredViewAsType(source, R.id.pur_detail_title_tv, "field 'mPurDetailTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pur_detail_record_iv, "field 'mPurDetailRecordIv' and method 'onViewClicked'");
    target.mPurDetailRecordIv = Utils.castView(view, R.id.pur_detail_record_iv, "field 'mPurDetailRecordIv'", ImageView.class);
    purDetailRecordIvBoundView = view;
    // All ten click listeners forward to the same onViewClicked, which must switch on the view id.
    // Debouncing drops quick repeat taps on any one view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Payment and stock status texts are display fields only.
    target.mPurDetailStatusTv = Utils.findRequiredViewAsType(source, R.id.pur_detail_status_tv, "field 'mPurDetailStatusTv'", TextView.class);
    target.mDetailPayStatusTv = Utils.findRequiredViewAsType(source, R.id.detail_pay_status_tv, "field 'mDetailPayStatusTv'", TextView.class);
    target.mDetailStockStatusTv = Utils.findRequiredViewAsType(source, R.id.detail_stock_status_tv, "field 'mDetailStockStatusTv'", TextView.class);
    // Both avatar views, the image and the character avatar, are clickable and route to the same
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onViewClicked'");
    target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    headIvBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_rect_name_iv, "field 'mInfoRectNameIv' and method 'onViewClicked'");
    // The character avatar is cast to CharAvatarRectView, so the layout must use that widget type
    // for this id.
    target.mInfoRectNameIv = Utils.castView(view, R.id.info_rect_name_iv, "field 'mInfoRectNameIv'", CharAvatarRectView.class);
    infoRectNameIvBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Name, phone and call icon are bound without listeners; the call icon is not one of the
    // clickable views registered here.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCellPhone = Utils.findRequiredViewAsType(source, R.id.tv_cell_phone, "field 'mTvCellPhone'", TextView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.mInfoLl = Utils.findRequiredViewAsType(source, R.id.info_ll, "field 'mInfoLl'", LinearLayout.class);
    // Container shown when the bill has a customer; its counterpart for no customer is bound
    // further down.
    target.mDocDetailHaveCustomerRl = Utils.findRequiredViewAsType(source, R.id.doc_detail_have_customer_rl, "field 'mDocDetailHaveCustomerRl'", RelativeLayout.class);
    target.mSignOne = Utils.findRequiredViewAsType(source, R.id.sign_one, "field 'mSignOne'", TextView.class);
    // Bill number, date, shop, handler, print and remark texts, all display only.
    target.mDetailBillNumTv = Utils.findRequiredViewAsType(source, R.id.detail_bill_num_tv, "field 'mDetailBillNumTv'", TextView.class);
    target.mDetailDateTv = Utils.findRequiredViewAsType(source, R.id.detail_date_tv, "field 'mDetailDateTv'", TextView.class);
    target.mDetailShopTv = Utils.findRequiredViewAsType(source, R.id.detail_shop_tv, "field 'mDetailShopTv'", TextView.class);
    target.mDetailHandlerTv = Utils.findRequiredViewAsType(source, R.id.detail_handler_tv, "field 'mDetailHandlerTv'", TextView.class);
    target.mDetailPrintTv = Utils.findRequiredViewAsType(source, R.id.detail_print_tv, "field 'mDetailPrintTv'", TextView.class);
    target.mDetailRemarkTv = Utils.findRequiredViewAsType(source, R.id.detail_remark_tv, "field 'mDetailRemarkTv'", TextView.class);
    // The remark row as a whole is clickable, not just its text.
    view = Utils.findRequiredView(source, R.id.detail_remark_ll, "field 'mDetailRemarkLl' and method 'onViewClicked'");
    target.mDetailRemarkLl = Utils.castView(view, R.id.detail_remark_ll, "field 'mDetailRemarkLl'", LinearLayout.class);
    detailRemarkLlBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Goods list and the amount fields follow: amount due, amount paid, item count and discount.
    target.mDetailGoodsRv = Utils.findRequiredViewAsType(source, R.id.detail_goods_rv, "field 'mDetailGoodsRv'", RecyclerView.class);
    target.mDetailShouldPayTv = Utils.findRequiredViewAsType(source, R.id.detail_should_pay_tv, "field 'mDetailShouldPayTv'", TextView.class);
    target.mDetailWillPayTv = Utils.findRequiredViewAsType(source, R.id.detail_will_pay_tv, "field 'mDetailWillPayTv'", TextView.class);
    target.mDetailAllCountsTv = Utils.findRequiredViewAsType(source, R.id.detail_all_counts_tv, "field 'mDetailAllCountsTv'", TextView.class);
    target.mDetailDiscountTv = Utils.findRequiredViewAsType(source, R.id.detail_discount_tv, "field 'mDetailDiscountTv'", TextView.class);
    // The "more" row is clickable; the bottom list and button row below it are plain fields.
    view = Utils.findRequiredView(source, R.id.detail_more_rl, "field 'mDetailMoreRl' and method 'onViewClicked'");
    target.mDetailMoreRl = Utils.castView(view, R.id.detail_more_rl, "field 'mDetailMoreRl'", RelativeLayout.class);
    detailMoreRlBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDetailBottomRv = Utils.findRequiredViewAsType(source, R.id.detail_bottom_rv, "field 'mDetailBottomRv'", RecyclerView.class);
    target.mDetailBottomBtnLl = Utils.findRequiredViewAsType(source, R.id.detail_bottom_btn_ll, "field 'mDetailBottomBtnLl'", LinearLayout.class);
    // Although its name ends in Rl, this field is cast to LinearLayout, so the layout view must be
    // a LinearLayout.
    target.mDocDetailNoCustomerRl = Utils.findRequiredViewAsType(source, R.id.doc_detail_no_customer_rl, "field 'mDocDetailNoCustomerRl'", LinearLayout.class);
    // Bound as a plain View with no cast, since only generic View methods are needed on it.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mDetailPayWayTv = Utils.findRequiredViewAsType(source, R.id.detail_pay_way_tv, "field 'mDetailPayWayTv'", TextView.class);
    target.mRemarkRightIv = Utils.findRequiredViewAsType(source, R.id.remark_right_iv, "field 'mRemarkRightIv'", ImageView.class);
    // Return section: result text, refund button, reason, return time, text and apply time.
    target.mTvReturnResult = Utils.findRequiredViewAsType(source, R.id.tvReturnResult, "field 'mTvReturnResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refund_btn, "field 'mRefundBtn' and method 'onViewClicked'");
    target.mRefundBtn = Utils.castView(view, R.id.refund_btn, "field 'mRefundBtn'", TextView.class);
    refundBtnBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'mTvReason'", TextView.class);
    target.mTvRetime = Utils.findRequiredViewAsType(source, R.id.tvRetime, "field 'mTvRetime'", TextView.class);
    target.mTvTxt = Utils.findRequiredViewAsType(source, R.id.tvTxt, "field 'mTvTxt'", TextView.class);
    target.mTvApplyTime = Utils.findRequiredViewAsType(source, R.id.tvApplyTime, "field 'mTvApplyTime'", TextView.class);
    // The consultation row is clickable.
    view = Utils.findRequiredView(source, R.id.rlConsult, "field 'mRlConsult' and method 'onViewClicked'");
    target.mRlConsult = Utils.castView(view, R.id.rlConsult, "field 'mRlConsult'", RelativeLayout.class);
    rlConsultBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Return container and its refuse and commit actions, each with its own listener.
    target.mLlReturn = Utils.findRequiredViewAsType(source, R.id.llReturn, "field 'mLlReturn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvRefuseRet, "field 'mTvRefuseRet' and method 'onViewClicked'");
    target.mTvRefuseRet = Utils.castView(view, R.id.tvRefuseRet, "field 'mTvRefuseRet'", TextView.class);
    tvRefuseRetBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommitRet, "field 'mTvCommitRet' and method 'onViewClicked'");
    target.mTvCommitRet = Utils.castView(view, R.id.tvCommitRet, "field 'mTvCommitRet'", TextView.class);
    tvCommitRetBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bottom bar of the return section, and an auto-wrapping layout bound as AutoLinefeedLayout.
    target.mLlRetBottom = Utils.findRequiredViewAsType(source, R.id.llRetBottom, "field 'mLlRetBottom'", LinearLayout.class);
    target.mAutoLineLayout = Utils.findRequiredViewAsType(source, R.id.auto_line_layout, "field 'mAutoLineLayout'", AutoLinefeedLayout.class);
    // The scrap-delete button is the last of the ten clickable views.
    view = Utils.findRequiredView(source, R.id.scrap_del_btn, "field 'mScrapDelBtn' and method 'onViewClicked'");
    target.mScrapDelBtn = Utils.castView(view, R.id.scrap_del_btn, "field 'mScrapDelBtn'", TextView.class);
    scrapDelBtnBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Card type, card name and their container are display fields with no listeners.
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.llCardInfo = Utils.findRequiredViewAsType(source, R.id.ll_card_info, "field 'llCardInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PreBillsDetailFragment target = this.target;
    // A second call throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field on the fragment is set to null, so later access to a view after unbind
    // finds null rather than a detached view.
    target.mPurReturnIv = null;
    target.mPurDetailTitleTv = null;
    target.mPurDetailRecordIv = null;
    target.mPurDetailStatusTv = null;
    target.mDetailPayStatusTv = null;
    target.mDetailStockStatusTv = null;
    target.mIvHead = null;
    target.mInfoRectNameIv = null;
    target.mTvName = null;
    target.mTvCellPhone = null;
    target.ivCall = null;
    target.mInfoLl = null;
    target.mDocDetailHaveCustomerRl = null;
    target.mSignOne = null;
    target.mDetailBillNumTv = null;
    target.mDetailDateTv = null;
    target.mDetailShopTv = null;
    target.mDetailHandlerTv = null;
    target.mDetailPrintTv = null;
    target.mDetailRemarkTv = null;
    target.mDetailRemarkLl = null;
    target.mDetailGoodsRv = null;
    target.mDetailShouldPayTv = null;
    target.mDetailWillPayTv = null;
    target.mDetailAllCountsTv = null;
    target.mDetailDiscountTv = null;
    target.mDetailMoreRl = null;
    target.mDetailBottomRv = null;
    target.mDetailBottomBtnLl = null;
    target.mDocDetailNoCustomerRl = null;
    target.mViewLine = null;
    target.mDetailPayWayTv = null;
    target.mRemarkRightIv = null;
    target.mTvReturnResult = null;
    target.mRefundBtn = null;
    target.mTvReason = null;
    target.mTvRetime = null;
    target.mTvTxt = null;
    target.mTvApplyTime = null;
    target.mRlConsult = null;
    target.mLlReturn = null;
    target.mTvRefuseRet = null;
    target.mTvCommitRet = null;
    target.mLlRetBottom = null;
    target.mAutoLineLayout = null;
    target.mScrapDelBtn = null;
    target.tvCardType = null;
    target.tvCardName = null;
    target.llCardInfo = null;

    // Each listener is removed before its saved view is dropped, so the views stop holding
    // references to the fragment through the click callbacks.
    purDetailRecordIvBoundView.setOnClickListener(null);
    purDetailRecordIvBoundView = null;
    headIvBoundView.setOnClickListener(null);
    headIvBoundView = null;
    infoRectNameIvBoundView.setOnClickListener(null);
    infoRectNameIvBoundView = null;
    detailRemarkLlBoundView.setOnClickListener(null);
    detailRemarkLlBoundView = null;
    detailMoreRlBoundView.setOnClickListener(null);
    detailMoreRlBoundView = null;
    refundBtnBoundView.setOnClickListener(null);
    refundBtnBoundView = null;
    rlConsultBoundView.setOnClickListener(null);
    rlConsultBoundView = null;
    tvRefuseRetBoundView.setOnClickListener(null);
    tvRefuseRetBoundView = null;
    tvCommitRetBoundView.setOnClickListener(null);
    tvCommitRetBoundView = null;
    scrapDelBtnBoundView.setOnClickListener(null);
    scrapDelBtnBoundView = null;
  }
}
