/*
 * Fills each of SaleReturnGoodsActivity's ten view fields by looking up its resource id under a
 * root view. Each lookup requires the view to exist with the expected type, and ButterKnife's
 * Utils throws when it does not. unbind sets every field back to null and refuses a second call.
 */
package com.landanex.aimi.module.sale.activity.sales_return;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleReturnGoodsActivity_ViewBinding implements Unbinder {
  private SaleReturnGoodsActivity target;

  /**
   * Uses the window's decor view as root, so the layout must already be set. The activity calls
   * ButterKnife.bind after setContentView.
   */
  public SaleReturnGoodsActivity_ViewBinding(SaleReturnGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleReturnGoodsActivity_ViewBinding(SaleReturnGoodsActivity target, View source) {
    this.target = target;

    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", LinearLayout.class);
    target.mDetailMoreSpecRv = Utils.findRequiredViewAsType(source, R.id.detail_more_spec_rv, "field 'mDetailMoreSpecRv'", RecyclerView.class);
    target.mDetailMoreSalesReturn = Utils.findRequiredViewAsType(source, R.id.detail_more_sales_return, "field 'mDetailMoreSalesReturn'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleReturnGoodsActivity target = this.target;
    // The first unbind clears target, so a second call throws here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvDes = null;
    target.mTvPrice = null;
    target.mTvNumber = null;
    target.mRoot = null;
    target.mDetailMoreSpecRv = null;
    target.mDetailMoreSalesReturn = null;
  }
}
