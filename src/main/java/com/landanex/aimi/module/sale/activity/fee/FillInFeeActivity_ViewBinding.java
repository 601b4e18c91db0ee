/*
 * ButterKnife binding for FillInFeeActivity, which looks up each @BindView view by id under a root
 * view, assigns it to its field, and sets the fields back to null on unbind.
 */
package com.landanex.aimi.module.sale.activity.fee;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;

public class FillInFeeActivity_ViewBinding implements Unbinder {
  private FillInFeeActivity target;

  public FillInFeeActivity_ViewBinding(FillInFeeActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public FillInFeeActivity_ViewBinding(FillInFeeActivity target, View source) {
    this.target = target;

    // Fails with an error naming the quoted field when the id is missing or the view is not of the
    // given type.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mFeeLsRv = Utils.findRequiredViewAsType(source, R.id.fee_ls_rv, "field 'mFeeLsRv'", RecyclerView.class);
    target.mAddFeeLl = Utils.findRequiredViewAsType(source, R.id.add_fee_ll, "field 'mAddFeeLl'", LinearLayout.class);
    target.mFeeCountsTv = Utils.findRequiredViewAsType(source, R.id.fee_counts_tv, "field 'mFeeCountsTv'", TextView.class);
    target.mAutoLineLayout = Utils.findRequiredViewAsType(source, R.id.auto_line_layout, "field 'mAutoLineLayout'", AutoLinefeedLayout.class);
    target.mSureBtn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'mSureBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    FillInFeeActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mFeeLsRv = null;
    target.mAddFeeLl = null;
    target.mFeeCountsTv = null;
    target.mAutoLineLayout = null;
    target.mSureBtn = null;
  }
}
