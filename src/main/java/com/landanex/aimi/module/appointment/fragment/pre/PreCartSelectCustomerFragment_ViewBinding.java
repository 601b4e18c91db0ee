/*
 * Binds the customer-selection screen's views to the fragment and wires seven clickable views to
 * the fragment's single onViewClicked(View) handler. The constructor assigns thirteen view fields
 * on the target, and for each clickable view it also keeps a private reference here, because
 * unbind needs that reference to detach the listener. Some clickable views, namely the three popup
 * rows, the add button and the search button, have no field on the fragment and are reachable only
 * through these references. unbind clears the target's fields first and then removes every
 * listener.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;

public class PreCartSelectCustomerFragment_ViewBinding implements Unbinder {
  private PreCartSelectCustomerFragment target;

  /**
   * References to the clickable views, kept only so unbind can remove their listeners; all are
   * null after unbind.
   */
  private View llShaixuanView;
  private View ivNavigationView;
  private View llPopup1View;
  private View llPopup2View;
  private View llPopup3View;
  private View ivAddView;
  private View ivSearchCustomerView;

  /**
   * target is final because each anonymous listener captures it.
   */
  public PreCartSelectCustomerFragment_ViewBinding(final PreCartSelectCustomerFragment target,
      View source) {
    this.target = target;

    target.tv_under_line = Utils.findRequiredViewAsType(source, R.id.tv_under_line, "field 'tv_under_line'", TextView.class);
    target.mCustomerRv = Utils.findRequiredViewAsType(source, R.id.customer_rv, "field 'mCustomerRv'", RecyclerView.class);
    target.iv_popup_1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'iv_popup_1'", ImageView.class);
    target.iv_popup_2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'iv_popup_2'", ImageView.class);
    target.iv_popup_3 = Utils.findRequiredViewAsType(source, R.id.iv_popup_3, "field 'iv_popup_3'", ImageView.class);
    target.tv_popup_1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'tv_popup_1'", TextView.class);
    target.tv_popup_2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'tv_popup_2'", TextView.class);
    target.tv_popup_3 = Utils.findRequiredViewAsType(source, R.id.tv_popup_3, "field 'tv_popup_3'", TextView.class);
    target.mCustomerSwipe = Utils.findRequiredViewAsType(source, R.id.customer_swipe, "field 'mCustomerSwipe'", SwipeRefreshLayout.class);
    View view;
    // One lookup serves both the field and the click listener: findRequiredView gets the view and
    // castView checks its type, each naming the field or method in its error if it fails.
    view = Utils.findRequiredView(source, R.id.ll_shaixuan, "field 'mLlShaixuan' and method 'onViewClicked'");
    target.mLlShaixuan = Utils.castView(view, R.id.ll_shaixuan, "field 'mLlShaixuan'", LinearLayout.class);
    llShaixuanView = view;
    // Every listener forwards to onViewClicked with the clicked view, so that method has to tell
    // the seven sources apart by id; the debouncing base class filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_navigation, "field 'mIvNavigation' and method 'onViewClicked'");
    target.mIvNavigation = Utils.castView(view, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
    ivNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    // These popup rows are bound only for clicks; the description string names just the method,
    // which is what the error for a missing id reports.
    view = Utils.findRequiredView(source, R.id.ll_popup_1, "method 'onViewClicked'");
    llPopup1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_popup_2, "method 'onViewClicked'");
    llPopup2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_popup_3, "method 'onViewClicked'");
    llPopup3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_customer, "method 'onViewClicked'");
    ivSearchCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PreCartSelectCustomerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before anything else, so a second call fails at the check above rather
    // than running the clean-up twice.
    this.target = null;

    target.tv_under_line = null;
    target.mCustomerRv = null;
    target.iv_popup_1 = null;
    target.iv_popup_2 = null;
    target.iv_popup_3 = null;
    target.tv_popup_1 = null;
    target.tv_popup_2 = null;
    target.tv_popup_3 = null;
    target.mCustomerSwipe = null;
    target.mLlShaixuan = null;
    target.mIvNavigation = null;
    target.mTopTitleTv = null;
    target.app_bar = null;

    // Listeners are detached as well as the references nulled, since each listener holds the
    // fragment and would keep it reachable from any view that outlives the unbind.
    llShaixuanView.setOnClickListener(null);
    llShaixuanView = null;
    ivNavigationView.setOnClickListener(null);
    ivNavigationView = null;
    llPopup1View.setOnClickListener(null);
    llPopup1View = null;
    llPopup2View.setOnClickListener(null);
    llPopup2View = null;
    llPopup3View.setOnClickListener(null);
    llPopup3View = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivSearchCustomerView.setOnClickListener(null);
    ivSearchCustomerView = null;
  }
}
