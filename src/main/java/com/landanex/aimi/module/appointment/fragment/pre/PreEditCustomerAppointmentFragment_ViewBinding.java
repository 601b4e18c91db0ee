/*
 * Binds the appointment-edit fragment's views through ButterKnife and wires five of them to the
 * fragment's onViewClick. The constructor looks up each view by id in the inflated root and casts
 * it to the field's type. For clickable views it also keeps the raw view here, so unbind can
 * detach the listener later. All five listeners call the same target method, which has to tell the
 * views apart by the view it receives. unbind clears the fragment's fields, then removes and
 * forgets the listeners, and throws if called a second time.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class PreEditCustomerAppointmentFragment_ViewBinding implements Unbinder {
  private PreEditCustomerAppointmentFragment target;

  /**
   * These raw views are kept only so unbind can remove their click listeners; the fragment's typed
   * fields are cleared separately.
   */
  private View mSelectProjectIvView;
  private View mSelectProjectBtnView;
  private View mSelectTecBtnView;
  private View mTecChangeBtnView;
  private View mPreCommitSchedulingBtnView;

  /**
   * target is final because the anonymous listeners below capture it, and they keep calling into
   * it until unbind removes them.
   */
  public PreEditCustomerAppointmentFragment_ViewBinding(
      final PreEditCustomerAppointmentFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is first found untyped so a listener can be
    // attached, then cast for the field.
    View view;
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mItemCusIv = Utils.findRequiredViewAsType(source, R.id.item_cus_iv, "field 'mItemCusIv'", ImageView.class);
    target.mItemCusName = Utils.findRequiredViewAsType(source, R.id.item_cus_name, "field 'mItemCusName'", TextView.class);
    target.mItemTecTel = Utils.findRequiredViewAsType(source, R.id.item_tec_tel, "field 'mItemTecTel'", TextView.class);
    target.mItemCustomerRoot = Utils.findRequiredViewAsType(source, R.id.item_customer_root, "field 'mItemCustomerRoot'", RelativeLayout.class);
    // The description names both the field and the method, so an error for a missing id reports
    // everything that depended on it.
    view = Utils.findRequiredView(source, R.id.select_project_iv, "field 'mSelectProjectIv' and method 'onViewClick'");
    target.mSelectProjectIv = Utils.castView(view, R.id.select_project_iv, "field 'mSelectProjectIv'", TextView.class);
    mSelectProjectIvView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its posted re-enable
    // runs, so a quick double tap reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. Because onViewClick gets this same call from all five views, it
        // must branch on the view passed in.
        target.onViewClick(p0);
      }
    });
    // Both this layout and mSelectProjectIv deliver their clicks to onViewClick.
    view = Utils.findRequiredView(source, R.id.select_project_btn, "field 'mSelectProjectBtn' and method 'onViewClick'");
    target.mSelectProjectBtn = Utils.castView(view, R.id.select_project_btn, "field 'mSelectProjectBtn'", LinearLayout.class);
    mSelectProjectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mSelectProjectRv = Utils.findRequiredViewAsType(source, R.id.select_project_rv, "field 'mSelectProjectRv'", RecyclerView.class);
    target.mProView = Utils.findRequiredViewAsType(source, R.id.pro_view, "field 'mProView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_tec_btn, "field 'mSelectTecBtn' and method 'onViewClick'");
    target.mSelectTecBtn = Utils.castView(view, R.id.select_tec_btn, "field 'mSelectTecBtn'", LinearLayout.class);
    mSelectTecBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mItemTecIv = Utils.findRequiredViewAsType(source, R.id.item_tec_iv, "field 'mItemTecIv'", ImageView.class);
    target.mItemTecName = Utils.findRequiredViewAsType(source, R.id.item_tec_name, "field 'mItemTecName'", TextView.class);
    target.mItemTecJob = Utils.findRequiredViewAsType(source, R.id.item_tec_job, "field 'mItemTecJob'", TextView.class);
    target.mItemSelTecScore = Utils.findRequiredViewAsType(source, R.id.item_sel_tec_score, "field 'mItemSelTecScore'", TextView.class);
    target.mItemTecRoot = Utils.findRequiredViewAsType(source, R.id.item_tec_root, "field 'mItemTecRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tec_change_btn, "field 'mTecChangeBtn' and method 'onViewClick'");
    // This view is cast to Button, while the other clickable views are TextView or LinearLayout;
    // each type must match its view in the layout.
    target.mTecChangeBtn = Utils.castView(view, R.id.tec_change_btn, "field 'mTecChangeBtn'", Button.class);
    mTecChangeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Only the reference to this SwipeMenuLayout is bound; no listener is attached here.
    target.mSwipeMenuTec = Utils.findRequiredViewAsType(source, R.id.swipe_menu_tec, "field 'mSwipeMenuTec'", SwipeMenuLayout.class);
    target.mSelectDateRv = Utils.findRequiredViewAsType(source, R.id.select_date_rv, "field 'mSelectDateRv'", RecyclerView.class);
    target.mDateView = Utils.findRequiredViewAsType(source, R.id.date_view, "field 'mDateView'", LinearLayout.class);
    target.mSelectTimeRv = Utils.findRequiredViewAsType(source, R.id.select_time_rv, "field 'mSelectTimeRv'", RecyclerView.class);
    target.mTimeView = Utils.findRequiredViewAsType(source, R.id.time_view, "field 'mTimeView'", LinearLayout.class);
    // This is the last clickable view. Its listener is attached only if every earlier lookup
    // succeeded, since a failed lookup throws before this point.
    view = Utils.findRequiredView(source, R.id.pre_commit_scheduling_btn, "field 'mPreCommitSchedulingBtn' and method 'onViewClick'");
    target.mPreCommitSchedulingBtn = Utils.castView(view, R.id.pre_commit_scheduling_btn, "field 'mPreCommitSchedulingBtn'", TextView.class);
    mPreCommitSchedulingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Clears the fragment's view fields, then detaches each stored listener. After that, no view
   * keeps the fragment reachable through a captured target.
   */
  @Override
  public void unbind() {
    PreEditCustomerAppointmentFragment target = this.target;
    // On a second call target is already null, so this throws before the listener fields, which
    // are null by then, could be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mItemCusIv = null;
    target.mItemCusName = null;
    target.mItemTecTel = null;
    target.mItemCustomerRoot = null;
    target.mSelectProjectIv = null;
    target.mSelectProjectBtn = null;
    target.mSelectProjectRv = null;
    target.mProView = null;
    target.mSelectTecBtn = null;
    target.mItemTecIv = null;
    target.mItemTecName = null;
    target.mItemTecJob = null;
    target.mItemSelTecScore = null;
    target.mItemTecRoot = null;
    target.mTecChangeBtn = null;
    target.mSwipeMenuTec = null;
    target.mSelectDateRv = null;
    target.mDateView = null;
    target.mSelectTimeRv = null;
    target.mTimeView = null;
    target.mPreCommitSchedulingBtn = null;

    // Setting a null listener drops the anonymous class that captured the fragment. Each field is
    // then nulled so this binding holds no views either.
    mSelectProjectIvView.setOnClickListener(null);
    mSelectProjectIvView = null;
    mSelectProjectBtnView.setOnClickListener(null);
    mSelectProjectBtnView = null;
    mSelectTecBtnView.setOnClickListener(null);
    mSelectTecBtnView = null;
    mTecChangeBtnView.setOnClickListener(null);
    mTecChangeBtnView = null;
    mPreCommitSchedulingBtnView.setOnClickListener(null);
    mPreCommitSchedulingBtnView = null;
  }
}
