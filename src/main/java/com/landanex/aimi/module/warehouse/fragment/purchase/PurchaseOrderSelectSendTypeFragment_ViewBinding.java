/*
 * Looks up the four views of PurchaseOrderSelectSendTypeFragment in the inflated layout by id,
 * assigns each to its field, and sets them back to null on unbind.
 */
package com.landanex.aimi.module.warehouse.fragment.purchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PurchaseOrderSelectSendTypeFragment_ViewBinding implements Unbinder {
  private PurchaseOrderSelectSendTypeFragment target;

  public PurchaseOrderSelectSendTypeFragment_ViewBinding(
      PurchaseOrderSelectSendTypeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType casts the found view to the given class; the quoted field name
    // appears in its error message when the id is absent.
    target.mReturnIv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'mReturnIv'", ImageView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mTvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    PurchaseOrderSelectSendTypeFragment target = this.target;
    // unbind may run only once: the target reference is dropped on the first call, so a second
    // call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnIv = null;
    target.mRv = null;
    target.tvTitle = null;
    target.mTvCommit = null;
  }
}
