/*
 * Connects a SaleGoodsFragment4 to the views of its layout and sends clicks from seven views to
 * its single onViewClicked handler. The constructor finds each view by id in source, casts it to
 * the field's type and stores it on the target. It then attaches a DebouncingOnClickListener to
 * each clickable view and keeps that view in its own field. unbind undoes this once: it clears the
 * target's view fields, detaches every listener and drops the stored views. A second call to
 * unbind throws IllegalStateException.
 */
package com.landanex.aimi.module.sale;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;

public class SaleGoodsFragment4_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared, and that is how a repeated
   * unbind is detected.
   */
  private SaleGoodsFragment4 target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; the last four have no
   * matching field on the target.
   */
  private View viewIvSearch;
  private View viewIvAdd;
  private View viewLlPopup2;
  private View viewLlPopup1;
  private View viewLlPopup3;
  private View viewLlShaixuan;
  private View viewIvHomeScan;

  public SaleGoodsFragment4_ViewBinding(final SaleGoodsFragment4 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so the layout must contain every id bound here; the description string only appears in that
    // error message.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sale_goods_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tv_under_line = Utils.findRequiredView(source, R.id.tv_under_line, "field 'tv_under_line'");
    View view;
    // One lookup serves both the field and the click listener, and the description names both, so
    // an error for a missing view says which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onViewClicked'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    viewIvSearch = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a burst of taps
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the clicked view, so the target must tell the
        // sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.iv_popup_1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'iv_popup_1'", ImageView.class);
    target.tv_popup_1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'tv_popup_1'", TextView.class);
    target.iv_popup_2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'iv_popup_2'", ImageView.class);
    target.tv_popup_2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'tv_popup_2'", TextView.class);
    target.iv_popup_3 = Utils.findRequiredViewAsType(source, R.id.iv_popup_3, "field 'iv_popup_3'", ImageView.class);
    target.tv_popup_3 = Utils.findRequiredViewAsType(source, R.id.tv_popup_3, "field 'tv_popup_3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onViewClicked'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_popup_2, "field 'mLlPopup2' and method 'onViewClicked'");
    target.mLlPopup2 = Utils.castView(view, R.id.ll_popup_2, "field 'mLlPopup2'", LinearLayout.class);
    viewLlPopup2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.iv_navigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'iv_navigation'", ImageView.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    // ll_popup_1, ll_popup_3, ll_shaixuan and iv_home_scan are bound only for clicks; the target
    // keeps no field for them.
    view = Utils.findRequiredView(source, R.id.ll_popup_1, "method 'onViewClicked'");
    viewLlPopup1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_popup_3, "method 'onViewClicked'");
    viewLlPopup3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shaixuan, "method 'onViewClicked'");
    viewLlShaixuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_scan, "method 'onViewClicked'");
    viewIvHomeScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleGoodsFragment4 target = this.target;
    // Throws on the second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the target no longer holds references to the views of the released
    // layout.
    target.swipeRefreshLayout = null;
    target.mRv = null;
    target.tv_under_line = null;
    target.iv_search = null;
    target.iv_popup_1 = null;
    target.tv_popup_1 = null;
    target.iv_popup_2 = null;
    target.tv_popup_2 = null;
    target.iv_popup_3 = null;
    target.tv_popup_3 = null;
    target.iv_add = null;
    target.mLlPopup2 = null;
    target.rl_top = null;
    target.iv_navigation = null;
    target.app_bar = null;

    // Listeners are removed before the references are dropped, because each listener captures
    // target and would otherwise keep it reachable from the views.
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewLlPopup2.setOnClickListener(null);
    viewLlPopup2 = null;
    viewLlPopup1.setOnClickListener(null);
    viewLlPopup1 = null;
    viewLlPopup3.setOnClickListener(null);
    viewLlPopup3 = null;
    viewLlShaixuan.setOnClickListener(null);
    viewLlShaixuan = null;
    viewIvHomeScan.setOnClickListener(null);
    viewIvHomeScan = null;
  }
}
