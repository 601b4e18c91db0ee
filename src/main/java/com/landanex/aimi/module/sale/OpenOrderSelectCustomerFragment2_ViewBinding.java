/*
 * Connects an OpenOrderSelectCustomerFragment2 to its layout. Thirteen views are stored in
 * fragment fields, and seven views get a click listener that forwards to the fragment's single
 * onViewClicked method. Two clickable views, ll_shaixuan and iv_navigation, are also fields; the
 * three popup rows, the add icon and the search icon are tracked only here. unbind clears the
 * fields, then removes all seven listeners, and throws if the binding was already cleared.
 */
package com.landanex.aimi.module.sale;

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

public class OpenOrderSelectCustomerFragment2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeat call.
   */
  private OpenOrderSelectCustomerFragment2 target;

  /**
   * One slot per clickable view, kept so that unbind can detach each listener. The popup rows and
   * the add and search icons are held in no fragment field.
   */
  private View shaixuanLlView;
  private View ivNavigationView;
  private View llPopup1View;
  private View llPopup2View;
  private View llPopup3View;
  private View ivAddView;
  private View ivSearchCustomerView;

  public OpenOrderSelectCustomerFragment2_ViewBinding(final OpenOrderSelectCustomerFragment2 target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, when the id is
    // missing from source or the view is of another class.
    target.tv_under_line = Utils.findRequiredViewAsType(source, R.id.tv_under_line, "field 'tv_under_line'", TextView.class);
    target.mCustomerRv = Utils.findRequiredViewAsType(source, R.id.customer_rv, "field 'mCustomerRv'", RecyclerView.class);
    target.iv_popup_1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'iv_popup_1'", ImageView.class);
    target.iv_popup_2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'iv_popup_2'", ImageView.class);
    target.iv_popup_3 = Utils.findRequiredViewAsType(source, R.id.iv_popup_3, "field 'iv_popup_3'", ImageView.class);
    target.tv_popup_1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'tv_popup_1'", TextView.class);
    target.tv_popup_2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'tv_popup_2'", TextView.class);
    target.tv_popup_3 = Utils.findRequiredViewAsType(source, R.id.tv_popup_3, "field 'tv_popup_3'", TextView.class);
    target.mCustomerSwipe = Utils.findRequiredViewAsType(source, R.id.customer_swipe, "field 'mCustomerSwipe'", SwipeRefreshLayout.class);
    // Looked up as a plain View so that one reference serves both the typed field and the
    // listener; castView checks the LinearLayout type afterwards.
    view = Utils.findRequiredView(source, R.id.ll_shaixuan, "field 'mLlShaixuan' and method 'onViewClicked'");
    target.mLlShaixuan = Utils.castView(view, R.id.ll_shaixuan, "field 'mLlShaixuan'", LinearLayout.class);
    shaixuanLlView = view;
    // All listeners forward the clicked view itself, so onViewClicked has to branch on its id; the
    // debouncing base class drops a rapid repeat tap.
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
    // top_title_tv is bound as a field only and gets no click listener.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    // The description names only the method because this view is needed solely as a click source
    // and is not stored on the fragment.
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
    OpenOrderSelectCustomerFragment2 target = this.target;
    // Checking first makes a second unbind throw a clear error instead of a NullPointerException
    // on the already-nulled view slots below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared first; the listener slots below still hold their views, so
    // detaching can follow.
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

    // Setting each listener to null drops the captured target, so the views no longer reference
    // the fragment through it.
    shaixuanLlView.setOnClickListener(null);
    shaixuanLlView = null;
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
