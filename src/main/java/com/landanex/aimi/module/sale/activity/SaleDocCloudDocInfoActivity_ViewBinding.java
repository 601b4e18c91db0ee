/*
 * Connects the cloud document detail activity to its layout. The constructor finds each view by
 * id, checks its type and stores it in the activity's field. Ten views also get a debouncing click
 * listener that forwards to the activity's single onViewClicked method. One of them, copy_btn, has
 * no field. The numbered View fields keep those ten clickable views so unbind can remove their
 * listeners. unbind nulls every field and listener reference and may run only once.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

public class SaleDocCloudDocInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null afterwards marks the binding as released.
   */
  private SaleDocCloudDocInfoActivity target;

  /**
   * Each numbered View field holds one clickable view found in the constructor, kept only so
   * unbind can detach its listener.
   */
  private View view2131299076;

  private View view2131298051;

  private View view2131301426;

  private View view2131299113;

  private View view2131299122;

  private View view2131300402;

  private View view2131300374;

  private View view2131299014;

  private View view2131296571;

  /**
   * Holds copy_btn, the one clickable view with no matching activity field, so this is the only
   * reference unbind has to it.
   */
  private View view2131296819;

  public SaleDocCloudDocInfoActivity_ViewBinding(SaleDocCloudDocInfoActivity target) {
    // Binds against the activity's window decor view, so every id below must already be in that
    // hierarchy when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it; the listeners call this captured
   * parameter, not this.target.
   */
  public SaleDocCloudDocInfoActivity_ViewBinding(final SaleDocCloudDocInfoActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: one lookup result feeds both the field cast and the listener
    // registration.
    View view;
    // findRequiredView throws if returnTv is absent; castView then throws if it is not a TextView,
    // naming the field in the message.
    view = Utils.findRequiredView(source, R.id.returnTv, "field 'mReturnTv' and method 'onViewClicked'");
    target.mReturnTv = Utils.castView(view, R.id.returnTv, "field 'mReturnTv'", TextView.class);
    view2131299076 = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onViewClicked, which has to tell the sources apart by
        // view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'mIvRecord' and method 'onViewClicked'");
    target.mIvRecord = Utils.castView(view, R.id.iv_record, "field 'mIvRecord'", ImageView.class);
    view2131298051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and type-checked in a single call.
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mDetailOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.detail_order_status_tv, "field 'mDetailOrderStatusTv'", TextView.class);
    target.mTvPayStatus = Utils.findRequiredViewAsType(source, R.id.tvPayStatus, "field 'mTvPayStatus'", TextView.class);
    target.mTvStoreStatus = Utils.findRequiredViewAsType(source, R.id.tvStoreStatus, "field 'mTvStoreStatus'", TextView.class);
    target.mTvReturnResult = Utils.findRequiredViewAsType(source, R.id.tvReturnResult, "field 'mTvReturnResult'", TextView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'mTvReason'", TextView.class);
    target.mTvRetime = Utils.findRequiredViewAsType(source, R.id.tvRetime, "field 'mTvRetime'", TextView.class);
    target.mTvTxt = Utils.findRequiredViewAsType(source, R.id.tvTxt, "field 'mTvTxt'", TextView.class);
    target.mTvApplyTime = Utils.findRequiredViewAsType(source, R.id.tvApplyTime, "field 'mTvApplyTime'", TextView.class);
    // update_reason, like returnTv, serves as both a field and a click source.
    view = Utils.findRequiredView(source, R.id.update_reason, "field 'mUpdateReason' and method 'onViewClicked'");
    target.mUpdateReason = Utils.castView(view, R.id.update_reason, "field 'mUpdateReason'", TextView.class);
    view2131301426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlConsult is bound as a RelativeLayout, so the whole row receives the click.
    view = Utils.findRequiredView(source, R.id.rlConsult, "field 'mRlConsult' and method 'onViewClicked'");
    target.mRlConsult = Utils.castView(view, R.id.rlConsult, "field 'mRlConsult'", RelativeLayout.class);
    view2131299113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlReturn = Utils.findRequiredViewAsType(source, R.id.llReturn, "field 'mLlReturn'", LinearLayout.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    // CharAvatarRectView is a project widget; the lookup fails if the view at info_rect_name_iv
    // has another type.
    target.mInfoRectNameIv = Utils.findRequiredViewAsType(source, R.id.info_rect_name_iv, "field 'mInfoRectNameIv'", CharAvatarRectView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mCloudCompanyTv = Utils.findRequiredViewAsType(source, R.id.cloud_company_tv, "field 'mCloudCompanyTv'", TextView.class);
    target.mCloudPhoneTv = Utils.findRequiredViewAsType(source, R.id.cloud_phone_tv, "field 'mCloudPhoneTv'", TextView.class);
    target.mNameLl = Utils.findRequiredViewAsType(source, R.id.name_ll, "field 'mNameLl'", LinearLayout.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mCloudShopTv = Utils.findRequiredViewAsType(source, R.id.cloud_shop_tv, "field 'mCloudShopTv'", TextView.class);
    target.mCloudPayWayTv = Utils.findRequiredViewAsType(source, R.id.cloud_pay_way_tv, "field 'mCloudPayWayTv'", TextView.class);
    target.mTv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'mTv12'", TextView.class);
    target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'mTvRemarks'", TextView.class);
    // rlRemarks is clickable as a row, while the remark text itself is bound separately to
    // mTvRemarks.
    view = Utils.findRequiredView(source, R.id.rlRemarks, "field 'mRlRemarks' and method 'onViewClicked'");
    target.mRlRemarks = Utils.castView(view, R.id.rlRemarks, "field 'mRlRemarks'", RelativeLayout.class);
    view2131299122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the reference is bound here; no adapter or layout manager is set on this RecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvDiscountR = Utils.findRequiredViewAsType(source, R.id.tvDiscountR, "field 'mTvDiscountR'", TextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'mTvDiscount'", TextView.class);
    target.mTvFarePay = Utils.findRequiredViewAsType(source, R.id.tvFarePay, "field 'mTvFarePay'", TextView.class);
    target.mTvPayName = Utils.findRequiredViewAsType(source, R.id.tvPayName, "field 'mTvPayName'", TextView.class);
    target.mTvAmountPay = Utils.findRequiredViewAsType(source, R.id.tvAmountPay, "field 'mTvAmountPay'", TextView.class);
    target.mSroll = Utils.findRequiredViewAsType(source, R.id.sroll, "field 'mSroll'", NestedScrollView.class);
    target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'mTvAmount'", TextView.class);
    target.mMoneyLl = Utils.findRequiredViewAsType(source, R.id.money_ll, "field 'mMoneyLl'", LinearLayout.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
    // bottom_more_rl is bound as a RelativeLayout field and also receives clicks.
    view = Utils.findRequiredView(source, R.id.bottom_more_rl, "field 'mBottomMoreRl' and method 'onViewClicked'");
    target.mBottomMoreRl = Utils.castView(view, R.id.bottom_more_rl, "field 'mBottomMoreRl'", RelativeLayout.class);
    view2131296571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Another RecyclerView bound by reference only, separate from mRv.
    target.mInfoBottomRv = Utils.findRequiredViewAsType(source, R.id.info_bottom_rv, "field 'mInfoBottomRv'", RecyclerView.class);
    target.mBottomBtnLl = Utils.findRequiredViewAsType(source, R.id.bottom_btn_ll, "field 'mBottomBtnLl'", LinearLayout.class);
    // tvRefuseRet and tvCommitRet both forward to onViewClicked; the activity must distinguish
    // them by id.
    view = Utils.findRequiredView(source, R.id.tvRefuseRet, "field 'mTvRefuseRet' and method 'onViewClicked'");
    target.mTvRefuseRet = Utils.castView(view, R.id.tvRefuseRet, "field 'mTvRefuseRet'", TextView.class);
    view2131300402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommitRet, "field 'mTvCommitRet' and method 'onViewClicked'");
    target.mTvCommitRet = Utils.castView(view, R.id.tvCommitRet, "field 'mTvCommitRet'", TextView.class);
    view2131300374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlRetBottom = Utils.findRequiredViewAsType(source, R.id.llRetBottom, "field 'mLlRetBottom'", LinearLayout.class);
    target.mVouchersTv = Utils.findRequiredViewAsType(source, R.id.vouchers_tv, "field 'mVouchersTv'", TextView.class);
    target.mVouchersRl = Utils.findRequiredViewAsType(source, R.id.vouchers_rl, "field 'mVouchersRl'", RelativeLayout.class);
    // refund_btn is a TextView field that also receives clicks.
    view = Utils.findRequiredView(source, R.id.refund_btn, "field 'mRefundBtn' and method 'onViewClicked'");
    target.mRefundBtn = Utils.castView(view, R.id.refund_btn, "field 'mRefundBtn'", TextView.class);
    view2131299014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // AutoLinefeedLayout is a project widget, bound by type like the others.
    target.mAutoLineLayout = Utils.findRequiredViewAsType(source, R.id.auto_line_layout, "field 'mAutoLineLayout'", AutoLinefeedLayout.class);
    // copy_btn is looked up only for its click handler, so the message names just the method and
    // no field is assigned.
    view = Utils.findRequiredView(source, R.id.copy_btn, "method 'onViewClicked'");
    view2131296819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * After this the activity's bound fields are all null, and no listeners remain on the ten
   * clickable views.
   */
  @Override
  public void unbind() {
    SaleDocCloudDocInfoActivity target = this.target;
    // Guards against a second call, since the first call nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity no longer holds these views.
    target.mReturnTv = null;
    target.mIvRecord = null;
    target.mRlTop = null;
    target.mDetailOrderStatusTv = null;
    target.mTvPayStatus = null;
    target.mTvStoreStatus = null;
    target.mTvReturnResult = null;
    target.mTvReason = null;
    target.mTvRetime = null;
    target.mTvTxt = null;
    target.mTvApplyTime = null;
    target.mUpdateReason = null;
    target.mRlConsult = null;
    target.mLlReturn = null;
    target.mIvHead = null;
    target.mInfoRectNameIv = null;
    target.mTvName = null;
    target.mCloudCompanyTv = null;
    target.mCloudPhoneTv = null;
    target.mNameLl = null;
    target.mTvAddress = null;
    target.mTvNumber = null;
    target.mTvTime = null;
    target.mCloudShopTv = null;
    target.mCloudPayWayTv = null;
    target.mTv12 = null;
    target.mTvRemarks = null;
    target.mRlRemarks = null;
    target.mRv = null;
    target.mTvDiscountR = null;
    target.mTvDiscount = null;
    target.mTvFarePay = null;
    target.mTvPayName = null;
    target.mTvAmountPay = null;
    target.mSroll = null;
    target.mTvCollect = null;
    target.mTvAmount = null;
    target.mMoneyLl = null;
    target.mTv1 = null;
    target.mBottomMoreRl = null;
    target.mInfoBottomRv = null;
    target.mBottomBtnLl = null;
    target.mTvRefuseRet = null;
    target.mTvCommitRet = null;
    target.mLlRetBottom = null;
    target.mVouchersTv = null;
    target.mVouchersRl = null;
    target.mRefundBtn = null;
    target.mAutoLineLayout = null;

    // Removes each listener before dropping the reference; otherwise each view would keep its
    // listener, and through the captured target, the activity.
    view2131299076.setOnClickListener(null);
    view2131299076 = null;
    view2131298051.setOnClickListener(null);
    view2131298051 = null;
    view2131301426.setOnClickListener(null);
    view2131301426 = null;
    view2131299113.setOnClickListener(null);
    view2131299113 = null;
    view2131299122.setOnClickListener(null);
    view2131299122 = null;
    view2131296571.setOnClickListener(null);
    view2131296571 = null;
    view2131300402.setOnClickListener(null);
    view2131300402 = null;
    view2131300374.setOnClickListener(null);
    view2131300374 = null;
    view2131299014.setOnClickListener(null);
    view2131299014 = null;
    view2131296819.setOnClickListener(null);
    view2131296819 = null;
  }
}
