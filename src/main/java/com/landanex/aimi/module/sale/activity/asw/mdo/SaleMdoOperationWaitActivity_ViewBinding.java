/*
 * Binds the activity's annotated view fields: each is looked up by id in the window's decor view
 * or in a given root and assigned, and unbind sets them all back to null. The activity and the
 * fields it fills are the only state shared between the two.
 */
package com.landanex.aimi.module.sale.activity.asw.mdo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class SaleMdoOperationWaitActivity_ViewBinding implements Unbinder {
  private SaleMdoOperationWaitActivity target;

  /**
   * Uses the decor view as root, so it must run after the activity's setContentView.
   */
  public SaleMdoOperationWaitActivity_ViewBinding(SaleMdoOperationWaitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleMdoOperationWaitActivity_ViewBinding(SaleMdoOperationWaitActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws with the field's name in the message when the id is missing
    // from the root or the view has another type, so a layout change shows up at bind time.
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'mTitleContentTv'", TextView.class);
    target.mMdoAmountTv = Utils.findRequiredViewAsType(source, R.id.mdo_amount_tv, "field 'mMdoAmountTv'", TextView.class);
    target.mMdoAmountLl = Utils.findRequiredViewAsType(source, R.id.mdo_amount_ll, "field 'mMdoAmountLl'", LinearLayout.class);
    target.mTvCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_count_title, "field 'mTvCountTitle'", TextView.class);
    target.mOperationCountsEt = Utils.findRequiredViewAsType(source, R.id.operation_counts_tv, "field 'mOperationCountsEt'", FormattedEditText.class);
    target.mRechargeRemarkEt = Utils.findRequiredViewAsType(source, R.id.recharge_remark_et, "field 'mRechargeRemarkEt'", FormattedEditText.class);
    target.mAddImageIv = Utils.findRequiredViewAsType(source, R.id.add_image_iv, "field 'mAddImageIv'", ImageView.class);
    target.mRemarkIv = Utils.findRequiredViewAsType(source, R.id.remark_iv, "field 'mRemarkIv'", ImageView.class);
    target.mDelImageIv = Utils.findRequiredViewAsType(source, R.id.del_image_iv, "field 'mDelImageIv'", ImageView.class);
    target.mImageRl = Utils.findRequiredViewAsType(source, R.id.image_rl, "field 'mImageRl'", RelativeLayout.class);
    target.mOperationCommitBtn = Utils.findRequiredViewAsType(source, R.id.operation_commit_btn, "field 'mOperationCommitBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleMdoOperationWaitActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleContentTv = null;
    target.mMdoAmountTv = null;
    target.mMdoAmountLl = null;
    target.mTvCountTitle = null;
    target.mOperationCountsEt = null;
    target.mRechargeRemarkEt = null;
    target.mAddImageIv = null;
    target.mRemarkIv = null;
    target.mDelImageIv = null;
    target.mImageRl = null;
    target.mOperationCommitBtn = null;
  }
}
