/*
 * Connects the fragment's annotated view fields to the views in its layout and sends clicks on the
 * popup row to onViewClicked, then undoes all of this in unbind. The constructor looks up each
 * view by id in source and fails if a view is missing or has the wrong type. It also keeps the
 * popup row so its click listener can be detached later.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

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

public class PreCustKaijiNumShopFlowFragment_ViewBinding implements Unbinder {
  private PreCustKaijiNumShopFlowFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View llPopupClickView;

  public PreCustKaijiNumShopFlowFragment_ViewBinding(final PreCustKaijiNumShopFlowFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.tvPopup1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'tvPopup1'", TextView.class);
    target.ivPopup1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'ivPopup1'", ImageView.class);
    // This one lookup serves both the llPopup field and the click handler, which is why the error
    // description names both.
    view = Utils.findRequiredView(source, R.id.ll_popup, "field 'llPopup' and method 'onViewClicked'");
    target.llPopup = Utils.castView(view, R.id.ll_popup, "field 'llPopup'", LinearLayout.class);
    llPopupClickView = view;
    // Repeated rapid clicks are debounced before reaching onViewClicked, so a double tap does not
    // open the menu twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PreCustKaijiNumShopFlowFragment target = this.target;
    // A null target marks the bindings as already cleared, so a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;
    target.swipe = null;
    target.tvPopup1 = null;
    target.ivPopup1 = null;
    target.llPopup = null;

    // Detaching the listener drops the anonymous class's reference to the fragment.
    llPopupClickView.setOnClickListener(null);
    llPopupClickView = null;
  }
}
