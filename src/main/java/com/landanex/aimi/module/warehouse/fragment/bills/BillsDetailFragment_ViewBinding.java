/*
 * Connects BillsDetailFragment to its layout. Each listed id is looked up under the root view and
 * stored into the fragment's field. Six of these views also get a debounced click listener that
 * passes the tapped view to the fragment's single onViewClicked method. The binder keeps its own
 * references to those six views, because unbind nulls every fragment field first and then still
 * has to detach their listeners. unbind can run once per binder; a repeat call throws.
 */
package com.landanex.aimi.module.warehouse.fragment.bills;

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

public class BillsDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. Null after unbind, which is how a repeated unbind is
   * detected.
   */
  private BillsDetailFragment target;

  /**
   * This field and the five after it keep the clickable views reachable after the fragment's
   * fields are nulled, so their listeners can be removed.
   */
  private View detailMoreRlView;

  private View detailAddProviderTvView;

  private View detailRemarkLlView;

  private View purDetailRecordIvView;

  private View llFeeView;

  private View scrapDelBtnView;

  /**
   * target is final so the anonymous listeners below can capture it.
   */
  public BillsDetailFragment_ViewBinding(final BillsDetailFragment target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds the untyped view long enough to cast it, store it
    // and attach its listener.
    View view;
    target.mPurReturnIv = Utils.findRequiredViewAsType(source, R.id.pur_return_iv, "field 'mPurReturnIv'", ImageView.class);
    target.mPurDetailTitleTv = Utils.findRequiredViewAsType(source, R.id.pur_detail_title_tv, "field 'mPurDetailTitleTv'", TextView.class);
    target.mPurDetailStatusTv = Utils.findRequiredViewAsType(source, R.id.pur_detail_status_tv, "field 'mPurDetailStatusTv'", TextView.class);
    target.mDetailPayStatusTv = Utils.findRequiredViewAsType(source, R.id.detail_pay_status_tv, "field 'mDetailPayStatusTv'", TextView.class);
    target.mDetailStockStatusTv = Utils.findRequiredViewAsType(source, R.id.detail_stock_status_tv, "field 'mDetailStockStatusTv'", TextView.class);
    target.mDetailProviderCompanyTv = Utils.findRequiredViewAsType(source, R.id.detail_provider_company_tv, "field 'mDetailProviderCompanyTv'", TextView.class);
    target.mDetailBillNumTv = Utils.findRequiredViewAsType(source, R.id.detail_bill_num_tv, "field 'mDetailBillNumTv'", TextView.class);
    target.mDetailDateTv = Utils.findRequiredViewAsType(source, R.id.detail_date_tv, "field 'mDetailDateTv'", TextView.class);
    target.mDetailStockTv = Utils.findRequiredViewAsType(source, R.id.detail_stock_tv, "field 'mDetailStockTv'", TextView.class);
    target.mDetailHandlerTv = Utils.findRequiredViewAsType(source, R.id.detail_handler_tv, "field 'mDetailHandlerTv'", TextView.class);
    target.mDetailPrintTv = Utils.findRequiredViewAsType(source, R.id.detail_print_tv, "field 'mDetailPrintTv'", TextView.class);
    target.mDetailRemarkTv = Utils.findRequiredViewAsType(source, R.id.detail_remark_tv, "field 'mDetailRemarkTv'", TextView.class);
    target.mDetailGoodsRv = Utils.findRequiredViewAsType(source, R.id.detail_goods_rv, "field 'mDetailGoodsRv'", RecyclerView.class);
    target.mDetailShouldPayTv = Utils.findRequiredViewAsType(source, R.id.detail_should_pay_tv, "field 'mDetailShouldPayTv'", TextView.class);
    target.mDetailWillPayTv = Utils.findRequiredViewAsType(source, R.id.detail_will_pay_tv, "field 'mDetailWillPayTv'", TextView.class);
    target.mDetailAllCountsTv = Utils.findRequiredViewAsType(source, R.id.detail_all_counts_tv, "field 'mDetailAllCountsTv'", TextView.class);
    target.mDetailDiscountTv = Utils.findRequiredViewAsType(source, R.id.detail_discount_tv, "field 'mDetailDiscountTv'", TextView.class);
    // Clickable views are found as plain Views and cast in a second step, so the uncast reference
    // can be kept and given a listener. The description names the method as well, so a missing id
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.detail_more_rl, "field 'mDetailMoreRl' and method 'onViewClicked'");
    target.mDetailMoreRl = Utils.castView(view, R.id.detail_more_rl, "field 'mDetailMoreRl'", RelativeLayout.class);
    detailMoreRlView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call the same method, so the fragment must tell them apart by
        // the passed view's id.
        target.onViewClicked(p0);
      }
    });
    target.mDetailBottomRv = Utils.findRequiredViewAsType(source, R.id.detail_bottom_rv, "field 'mDetailBottomRv'", RecyclerView.class);
    target.mDetailBottomBtnLl = Utils.findRequiredViewAsType(source, R.id.detail_bottom_btn_ll, "field 'mDetailBottomBtnLl'", LinearLayout.class);
    target.mDetailProviderLl = Utils.findRequiredViewAsType(source, R.id.detail_provider_ll, "field 'mDetailProviderLl'", LinearLayout.class);
    // Same find, cast, keep and listen sequence as the more-info row, here for the add-provider
    // text.
    view = Utils.findRequiredView(source, R.id.detail_add_provider_tv, "field 'mDetailAddProviderTv' and method 'onViewClicked'");
    target.mDetailAddProviderTv = Utils.castView(view, R.id.detail_add_provider_tv, "field 'mDetailAddProviderTv'", TextView.class);
    detailAddProviderTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDetailNotProviderRl = Utils.findRequiredViewAsType(source, R.id.detail_not_provider_rl, "field 'mDetailNotProviderRl'", RelativeLayout.class);
    target.mSignOne = Utils.findRequiredViewAsType(source, R.id.sign_one, "field 'mSignOne'", TextView.class);
    // The remark row is clickable as a whole, not only its text.
    view = Utils.findRequiredView(source, R.id.detail_remark_ll, "field 'mDetailRemarkLl' and method 'onViewClicked'");
    target.mDetailRemarkLl = Utils.castView(view, R.id.detail_remark_ll, "field 'mDetailRemarkLl'", LinearLayout.class);
    detailRemarkLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The record icon shares the same onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.pur_detail_record_iv, "field 'mPurDetailRecordIv' and method 'onViewClicked'");
    target.mPurDetailRecordIv = Utils.castView(view, R.id.pur_detail_record_iv, "field 'mPurDetailRecordIv'", ImageView.class);
    purDetailRecordIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTakeInfoTv = Utils.findRequiredViewAsType(source, R.id.take_info_tv, "field 'mTakeInfoTv'", TextView.class);
    target.mDetailPayWayTv = Utils.findRequiredViewAsType(source, R.id.detail_pay_way_tv, "field 'mDetailPayWayTv'", TextView.class);
    target.mRemarkRightIv = Utils.findRequiredViewAsType(source, R.id.remark_right_iv, "field 'mRemarkRightIv'", ImageView.class);
    // The fee total text is bound only. Clicks are taken by its enclosing fee row below.
    target.tvFeeTotal = Utils.findRequiredViewAsType(source, R.id.tv_fee_total, "field 'tvFeeTotal'", TextView.class);
    // The fee row gets the same debounced forwarding as the other clickable views.
    view = Utils.findRequiredView(source, R.id.ll_fee, "field 'llFee' and method 'onViewClicked'");
    target.llFee = Utils.castView(view, R.id.ll_fee, "field 'llFee'", LinearLayout.class);
    llFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last clickable binding. Its view reference is cleared last in unbind.
    view = Utils.findRequiredView(source, R.id.scrap_del_btn, "field 'mScrapDelBtn' and method 'onViewClicked'");
    target.mScrapDelBtn = Utils.castView(view, R.id.scrap_del_btn, "field 'mScrapDelBtn'", TextView.class);
    scrapDelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BillsDetailFragment target = this.target;
    // Rejects a second call, because the view references below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPurReturnIv = null;
    target.mPurDetailTitleTv = null;
    target.mPurDetailStatusTv = null;
    target.mDetailPayStatusTv = null;
    target.mDetailStockStatusTv = null;
    target.mDetailProviderCompanyTv = null;
    target.mDetailBillNumTv = null;
    target.mDetailDateTv = null;
    target.mDetailStockTv = null;
    target.mDetailHandlerTv = null;
    target.mDetailPrintTv = null;
    target.mDetailRemarkTv = null;
    target.mDetailGoodsRv = null;
    target.mDetailShouldPayTv = null;
    target.mDetailWillPayTv = null;
    target.mDetailAllCountsTv = null;
    target.mDetailDiscountTv = null;
    target.mDetailMoreRl = null;
    target.mDetailBottomRv = null;
    target.mDetailBottomBtnLl = null;
    target.mDetailProviderLl = null;
    target.mDetailAddProviderTv = null;
    target.mDetailNotProviderRl = null;
    target.mSignOne = null;
    target.mDetailRemarkLl = null;
    target.mPurDetailRecordIv = null;
    target.mTakeInfoTv = null;
    target.mDetailPayWayTv = null;
    target.mRemarkRightIv = null;
    target.tvFeeTotal = null;
    target.llFee = null;
    target.mScrapDelBtn = null;

    // Listeners are detached through the binder's own references, since the fragment's fields were
    // nulled just above. Each reference is then dropped so the binder keeps no views alive.
    detailMoreRlView.setOnClickListener(null);
    detailMoreRlView = null;
    detailAddProviderTvView.setOnClickListener(null);
    detailAddProviderTvView = null;
    detailRemarkLlView.setOnClickListener(null);
    detailRemarkLlView = null;
    purDetailRecordIvView.setOnClickListener(null);
    purDetailRecordIvView = null;
    llFeeView.setOnClickListener(null);
    llFeeView = null;
    scrapDelBtnView.setOnClickListener(null);
    scrapDelBtnView = null;
  }
}
