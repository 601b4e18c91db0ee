/*
 * Binds the card list screen's views into a PreCardLsFragment and connects its two popup
 * containers to its click handler. The constructor finds each required view in the source layout
 * by ID and stores it on the target's fields. It also keeps the two clickable views so that unbind
 * can detach their listeners later. unbind then clears every reference and may run only once.
 */
package com.landanex.aimi.module.appointment.fragment.card;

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

public class PreCardLsFragment_ViewBinding implements Unbinder {
  private PreCardLsFragment target;

  /**
   * Kept only so that unbind can remove the listener, because unbind sets the target's llPopup1
   * field to null separately.
   */
  private View llPopup1ClickView;

  private View llPopup2ClickView;

  public PreCardLsFragment_ViewBinding(final PreCardLsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception that names the field if the ID is missing or has
    // a different type. A layout change therefore shows up at bind time rather than as a null
    // later.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.tvPopup1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'tvPopup1'", TextView.class);
    target.ivPopup1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'ivPopup1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_popup_1, "field 'llPopup1' and method 'onViewClicked'");
    target.llPopup1 = Utils.castView(view, R.id.ll_popup_1, "field 'llPopup1'", LinearLayout.class);
    llPopup1ClickView = view;
    // Both popup containers forward to the same onViewClicked, which must tell them apart by the
    // view's ID. The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPopup2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'tvPopup2'", TextView.class);
    target.ivPopup2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'ivPopup2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_popup_2, "field 'llPopup2' and method 'onViewClicked'");
    target.llPopup2 = Utils.castView(view, R.id.ll_popup_2, "field 'llPopup2'", LinearLayout.class);
    llPopup2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    PreCardLsFragment target = this.target;
    // A second unbind call is rejected rather than ignored, because the click-view fields would
    // already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.swipe = null;
    target.tvPopup1 = null;
    target.ivPopup1 = null;
    target.llPopup1 = null;
    target.tvPopup2 = null;
    target.ivPopup2 = null;
    target.llPopup2 = null;
    target.line = null;

    // Listeners are removed through the views stored here, since the fragment's own fields were
    // just cleared.
    llPopup1ClickView.setOnClickListener(null);
    llPopup1ClickView = null;
    llPopup2ClickView.setOnClickListener(null);
    llPopup2ClickView = null;
  }
}
