/*
 * Binds the four views of PurchaseSearchGoodsAndProviderFragment (the back icon, search field, tab
 * strip and pager) by looking each up in the inflated layout by id and assigning it to the
 * matching field; unbind sets those fields back to null.
 */
package com.landanex.aimi.module.warehouse.fragment.purchase;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class PurchaseSearchGoodsAndProviderFragment_ViewBinding implements Unbinder {
  private PurchaseSearchGoodsAndProviderFragment target;

  public PurchaseSearchGoodsAndProviderFragment_ViewBinding(
      PurchaseSearchGoodsAndProviderFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when its id is missing or the view is
    // of another type.
    target.mSearchBackIv = Utils.findRequiredViewAsType(source, R.id.search_back_iv, "field 'mSearchBackIv'", ImageView.class);
    target.mSearchEtTop = Utils.findRequiredViewAsType(source, R.id.search_et_top, "field 'mSearchEtTop'", ClearEditText.class);
    target.mSearchTb = Utils.findRequiredViewAsType(source, R.id.search_tb, "field 'mSearchTb'", SlidingTabLayout.class);
    target.mSearchVp = Utils.findRequiredViewAsType(source, R.id.search_vp, "field 'mSearchVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PurchaseSearchGoodsAndProviderFragment target = this.target;
    // The target is dropped on the first unbind, so a second call throws IllegalStateException
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchBackIv = null;
    target.mSearchEtTop = null;
    target.mSearchTb = null;
    target.mSearchVp = null;
  }
}
