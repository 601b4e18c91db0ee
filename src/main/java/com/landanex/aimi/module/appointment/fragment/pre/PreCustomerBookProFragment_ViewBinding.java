/*
 * Binds the seven annotated view fields of PreCustomerBookProFragment to the views of its layout
 * and releases them again. The constructor resolves each id in the given root view and assigns the
 * typed view to the fragment. unbind drops the target and then sets the same seven fields back to
 * null. A second unbind throws.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreCustomerBookProFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private PreCustomerBookProFragment target;

  public PreCustomerBookProFragment_ViewBinding(PreCustomerBookProFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, and the message
    // names the field.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mItemNotPreName = Utils.findRequiredViewAsType(source, R.id.item_not_pre_name, "field 'mItemNotPreName'", TextView.class);
    target.mItemNotPreTel = Utils.findRequiredViewAsType(source, R.id.item_not_pre_tel, "field 'mItemNotPreTel'", TextView.class);
    target.mItemNotPreRecord = Utils.findRequiredViewAsType(source, R.id.item_not_pre_record, "field 'mItemNotPreRecord'", TextView.class);
    target.mRecordNotPreRv = Utils.findRequiredViewAsType(source, R.id.record_not_pre_rv, "field 'mRecordNotPreRv'", RecyclerView.class);
    target.mRecordNotPreSwipe = Utils.findRequiredViewAsType(source, R.id.record_not_pre_swipe, "field 'mRecordNotPreSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PreCustomerBookProFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This includes mRecordNotPreSwipe, which the fragment's reply callbacks check for null before
    // they use it.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mItemNotPreName = null;
    target.mItemNotPreTel = null;
    target.mItemNotPreRecord = null;
    target.mRecordNotPreRv = null;
    target.mRecordNotPreSwipe = null;
  }
}
