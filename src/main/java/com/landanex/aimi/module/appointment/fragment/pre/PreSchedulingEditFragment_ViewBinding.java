/*
 * Connects PreSchedulingEditFragment's annotated view fields and its onViewClick handler to the
 * views under a given layout root. The constructor finds each view by id and assigns it to the
 * fragment. It also wires four clickable views to onViewClick and keeps references to them. unbind
 * later clears those fields and listeners, and it can run only once per instance.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreSchedulingEditFragment_ViewBinding implements Unbinder {
  private PreSchedulingEditFragment target;

  /**
   * Kept so unbind can remove the click listener. The three view fields below serve the same
   * purpose.
   */
  private View preCommitSchedulingBtnView;

  private View selectManBtnView;

  private View changeModeView;

  private View selectTecIvView;

  public PreSchedulingEditFragment_ViewBinding(final PreSchedulingEditFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so a layout that lacks a matching id fails here rather than later.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mItemCusIv = Utils.findRequiredViewAsType(source, R.id.item_cus_iv, "field 'mItemCusIv'", ImageView.class);
    target.mItemTecName = Utils.findRequiredViewAsType(source, R.id.item_tec_name, "field 'mItemTecName'", TextView.class);
    target.mItemTecJob = Utils.findRequiredViewAsType(source, R.id.item_tec_job, "field 'mItemTecJob'", TextView.class);
    target.mItemTecTel = Utils.findRequiredViewAsType(source, R.id.item_tec_tel, "field 'mItemTecTel'", TextView.class);
    target.mItemCustomerRoot = Utils.findRequiredViewAsType(source, R.id.item_customer_root, "field 'mItemCustomerRoot'", RelativeLayout.class);
    target.mSelectDateRv = Utils.findRequiredViewAsType(source, R.id.select_date_rv, "field 'mSelectDateRv'", RecyclerView.class);
    target.mSelectTimeRv = Utils.findRequiredViewAsType(source, R.id.select_time_rv, "field 'mSelectTimeRv'", RecyclerView.class);
    // The submit button is both a bound field and a click source, so it is found once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.pre_commit_scheduling_btn, "field 'mPreCommitSchedulingBtn' and method 'onViewClick'");
    target.mPreCommitSchedulingBtn = Utils.castView(view, R.id.pre_commit_scheduling_btn, "field 'mPreCommitSchedulingBtn'", TextView.class);
    preCommitSchedulingBtnView = view;
    // The debouncing listener drops further clicks until the main thread has run the re-enable
    // step it posts, so quick double taps on submit collapse into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This view and the two after it only carry the click handler and are not assigned to fragment
    // fields.
    view = Utils.findRequiredView(source, R.id.select_man_btn, "method 'onViewClick'");
    selectManBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_mode, "method 'onViewClick'");
    changeModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_tec_iv, "method 'onViewClick'");
    selectTecIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PreSchedulingEditFragment target = this.target;
    // Clearing target first is what makes a second unbind call throw instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the layout while the fragment object
    // lives on.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mItemCusIv = null;
    target.mItemTecName = null;
    target.mItemTecJob = null;
    target.mItemTecTel = null;
    target.mItemCustomerRoot = null;
    target.mSelectDateRv = null;
    target.mSelectTimeRv = null;
    target.mPreCommitSchedulingBtn = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener classes.
    preCommitSchedulingBtnView.setOnClickListener(null);
    preCommitSchedulingBtnView = null;
    selectManBtnView.setOnClickListener(null);
    selectManBtnView = null;
    changeModeView.setOnClickListener(null);
    changeModeView = null;
    selectTecIvView.setOnClickListener(null);
    selectTecIvView = null;
  }
}
