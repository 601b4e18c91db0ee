/*
 * Assigns each view field of SaleDocDetailMoreSpecActivity from the view with the matching id and
 * clears them all on unbind. The one-argument constructor uses the activity window's decor view as
 * the search root. Each lookup goes through findRequiredViewAsType, so a missing id or a view of
 * another type fails during construction instead of leaving a null field. After unbind the
 * activity's view fields are null, and a second unbind throws.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleDocDetailMoreSpecActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind to mark the bindings cleared.
   */
  private SaleDocDetailMoreSpecActivity target;

  /**
   * Must be called after the activity's content view is set, or the lookups find nothing.
   */
  public SaleDocDetailMoreSpecActivity_ViewBinding(SaleDocDetailMoreSpecActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches source for every id, so source must contain the activity's full layout.
   */
  public SaleDocDetailMoreSpecActivity_ViewBinding(SaleDocDetailMoreSpecActivity target,
      View source) {
    this.target = target;

    // The label string names the field in the error raised when the view is missing or of the
    // wrong type.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
    target.mTitleRlTop = Utils.findRequiredViewAsType(source, R.id.title_rl_top, "field 'mTitleRlTop'", RelativeLayout.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", LinearLayout.class);
    target.mDetailMoreSpecRv = Utils.findRequiredViewAsType(source, R.id.detail_more_spec_rv, "field 'mDetailMoreSpecRv'", RecyclerView.class);
    target.mDetailMoreSalesReturn = Utils.findRequiredViewAsType(source, R.id.detail_more_sales_return, "field 'mDetailMoreSalesReturn'", TextView.class);
    target.mRefundInfoTv = Utils.findRequiredViewAsType(source, R.id.refund_info_tv, "field 'mRefundInfoTv'", TextView.class);
    target.mDetailReturnRecordRv = Utils.findRequiredViewAsType(source, R.id.detail_return_record_rv, "field 'mDetailReturnRecordRv'", RecyclerView.class);
    target.mShowPayLogBtn = Utils.findRequiredViewAsType(source, R.id.show_pay_log_btn, "field 'mShowPayLogBtn'", TextView.class);
    target.mPayRecordLl = Utils.findRequiredViewAsType(source, R.id.pay_record_ll, "field 'mPayRecordLl'", LinearLayout.class);
    target.mRtNumTv = Utils.findRequiredViewAsType(source, R.id.rt_num_tv, "field 'mRtNumTv'", TextView.class);
    target.mContinueRepayBtn = Utils.findRequiredViewAsType(source, R.id.continue_repay_btn, "field 'mContinueRepayBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleDocDetailMoreSpecActivity target = this.target;
    // Guards against a second unbind, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views; using them afterwards
    // gives null.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mTitleRightIv = null;
    target.mTitleRlTop = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvDes = null;
    target.mTvPrice = null;
    target.mTvNumber = null;
    target.mRoot = null;
    target.mDetailMoreSpecRv = null;
    target.mDetailMoreSalesReturn = null;
    target.mRefundInfoTv = null;
    target.mDetailReturnRecordRv = null;
    target.mShowPayLogBtn = null;
    target.mPayRecordLl = null;
    target.mRtNumTv = null;
    target.mContinueRepayBtn = null;
  }
}
