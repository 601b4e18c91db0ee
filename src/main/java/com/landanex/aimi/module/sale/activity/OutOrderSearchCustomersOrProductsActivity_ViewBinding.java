/*
 * Fills the search activity's four view fields (back icon, search box, tab strip and pager) from
 * the layout by id, and clears them again in unbind. No click listeners are set here; the activity
 * attaches its own in initListener.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class OutOrderSearchCustomersOrProductsActivity_ViewBinding implements Unbinder {
  private OutOrderSearchCustomersOrProductsActivity target;

  @UiThread
  public OutOrderSearchCustomersOrProductsActivity_ViewBinding(
      OutOrderSearchCustomersOrProductsActivity target) {
    // Searches the whole window from the decor view, so the content view has to be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutOrderSearchCustomersOrProductsActivity_ViewBinding(
      OutOrderSearchCustomersOrProductsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated type, naming the
    // field in the message.
    target.mSearchBackIv = Utils.findRequiredViewAsType(source, R.id.search_back_iv, "field 'mSearchBackIv'", ImageView.class);
    target.mSearchEtTop = Utils.findRequiredViewAsType(source, R.id.search_et_top, "field 'mSearchEtTop'", ClearEditText.class);
    target.mSearchTb = Utils.findRequiredViewAsType(source, R.id.search_tb, "field 'mSearchTb'", SlidingTabLayout.class);
    target.mSearchVp = Utils.findRequiredViewAsType(source, R.id.search_vp, "field 'mSearchVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutOrderSearchCustomersOrProductsActivity target = this.target;
    // A second unbind call throws here, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchBackIv = null;
    target.mSearchEtTop = null;
    target.mSearchTb = null;
    target.mSearchVp = null;
  }
}
