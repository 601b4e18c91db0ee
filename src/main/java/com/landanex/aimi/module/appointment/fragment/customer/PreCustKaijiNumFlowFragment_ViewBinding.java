/*
 * Connects PreCustKaijiNumFlowFragment to its layout and its click handler. The constructor fills
 * eight view fields and sends clicks on the popup row and on the add and reduce buttons to the
 * single method onViewClicked, which must tell them apart by the view it receives. The three
 * clickable views are kept so that unbind can detach their listeners as well as clear the fields.
 * unbind works once and throws if called again.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreCustKaijiNumFlowFragment_ViewBinding implements Unbinder {
  private PreCustKaijiNumFlowFragment target;

  /**
   * These are held only so unbind can remove the click listeners; the fragment has no field for
   * the add and reduce buttons.
   */
  private View llPopupClickView;
  private View tvAddNumClickView;
  private View tvReduceNumClickView;

  public PreCustKaijiNumFlowFragment_ViewBinding(final PreCustKaijiNumFlowFragment target,
      View source) {
    this.target = target;

    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.tvPopup1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'tvPopup1'", TextView.class);
    target.ivPopup1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'ivPopup1'", ImageView.class);
    View view;
    // ll_popup is both stored in llPopup and made clickable, so it is looked up once and then cast
    // to its type.
    view = Utils.findRequiredView(source, R.id.ll_popup, "field 'llPopup' and method 'onViewClicked'");
    target.llPopup = Utils.castView(view, R.id.ll_popup, "field 'llPopup'", LinearLayout.class);
    llPopupClickView = view;
    // DebouncingOnClickListener ignores further taps until the main thread runs the re-enable task
    // it posts, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llFlowHead = Utils.findRequiredViewAsType(source, R.id.ll_flow_head, "field 'llFlowHead'", LinearLayoutCompat.class);
    target.tvResidueNum = Utils.findRequiredViewAsType(source, R.id.tv_residue_num, "field 'tvResidueNum'", TextView.class);
    // The add and reduce buttons are looked up only to attach clicks; the fragment gets no
    // reference to them.
    view = Utils.findRequiredView(source, R.id.tv_add_num, "method 'onViewClicked'");
    tvAddNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reduce_num, "method 'onViewClicked'");
    tvReduceNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PreCustKaijiNumFlowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;
    target.swipe = null;
    target.tvPopup1 = null;
    target.ivPopup1 = null;
    target.llPopup = null;
    target.llFlowHead = null;
    target.tvResidueNum = null;

    // Each anonymous listener holds target, so removing the listeners drops the last references
    // these views have to the fragment.
    llPopupClickView.setOnClickListener(null);
    llPopupClickView = null;
    tvAddNumClickView.setOnClickListener(null);
    tvAddNumClickView = null;
    tvReduceNumClickView.setOnClickListener(null);
    tvReduceNumClickView = null;
  }
}
