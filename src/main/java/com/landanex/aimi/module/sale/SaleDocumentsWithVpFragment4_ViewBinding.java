/*
 * Binds SaleDocumentsWithVpFragment4's views from the inflated layout and sends clicks on the
 * navigation, search and scan icons to its onViewClicked. The constructor looks up each view by id
 * and fails if a required one is absent. It keeps the clicked views so unbind can detach their
 * listeners. unbind clears the fragment's fields and listeners and can run only once.
 */
package com.landanex.aimi.module.sale;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;

public class SaleDocumentsWithVpFragment4_ViewBinding implements Unbinder {
  private SaleDocumentsWithVpFragment4 target;

  private View ivNavigationView;

  private View ivSearch4View;

  private View ivScanView;

  public SaleDocumentsWithVpFragment4_ViewBinding(final SaleDocumentsWithVpFragment4 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; the string names the field in the error
    // when the id is missing or the type differs.
    target.mDocVp = Utils.findRequiredViewAsType(source, R.id.doc_vp, "field 'mDocVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_navigation, "field 'iv_navigation' and method 'onViewClicked'");
    target.iv_navigation = Utils.castView(view, R.id.iv_navigation, "field 'iv_navigation'", ImageView.class);
    ivNavigationView = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    // iv_search_4 has no field in the fragment, so only its View is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.iv_search_4, "method 'onViewClicked'");
    ivSearch4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleDocumentsWithVpFragment4 target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDocVp = null;
    target.iv_navigation = null;
    target.app_bar = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // fragment through their click callbacks.
    ivNavigationView.setOnClickListener(null);
    ivNavigationView = null;
    ivSearch4View.setOnClickListener(null);
    ivSearch4View = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
  }
}
