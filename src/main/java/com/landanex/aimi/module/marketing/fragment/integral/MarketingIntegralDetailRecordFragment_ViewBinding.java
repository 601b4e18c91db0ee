/*
 * Connects the fragment's fields to the views in its layout by id, and sends clicks on tv_return
 * and root to onViewClicked. The constructor fills every bound field; unbind clears them all and
 * removes both click listeners. A binding can be unbound only once.
 */
package com.landanex.aimi.module.marketing.fragment.integral;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarketingIntegralDetailRecordFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks the binding as already cleared.
   */
  private MarketingIntegralDetailRecordFragment target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View tvReturnView;
  private View rootView;

  public MarketingIntegralDetailRecordFragment_ViewBinding(MarketingIntegralDetailRecordFragment target,
                                                           View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout has no view with this id, so a missing view fails at
    // bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    // A debouncing listener drops repeat clicks that arrive in quick succession before passing the
    // view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTxt1 = Utils.findRequiredViewAsType(source, R.id.tv_txt1, "field 'tvTxt1'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTxt2 = Utils.findRequiredViewAsType(source, R.id.tv_txt2, "field 'tvTxt2'", TextView.class);
    target.tvTxt3 = Utils.findRequiredViewAsType(source, R.id.tv_txt3, "field 'tvTxt3'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onViewClicked'");
    target.root = Utils.castView(view, R.id.root, "field 'root'", LinearLayout.class);
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarketingIntegralDetailRecordFragment target = this.target;
    // A second unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvTxt1 = null;
    target.tvStatus = null;
    target.tvTxt2 = null;
    target.tvTxt3 = null;
    target.rv = null;
    target.swipe = null;
    target.root = null;

    // Detaching the listeners means the views no longer hold callbacks into the fragment.
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
