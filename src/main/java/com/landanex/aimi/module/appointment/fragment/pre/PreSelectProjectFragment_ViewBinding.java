/*
 * Connects PreSelectProjectFragment to its layout. It stores the title bar, the selection counter
 * and confirm text, four filter rows with their text and icon, and two list areas, project and
 * card, each a RecyclerView inside its own SwipeRefreshLayout. The four clickable rows get
 * debounced listeners that all call the fragment's single onViewClicked(View), so the view passed
 * in is what tells the rows apart. unbind nulls every field, detaches the listeners and drops the
 * kept row references, and a second call fails.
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

import com.landanex.aimi.R;

public class PreSelectProjectFragment_ViewBinding implements Unbinder {
  private PreSelectProjectFragment target;

  /**
   * The clickable rows are kept here so unbind can detach their listeners after the fragment's
   * fields are already nulled.
   */
  private View viewRecordShopLl;
  private View viewRecordHandlerLl;
  private View viewRecordDateLl;
  private View viewPopup4Ll;

  public PreSelectProjectFragment_ViewBinding(final PreSelectProjectFragment target, View source) {
    this.target = target;

    // Reused for each clickable row, so one lookup serves the field cast, the saved reference and
    // the listener.
    View view;
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mAlreadySelTv = Utils.findRequiredViewAsType(source, R.id.already_sel_tv, "field 'mAlreadySelTv'", TextView.class);
    target.mSelSure = Utils.findRequiredViewAsType(source, R.id.sel_sure, "field 'mSelSure'", TextView.class);
    target.mRecordShopTv = Utils.findRequiredViewAsType(source, R.id.record_shop_tv, "field 'mRecordShopTv'", TextView.class);
    target.mRecordShopIv = Utils.findRequiredViewAsType(source, R.id.record_shop_iv, "field 'mRecordShopIv'", ImageView.class);
    // The message names both the field and the method, so a missing id reports everything that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.record_shop_ll, "field 'mRecordShopLl' and method 'onViewClicked'");
    target.mRecordShopLl = Utils.castView(view, R.id.record_shop_ll, "field 'mRecordShopLl'", LinearLayout.class);
    viewRecordShopLl = view;
    // DebouncingOnClickListener ignores a click that comes right behind another one, so a quick
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecordHandlerTv = Utils.findRequiredViewAsType(source, R.id.record_handler_tv, "field 'mRecordHandlerTv'", TextView.class);
    target.mRecordHandlerIv = Utils.findRequiredViewAsType(source, R.id.record_handler_iv, "field 'mRecordHandlerIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.record_handler_ll, "field 'mRecordHandlerLl' and method 'onViewClicked'");
    target.mRecordHandlerLl = Utils.castView(view, R.id.record_handler_ll, "field 'mRecordHandlerLl'", LinearLayout.class);
    viewRecordHandlerLl = view;
    // Same handler as the shop row; only the view argument shows that the handler row was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecordDateTv = Utils.findRequiredViewAsType(source, R.id.record_date_tv, "field 'mRecordDateTv'", TextView.class);
    target.mRecordDateIv = Utils.findRequiredViewAsType(source, R.id.record_date_iv, "field 'mRecordDateIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.record_date_ll, "field 'mRecordDateLl' and method 'onViewClicked'");
    target.mRecordDateLl = Utils.castView(view, R.id.record_date_ll, "field 'mRecordDateLl'", LinearLayout.class);
    viewRecordDateLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPopup4 = Utils.findRequiredViewAsType(source, R.id.tv_popup_4, "field 'tvPopup4'", TextView.class);
    target.ivPopup4 = Utils.findRequiredViewAsType(source, R.id.iv_popup_4, "field 'ivPopup4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_popup_4, "field 'llPopup4' and method 'onViewClicked'");
    target.llPopup4 = Utils.castView(view, R.id.ll_popup_4, "field 'llPopup4'", LinearLayout.class);
    viewPopup4Ll = view;
    // The popup row is the fourth and last one routed to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views are only stored and get no listener.
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    // The project and card areas each pair a list with its own refresh layout.
    target.llProject = Utils.findRequiredViewAsType(source, R.id.ll_project, "field 'llProject'", LinearLayout.class);
    target.mSelProjectRv = Utils.findRequiredViewAsType(source, R.id.sel_project_rv, "field 'mSelProjectRv'", RecyclerView.class);
    target.mSelProjectSwipe = Utils.findRequiredViewAsType(source, R.id.sel_project_swipe, "field 'mSelProjectSwipe'", SwipeRefreshLayout.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    target.rvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
    target.srlCard = Utils.findRequiredViewAsType(source, R.id.srl_card, "field 'srlCard'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PreSelectProjectFragment target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so the fragment keeps no references into the view tree.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mAlreadySelTv = null;
    target.mSelSure = null;
    target.mRecordShopTv = null;
    target.mRecordShopIv = null;
    target.mRecordShopLl = null;
    target.mRecordHandlerTv = null;
    target.mRecordHandlerIv = null;
    target.mRecordHandlerLl = null;
    target.mRecordDateTv = null;
    target.mRecordDateIv = null;
    target.mRecordDateLl = null;
    target.tvPopup4 = null;
    target.ivPopup4 = null;
    target.llPopup4 = null;
    target.mFilterLl = null;
    target.llProject = null;
    target.mSelProjectRv = null;
    target.mSelProjectSwipe = null;
    target.llCard = null;
    target.rvCard = null;
    target.srlCard = null;

    // Each listener holds the fragment through the captured target, so removing it stops the row
    // views from keeping the fragment alive.
    viewRecordShopLl.setOnClickListener(null);
    viewRecordShopLl = null;
    viewRecordHandlerLl.setOnClickListener(null);
    viewRecordHandlerLl = null;
    viewRecordDateLl.setOnClickListener(null);
    viewRecordDateLl = null;
    viewPopup4Ll.setOnClickListener(null);
    viewPopup4Ll = null;
  }
}
