/*
 * Connects the home fragment's four view fields to views found by id in the inflated layout, and
 * releases them again. The constructor finds each view and casts it to its field's type, failing
 * if an id is missing or the view has the wrong type. unbind nulls the fields and may be called
 * only once.
 */
package com.landanex.aimi.module.storehouse.fragment.store;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;

public class StoreHouseWarehouseHomeFragment_ViewBinding implements Unbinder {
  private StoreHouseWarehouseHomeFragment target;

  public StoreHouseWarehouseHomeFragment_ViewBinding(StoreHouseWarehouseHomeFragment target,
      View source) {
    this.target = target;

    target.ivNav = Utils.findRequiredViewAsType(source, R.id.iv_nav, "field 'ivNav'", ImageView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingScaleTabLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StoreHouseWarehouseHomeFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNav = null;
    target.tab = null;
    target.appBar = null;
    target.vp = null;
  }
}
