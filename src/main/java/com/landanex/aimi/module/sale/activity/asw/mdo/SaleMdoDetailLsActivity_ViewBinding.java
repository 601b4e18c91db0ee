/*
 * Connects SaleMdoDetailLsActivity's annotated fields and its click handler to views found under a
 * root view, and clears them again in unbind. The one-argument constructor uses the window's decor
 * view as that root. The two-argument constructor looks up each id, casts it where a typed field
 * is wanted, and gives the four clickable views a debouncing listener that forwards to
 * onViewClicked. It keeps references to those clicked views so unbind can remove their listeners.
 */
package com.landanex.aimi.module.sale.activity.asw.mdo;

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

public class SaleMdoDetailLsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private SaleMdoDetailLsActivity target;

  /**
   * Held only so unbind can detach the click listeners.
   */
  private View tvReturnClickView;
  private View llPopup2ClickView;
  private View llPopup3ClickView;
  private View llPopup1ClickView;

  public SaleMdoDetailLsActivity_ViewBinding(SaleMdoDetailLsActivity target) {
    // The decor view holds the layout only after setContentView, which onCreate calls before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public SaleMdoDetailLsActivity_ViewBinding(final SaleMdoDetailLsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names both the field and the
    // method that need it.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnClickView = view;
    // The debouncing listener ignores a click that follows another one too closely, so a double
    // tap cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.tvPopup1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'tvPopup1'", TextView.class);
    target.ivPopup1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'ivPopup1'", ImageView.class);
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
    target.tvPopup3 = Utils.findRequiredViewAsType(source, R.id.tv_popup_3, "field 'tvPopup3'", TextView.class);
    target.ivPopup3 = Utils.findRequiredViewAsType(source, R.id.iv_popup_3, "field 'ivPopup3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_popup_3, "field 'llPopup3' and method 'onViewClicked'");
    target.llPopup3 = Utils.castView(view, R.id.ll_popup_3, "field 'llPopup3'", LinearLayout.class);
    llPopup3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // ll_popup_1 has no field and is looked up only to take the click handler, so it is not cast.
    view = Utils.findRequiredView(source, R.id.ll_popup_1, "method 'onViewClicked'");
    llPopup1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleMdoDetailLsActivity target = this.target;
    // Guards against unbinding twice; target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.llHead = null;
    target.rv = null;
    target.swipe = null;
    target.tvPopup1 = null;
    target.ivPopup1 = null;
    target.tvPopup2 = null;
    target.ivPopup2 = null;
    target.llPopup2 = null;
    target.tvPopup3 = null;
    target.ivPopup3 = null;
    target.llPopup3 = null;
    target.line = null;

    // Removing the listeners keeps the views from holding the activity through the anonymous
    // listeners.
    tvReturnClickView.setOnClickListener(null);
    tvReturnClickView = null;
    llPopup2ClickView.setOnClickListener(null);
    llPopup2ClickView = null;
    llPopup3ClickView.setOnClickListener(null);
    llPopup3ClickView = null;
    llPopup1ClickView.setOnClickListener(null);
    llPopup1ClickView = null;
  }
}
