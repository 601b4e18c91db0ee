/*
 * Connects SaleGoodsProductInfoPageFragment's wv field to the required R.id.wv view on
 * construction, and fails if that view is missing or is not a NoScrollWebView. unbind clears the
 * field and may run only once per binding, since a second call throws.
 */
package com.landanex.aimi.module.sale.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.NoScrollWebView;

public class SaleGoodsProductInfoPageFragment_ViewBinding implements Unbinder {
  private SaleGoodsProductInfoPageFragment target;

  public SaleGoodsProductInfoPageFragment_ViewBinding(SaleGoodsProductInfoPageFragment target, View source) {
    this.target = target;

    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", NoScrollWebView.class);
  }

  @Override
  public void unbind() {
    SaleGoodsProductInfoPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;
  }
}
