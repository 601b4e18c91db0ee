/*
 * Binds the appointment detail fragment's views through ButterKnife. The constructor looks up
 * thirty-three views by resource id in the given root and stores each in a field of the target
 * fragment, and unbind later clears those same fields. Each lookup is required, so it throws an
 * exception naming the field when the id is absent or the view has another type. The binding holds
 * the fragment until unbind, which may run only once.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.kaelli.niceratingbar.NiceRatingBar;

/**
 * Implements Unbinder so that every bound view can be released with one call.
 */
public class PreDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private PreDetailsFragment target;

  /**
   * source is the inflated root that the ids are searched in. The lookups are independent, but all
   * must succeed. If one throws, the constructor stops there and the fields assigned before it
   * stay set.
   */
  public PreDetailsFragment_ViewBinding(PreDetailsFragment target, View source) {
    this.target = target;

    // Each call finds the view by id and casts it to the given class. The quoted string is used
    // only in the error message, so it should keep naming the field it describes.
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mDetailPreStatusTv = Utils.findRequiredViewAsType(source, R.id.detail_pre_status_tv, "field 'mDetailPreStatusTv'", TextView.class);
    target.mDetailIsGoToShopTv = Utils.findRequiredViewAsType(source, R.id.detail_is_go_to_shop_tv, "field 'mDetailIsGoToShopTv'", TextView.class);
    target.mDetailPreNo = Utils.findRequiredViewAsType(source, R.id.detail_pre_no, "field 'mDetailPreNo'", TextView.class);
    target.mDetailCommitTime = Utils.findRequiredViewAsType(source, R.id.detail_commit_time, "field 'mDetailCommitTime'", TextView.class);
    target.mDetailPreManIv = Utils.findRequiredViewAsType(source, R.id.detail_pre_man_iv, "field 'mDetailPreManIv'", ImageView.class);
    target.mDetailPreName = Utils.findRequiredViewAsType(source, R.id.detail_pre_name, "field 'mDetailPreName'", TextView.class);
    target.mDetailPreTel = Utils.findRequiredViewAsType(source, R.id.detail_pre_tel, "field 'mDetailPreTel'", TextView.class);
    target.mPreDetailShopTv = Utils.findRequiredViewAsType(source, R.id.pre_detail_shop_tv, "field 'mPreDetailShopTv'", TextView.class);
    target.mDetailStartTime = Utils.findRequiredViewAsType(source, R.id.detail_start_time, "field 'mDetailStartTime'", TextView.class);
    target.mDetailEndTime = Utils.findRequiredViewAsType(source, R.id.detail_end_time, "field 'mDetailEndTime'", TextView.class);
    target.mDetailPreWorkerIv = Utils.findRequiredViewAsType(source, R.id.detail_pre_worker_iv, "field 'mDetailPreWorkerIv'", ImageView.class);
    target.mDetailWorkerName = Utils.findRequiredViewAsType(source, R.id.detail_worker_name, "field 'mDetailWorkerName'", TextView.class);
    target.mDetailProRv = Utils.findRequiredViewAsType(source, R.id.detail_pro_rv, "field 'mDetailProRv'", RecyclerView.class);
    target.mDetailSureBtn = Utils.findRequiredViewAsType(source, R.id.detail_sure_btn, "field 'mDetailSureBtn'", TextView.class);
    target.mDetailEditBtn = Utils.findRequiredViewAsType(source, R.id.detail_edit_btn, "field 'mDetailEditBtn'", TextView.class);
    target.mDetailCancelBtn = Utils.findRequiredViewAsType(source, R.id.detail_cancel_btn, "field 'mDetailCancelBtn'", TextView.class);
    target.tvSureSale = Utils.findRequiredViewAsType(source, R.id.tv_sure_sale, "field 'tvSureSale'", TextView.class);
    target.mDetailBtnLl = Utils.findRequiredViewAsType(source, R.id.detail_btn_ll, "field 'mDetailBtnLl'", LinearLayout.class);
    // The view at this id in the layout must be a NiceRatingBar, or the type check throws.
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", NiceRatingBar.class);
    target.mScoreTxtTv = Utils.findRequiredViewAsType(source, R.id.score_txt_tv, "field 'mScoreTxtTv'", TextView.class);
    target.mEvaluateTxtTv = Utils.findRequiredViewAsType(source, R.id.evaluate_txt_tv, "field 'mEvaluateTxtTv'", TextView.class);
    target.mEvaluateDateTv = Utils.findRequiredViewAsType(source, R.id.evaluate_date_tv, "field 'mEvaluateDateTv'", TextView.class);
    target.mRatingLl = Utils.findRequiredViewAsType(source, R.id.rating_ll, "field 'mRatingLl'", LinearLayout.class);
    target.mGiveAWordToWorkerTv = Utils.findRequiredViewAsType(source, R.id.give_a_word_to_worker_tv, "field 'mGiveAWordToWorkerTv'", TextView.class);
    target.mDetailEvaluationTv = Utils.findRequiredViewAsType(source, R.id.detail_evaluation_tv, "field 'mDetailEvaluationTv'", TextView.class);
    target.mDetailCallBtn = Utils.findRequiredViewAsType(source, R.id.detail_call_btn, "field 'mDetailCallBtn'", ImageView.class);
    target.mDetailWorkerScore = Utils.findRequiredViewAsType(source, R.id.detail_worker_score, "field 'mDetailWorkerScore'", TextView.class);
    target.mDetailWorkerJob = Utils.findRequiredViewAsType(source, R.id.detail_worker_job, "field 'mDetailWorkerJob'", TextView.class);
    target.mEvaluateStatusLl = Utils.findRequiredViewAsType(source, R.id.evaluate_status_ll, "field 'mEvaluateStatusLl'", LinearLayout.class);
    target.llSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
  }

  /**
   * Drops every view reference from the fragment so the view hierarchy is no longer reachable
   * through it. A second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    // Copies target to a local so the field can be nulled before the views are cleared. A repeat
    // call then sees null and throws at the check below.
    PreDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fields in the order they were bound. After this, any use of them from the
    // fragment sees null.
    target.tvPrint = null;
    target.mTitleContentTv = null;
    target.mDetailPreStatusTv = null;
    target.mDetailIsGoToShopTv = null;
    target.mDetailPreNo = null;
    target.mDetailCommitTime = null;
    target.mDetailPreManIv = null;
    target.mDetailPreName = null;
    target.mDetailPreTel = null;
    target.mPreDetailShopTv = null;
    target.mDetailStartTime = null;
    target.mDetailEndTime = null;
    target.mDetailPreWorkerIv = null;
    target.mDetailWorkerName = null;
    target.mDetailProRv = null;
    target.mDetailSureBtn = null;
    target.mDetailEditBtn = null;
    target.mDetailCancelBtn = null;
    target.tvSureSale = null;
    target.mDetailBtnLl = null;
    target.mRatingBar = null;
    target.mScoreTxtTv = null;
    target.mEvaluateTxtTv = null;
    target.mEvaluateDateTv = null;
    target.mRatingLl = null;
    target.mGiveAWordToWorkerTv = null;
    target.mDetailEvaluationTv = null;
    target.mDetailCallBtn = null;
    target.mDetailWorkerScore = null;
    target.mDetailWorkerJob = null;
    target.mEvaluateStatusLl = null;
    target.llSign = null;
    target.ivSign = null;
  }
}
