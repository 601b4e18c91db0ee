/*
 * Connects StockProviderSupplyMoreSpecFragment's eleven view fields to the views in its inflated
 * layout: the title bar, the goods header and the spec list. Each lookup in the constructor is
 * required and typed, so a missing id or a view of another type fails as soon as the binding is
 * built, not when the fragment first touches the field. unbind() releases the target and nulls
 * every field, which lets the views be collected once the fragment's view is gone.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class StockProviderSupplyMoreSpecFragment_ViewBinding implements Unbinder {
  private StockProviderSupplyMoreSpecFragment target;

  public StockProviderSupplyMoreSpecFragment_ViewBinding(
      StockProviderSupplyMoreSpecFragment target, View source) {
    this.target = target;

    // Each lookup passes a field description that is used in the failure message when the id is
    // missing or has a different view type.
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
    StockProviderSupplyMoreSpecFragment target = this.target;
    // A second unbind() finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later unbind call hits the guard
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
