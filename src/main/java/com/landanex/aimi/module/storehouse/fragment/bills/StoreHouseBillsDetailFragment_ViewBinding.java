/*
 * Wires a detail fragment's layout into its fields and its click handling, then tears that wiring
 * down again. The constructor looks up views by resource ID in the given root view and assigns
 * each to a field of the target fragment. Seven of those views also get a debounced click listener
 * that forwards to the target's single onViewClicked method. Those seven views are kept in fields
 * here as well, so unbind can detach their listeners after the fragment's own fields are cleared.
 * unbind may be called once after construction; a second call throws.
 */
package com.landanex.aimi.module.storehouse.fragment.bills;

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

public class StoreHouseBillsDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private StoreHouseBillsDetailFragment target;

  /**
   * Each of these holds a clickable view apart from the fragment's field, because unbind nulls the
   * fragment's fields before it removes the listeners and still needs to reach these views.
   */
  private View recordClickView;
  private View remarkLlClickView;
  private View moreRlClickView;
  private View mergeOrderLlClickView;
  private View addCusOrSuppBtnClickView;
  private View llFeeClickView;
  private View scrapDelBtnClickView;

  /**
   * target is final because each anonymous listener captures this parameter, not the field. The
   * listeners therefore keep calling the fragment even after this.target is nulled, and only
   * removing them in unbind stops that. source is the root view searched for every ID. An absent
   * ID, or a view of the wrong class, makes the lookup throw, and the quoted field description
   * goes into that exception's message.
   */
  public StoreHouseBillsDetailFragment_ViewBinding(final StoreHouseBillsDetailFragment target,
      View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, which needs a field assignment, a saved
    // copy and a listener.
    View view;
    target.mPurReturnIv = Utils.findRequiredViewAsType(source, R.id.pur_return_iv, "field 'mPurReturnIv'", ImageView.class);
    target.mPurDetailTitleTv = Utils.findRequiredViewAsType(source, R.id.pur_detail_title_tv, "field 'mPurDetailTitleTv'", TextView.class);
    // Clickable views are fetched untyped and then cast, so the same View object can be stored for
    // unbind and given a listener; the description names both the field and the method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.pur_detail_record_iv, "field 'mPurDetailRecordIv' and method 'onViewClicked'");
    target.mPurDetailRecordIv = Utils.castView(view, R.id.pur_detail_record_iv, "field 'mPurDetailRecordIv'", ImageView.class);
    recordClickView = view;
    // ButterKnife's debouncing listener ignores further clicks, on this or any other debouncing
    // listener, until the main thread runs the re-enable step posted by the first click, so a fast
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views route to this same handler with the clicked view as the
        // argument, so the fragment has to tell them apart by the view itself, for example by its
        // ID.
        target.onViewClicked(p0);
      }
    });
    target.mPurDetailStatusTv = Utils.findRequiredViewAsType(source, R.id.pur_detail_status_tv, "field 'mPurDetailStatusTv'", TextView.class);
    target.mDetailPayStatusTv = Utils.findRequiredViewAsType(source, R.id.detail_pay_status_tv, "field 'mDetailPayStatusTv'", TextView.class);
    target.mDetailStockStatusTv = Utils.findRequiredViewAsType(source, R.id.detail_stock_status_tv, "field 'mDetailStockStatusTv'", TextView.class);
    target.mSignOne = Utils.findRequiredViewAsType(source, R.id.sign_one, "field 'mSignOne'", TextView.class);
    target.mDetailBillNumTv = Utils.findRequiredViewAsType(source, R.id.detail_bill_num_tv, "field 'mDetailBillNumTv'", TextView.class);
    target.mDetailDateTv = Utils.findRequiredViewAsType(source, R.id.detail_date_tv, "field 'mDetailDateTv'", TextView.class);
    target.mCustomerTypeTv = Utils.findRequiredViewAsType(source, R.id.customer_type_tv, "field 'mCustomerTypeTv'", TextView.class);
    target.mDetailCustomerCompanyTv = Utils.findRequiredViewAsType(source, R.id.detail_customer_company_tv, "field 'mDetailCustomerCompanyTv'", TextView.class);
    target.mDetailCustomerLl = Utils.findRequiredViewAsType(source, R.id.detail_customer_ll, "field 'mDetailCustomerLl'", LinearLayout.class);
    target.mAutoStoreInfoLayout = Utils.findRequiredViewAsType(source, R.id.auto_store_info_layout, "field 'mAutoStoreInfoLayout'", AutoLinefeedLayout.class);
    target.mDetailRemarkTv = Utils.findRequiredViewAsType(source, R.id.detail_remark_tv, "field 'mDetailRemarkTv'", TextView.class);
    target.mRemarkRightIv = Utils.findRequiredViewAsType(source, R.id.remark_right_iv, "field 'mRemarkRightIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.detail_remark_ll, "field 'mDetailRemarkLl' and method 'onViewClicked'");
    target.mDetailRemarkLl = Utils.castView(view, R.id.detail_remark_ll, "field 'mDetailRemarkLl'", LinearLayout.class);
    remarkLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDetailGoodsRv = Utils.findRequiredViewAsType(source, R.id.detail_goods_rv, "field 'mDetailGoodsRv'", RecyclerView.class);
    target.mAutoLineLayout = Utils.findRequiredViewAsType(source, R.id.auto_line_layout, "field 'mAutoLineLayout'", AutoLinefeedLayout.class);
    view = Utils.findRequiredView(source, R.id.detail_more_rl, "field 'mDetailMoreRl' and method 'onViewClicked'");
    target.mDetailMoreRl = Utils.castView(view, R.id.detail_more_rl, "field 'mDetailMoreRl'", RelativeLayout.class);
    moreRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDetailBottomRv = Utils.findRequiredViewAsType(source, R.id.detail_bottom_rv, "field 'mDetailBottomRv'", RecyclerView.class);
    target.mDetailBottomBtnLl = Utils.findRequiredViewAsType(source, R.id.detail_bottom_btn_ll, "field 'mDetailBottomBtnLl'", LinearLayout.class);
    target.mMergeAddressRv = Utils.findRequiredViewAsType(source, R.id.merge_address_rv, "field 'mMergeAddressRv'", RecyclerView.class);
    target.mMergeSendWayTv = Utils.findRequiredViewAsType(source, R.id.merge_send_way_tv, "field 'mMergeSendWayTv'", TextView.class);
    target.mMergerTopLl = Utils.findRequiredViewAsType(source, R.id.merger_top_ll, "field 'mMergerTopLl'", LinearLayout.class);
    target.mMergeOrderCountsTv = Utils.findRequiredViewAsType(source, R.id.merge_order_counts_tv, "field 'mMergeOrderCountsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_merge_order_ll, "field 'mDetailMergeOrderLl' and method 'onViewClicked'");
    target.mDetailMergeOrderLl = Utils.castView(view, R.id.detail_merge_order_ll, "field 'mDetailMergeOrderLl'", LinearLayout.class);
    mergeOrderLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSendTypeAndAddressTv = Utils.findRequiredViewAsType(source, R.id.send_type_and_address_tv, "field 'mSendTypeAndAddressTv'", TextView.class);
    target.mSendTypeAndAddressLineTv = Utils.findRequiredViewAsType(source, R.id.send_type_and_address_line_tv, "field 'mSendTypeAndAddressLineTv'", TextView.class);
    target.mCustomerInfoTv = Utils.findRequiredViewAsType(source, R.id.customer_info_tv, "field 'mCustomerInfoTv'", TextView.class);
    target.mStayToDoAddressLl = Utils.findRequiredViewAsType(source, R.id.stay_to_do_address_ll, "field 'mStayToDoAddressLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.detail_add_cus_or_supp_btn, "field 'mDetailAddCusOrSuppBtn' and method 'onViewClicked'");
    target.mDetailAddCusOrSuppBtn = Utils.castView(view, R.id.detail_add_cus_or_supp_btn, "field 'mDetailAddCusOrSuppBtn'", TextView.class);
    addCusOrSuppBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMergeSendUnifyWayTv = Utils.findRequiredViewAsType(source, R.id.merge_send_unify_way_tv, "field 'mMergeSendUnifyWayTv'", TextView.class);
    target.mMergeSendUnifyLineWayTv = Utils.findRequiredViewAsType(source, R.id.merge_send_unify_line_way_tv, "field 'mMergeSendUnifyLineWayTv'", TextView.class);
    target.mDetailOriginalBillNumTv = Utils.findRequiredViewAsType(source, R.id.detail_original_bill_num_tv, "field 'mDetailOriginalBillNumTv'", TextView.class);
    target.mOriginalNumLl = Utils.findRequiredViewAsType(source, R.id.original_num_ll, "field 'mOriginalNumLl'", LinearLayout.class);
    target.mTopStatusLl = Utils.findRequiredViewAsType(source, R.id.top_status_ll, "field 'mTopStatusLl'", LinearLayout.class);
    // mViewLine is a plain View field, so no cast or type check is needed.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mRemarkTitleTv = Utils.findRequiredViewAsType(source, R.id.remark_title_tv, "field 'mRemarkTitleTv'", TextView.class);
    target.mTransferSendTypeTv = Utils.findRequiredViewAsType(source, R.id.transfer_send_type_tv, "field 'mTransferSendTypeTv'", TextView.class);
    target.mTransferSendTypeLl = Utils.findRequiredViewAsType(source, R.id.transfer_send_type_ll, "field 'mTransferSendTypeLl'", LinearLayout.class);
    target.mMergeTakeManTv = Utils.findRequiredViewAsType(source, R.id.merge_take_man_tv, "field 'mMergeTakeManTv'", TextView.class);
    target.tvFeeTotal = Utils.findRequiredViewAsType(source, R.id.tv_fee_total, "field 'tvFeeTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fee, "field 'llFee' and method 'onViewClicked'");
    target.llFee = Utils.castView(view, R.id.ll_fee, "field 'llFee'", LinearLayout.class);
    llFeeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding; once the constructor returns, all seven listeners are live and every field
    // cleared in unbind is non-null.
    view = Utils.findRequiredView(source, R.id.scrap_del_btn, "field 'mScrapDelBtn' and method 'onViewClicked'");
    target.mScrapDelBtn = Utils.castView(view, R.id.scrap_del_btn, "field 'mScrapDelBtn'", TextView.class);
    scrapDelBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the fragment's references into the view tree. this.target is nulled before anything
   * else, so any later call hits the check and throws IllegalStateException instead of clearing
   * twice.
   */
  @Override
  public void unbind() {
    // Copied into a local so the field can be nulled at once while the clearing below still
    // reaches the fragment.
    StoreHouseBillsDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, including the seven clickable ones, so
    // the fragment must not touch them after unbind.
    target.mPurReturnIv = null;
    target.mPurDetailTitleTv = null;
    target.mPurDetailRecordIv = null;
    target.mPurDetailStatusTv = null;
    target.mDetailPayStatusTv = null;
    target.mDetailStockStatusTv = null;
    target.mSignOne = null;
    target.mDetailBillNumTv = null;
    target.mDetailDateTv = null;
    target.mCustomerTypeTv = null;
    target.mDetailCustomerCompanyTv = null;
    target.mDetailCustomerLl = null;
    target.mAutoStoreInfoLayout = null;
    target.mDetailRemarkTv = null;
    target.mRemarkRightIv = null;
    target.mDetailRemarkLl = null;
    target.mDetailGoodsRv = null;
    target.mAutoLineLayout = null;
    target.mDetailMoreRl = null;
    target.mDetailBottomRv = null;
    target.mDetailBottomBtnLl = null;
    target.mMergeAddressRv = null;
    target.mMergeSendWayTv = null;
    target.mMergerTopLl = null;
    target.mMergeOrderCountsTv = null;
    target.mDetailMergeOrderLl = null;
    target.mSendTypeAndAddressTv = null;
    target.mSendTypeAndAddressLineTv = null;
    target.mCustomerInfoTv = null;
    target.mStayToDoAddressLl = null;
    target.mDetailAddCusOrSuppBtn = null;
    target.mMergeSendUnifyWayTv = null;
    target.mMergeSendUnifyLineWayTv = null;
    target.mDetailOriginalBillNumTv = null;
    target.mOriginalNumLl = null;
    target.mTopStatusLl = null;
    target.mViewLine = null;
    target.mRemarkTitleTv = null;
    target.mTransferSendTypeTv = null;
    target.mTransferSendTypeLl = null;
    target.mMergeTakeManTv = null;
    target.tvFeeTotal = null;
    target.llFee = null;
    target.mScrapDelBtn = null;

    // Listeners are removed because they capture the fragment directly and would keep it reachable
    // from the views. The saved click views are used here because the fragment's matching fields
    // were just nulled.
    recordClickView.setOnClickListener(null);
    recordClickView = null;
    remarkLlClickView.setOnClickListener(null);
    remarkLlClickView = null;
    moreRlClickView.setOnClickListener(null);
    moreRlClickView = null;
    mergeOrderLlClickView.setOnClickListener(null);
    mergeOrderLlClickView = null;
    addCusOrSuppBtnClickView.setOnClickListener(null);
    addCusOrSuppBtnClickView = null;
    llFeeClickView.setOnClickListener(null);
    llFeeClickView = null;
    scrapDelBtnClickView.setOnClickListener(null);
    scrapDelBtnClickView = null;
  }
}
