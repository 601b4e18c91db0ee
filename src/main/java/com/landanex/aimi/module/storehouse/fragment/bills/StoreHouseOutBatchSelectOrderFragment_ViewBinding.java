/*
 * Binds the title return icon, title text and order RecyclerView from the inflated layout into a
 * StoreHouseOutBatchSelectOrderFragment. unbind nulls those three fields once and sets no
 * listeners, so there is nothing to detach.
 */
package com.landanex.aimi.module.storehouse.fragment.bills;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class StoreHouseOutBatchSelectOrderFragment_ViewBinding implements Unbinder {
  private StoreHouseOutBatchSelectOrderFragment target;

  public StoreHouseOutBatchSelectOrderFragment_ViewBinding(
      StoreHouseOutBatchSelectOrderFragment target, View source) {
    this.target = target;

    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mSelectOrderRv = Utils.findRequiredViewAsType(source, R.id.select_order_rv, "field 'mSelectOrderRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreHouseOutBatchSelectOrderFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mSelectOrderRv = null;
  }
}
