/*
 * Connects MarketingMemberLevelListFragment to its layout. The constructor looks up each required
 * view by id in source and assigns it to the fragment's fields. It also attaches debouncing click
 * listeners that forward taps on ll_popup_1, ll_popup_2 and tv_add to onViewClicked. unbind undoes
 * this by clearing the fragment's fields and the three listeners. It may run only once, since a
 * second call finds target null and throws IllegalStateException.
 */
package com.landanex.aimi.module.marketing.fragment.memberlevel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarketingMemberLevelListFragment_ViewBinding implements Unbinder {
  private MarketingMemberLevelListFragment target;

  /**
   * Kept so unbind can remove the listeners. ll_popup_2 and tv_add have no field in the fragment,
   * so these are the only references to them.
   */
  private View llPopup1View;

  private View llPopup2View;

  private View tvAddView;

  public MarketingMemberLevelListFragment_ViewBinding(
      final MarketingMemberLevelListFragment target, View source) {
    this.target = target;

    View view;
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tvPopup1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'tvPopup1'", TextView.class);
    target.ivPopup1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'ivPopup1'", ImageView.class);
    target.tvPopup2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'tvPopup2'", TextView.class);
    target.ivPopup2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'ivPopup2'", ImageView.class);
    target.llPopupItem = Utils.findRequiredViewAsType(source, R.id.ll_popup_item, "field 'llPopupItem'", LinearLayout.class);
    // ll_popup_1 is both a field and a click target. It is found once as a plain View, cast for
    // the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.ll_popup_1, "field 'llPopup1' and method 'onViewClicked'");
    target.llPopup1 = Utils.castView(view, R.id.ll_popup_1, "field 'llPopup1'", LinearLayout.class);
    llPopup1View = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_popup_2, "method 'onViewClicked'");
    llPopup2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarketingMemberLevelListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated unbind fails at the check above
    // instead of touching a released fragment.
    this.target = null;

    target.tvReturn = null;
    target.tvPopup1 = null;
    target.ivPopup1 = null;
    target.tvPopup2 = null;
    target.ivPopup2 = null;
    target.llPopupItem = null;
    target.llPopup1 = null;
    target.rv = null;
    target.swipe = null;

    llPopup1View.setOnClickListener(null);
    llPopup1View = null;
    llPopup2View.setOnClickListener(null);
    llPopup2View = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
