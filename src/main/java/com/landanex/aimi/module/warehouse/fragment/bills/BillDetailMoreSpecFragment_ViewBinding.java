/*
 * Connects BillDetailMoreSpecFragment to its layout. It looks up each of the eleven annotated view
 * ids under the given root view and writes the result into the matching fragment field. unbind
 * reverses this by nulling those fields and dropping the fragment reference.
 */
package com.landanex.aimi.module.warehouse.fragment.bills;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class BillDetailMoreSpecFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. Null marks a binder that has already been cleared.
   */
  private BillDetailMoreSpecFragment target;

  public BillDetailMoreSpecFragment_ViewBinding(BillDetailMoreSpecFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception that carries the quoted field description if the id is
    // absent or the view has a different type.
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
  }

  @Override
  public void unbind() {
    BillDetailMoreSpecFragment target = this.target;
    // A second unbind call throws instead of silently clearing an already-cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so any later call hits the check
    // above.
    this.target = null;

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
  }
}
