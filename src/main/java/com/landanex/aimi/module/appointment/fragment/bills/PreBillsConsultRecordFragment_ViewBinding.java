/*
 * Binds the consultation-record fragment's view fields to views in the inflated layout and sends
 * clicks on the title, the back text and the edit text to the fragment's onViewClicked. The
 * constructor does all the lookups and listener setup at once. unbind undoes this by clearing the
 * fields and listeners, and it may run only once per binding.
 */
package com.landanex.aimi.module.appointment.fragment.bills;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreBillsConsultRecordFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind, which marks the binding as cleared.
   */
  private PreBillsConsultRecordFragment target;

  /**
   * Each clickable view is kept here so unbind can remove its listener without another lookup.
   */
  private View tvTitleBoundView;

  private View returnTvBoundView;

  private View tvEdtRetBoundView;

  public PreBillsConsultRecordFragment_ViewBinding(final PreBillsConsultRecordFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once when the id is missing from the layout, so every id bound
    // here must exist in the fragment's layout.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    tvTitleBoundView = view;
    // The debouncing listener drops rapid repeat taps before forwarding the view to onViewClicked,
    // which uses the view id to tell the three sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEdtRet = Utils.findRequiredViewAsType(source, R.id.llEdtRet, "field 'llEdtRet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "field 'mReturnTv' and method 'onViewClicked'");
    target.mReturnTv = Utils.castView(view, R.id.returnTv, "field 'mReturnTv'", TextView.class);
    returnTvBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEdtRet, "field 'mTvEdtRet' and method 'onViewClicked'");
    target.mTvEdtRet = Utils.castView(view, R.id.tvEdtRet, "field 'mTvEdtRet'", TextView.class);
    tvEdtRetBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PreBillsConsultRecordFragment target = this.target;
    // A second unbind call throws instead of clearing again, because target was nulled the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.tvTitle = null;
    target.llEdtRet = null;
    target.mReturnTv = null;
    target.mTvEdtRet = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    tvTitleBoundView.setOnClickListener(null);
    tvTitleBoundView = null;
    returnTvBoundView.setOnClickListener(null);
    returnTvBoundView = null;
    tvEdtRetBoundView.setOnClickListener(null);
    tvEdtRetBoundView = null;
  }
}
