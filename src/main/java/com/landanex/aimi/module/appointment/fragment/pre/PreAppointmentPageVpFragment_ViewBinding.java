/*
 * Binds ten views from the pre-appointment pager layout into fields of the fragment, and clears
 * them again when unbound. The constructor resolves each id against the given root view using
 * ButterKnife's Utils. The quoted field description goes into the exception thrown when a view is
 * missing or has the wrong type. unbind may run only once per binding. It nulls the same ten
 * fields, so the fragment must not use them after that.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class PreAppointmentPageVpFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null from then on marks the binding as cleared.
   */
  private PreAppointmentPageVpFragment target;

  public PreAppointmentPageVpFragment_ViewBinding(PreAppointmentPageVpFragment target, View source) {
    this.target = target;

    target.mIvMenuPre = Utils.findRequiredViewAsType(source, R.id.iv_menu_pre, "field 'mIvMenuPre'", ImageView.class);
    target.mIvSearchPre = Utils.findRequiredViewAsType(source, R.id.iv_search_pre, "field 'mIvSearchPre'", ImageView.class);
    // Bound as a plain View with no type check, so any view carrying this id satisfies it.
    target.mLinePre = Utils.findRequiredView(source, R.id.line_pre, "field 'mLinePre'");
    target.mPreAppointmentTb = Utils.findRequiredViewAsType(source, R.id.pre_appointment_tb, "field 'mPreAppointmentTb'", SlidingTabLayout.class);
    target.mPreAppointmentVp = Utils.findRequiredViewAsType(source, R.id.pre_appointment_vp, "field 'mPreAppointmentVp'", ViewPager.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", ClearEditText.class);
    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'mCancelBtn'", TextView.class);
    target.mTopSearchLl = Utils.findRequiredViewAsType(source, R.id.top_search_ll, "field 'mTopSearchLl'", LinearLayout.class);
    target.mTopTitleRl = Utils.findRequiredViewAsType(source, R.id.top_title_rl, "field 'mTopTitleRl'", RelativeLayout.class);
    target.mSearchTypeSp = Utils.findRequiredViewAsType(source, R.id.search_type_sp, "field 'mSearchTypeSp'", Spinner.class);
  }

  @Override
  public void unbind() {
    PreAppointmentPageVpFragment target = this.target;
    // A second unbind call fails here rather than silently nulling fields of a fragment that is no
    // longer tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the cleared state holds even if a later step
    // throws.
    this.target = null;

    target.mIvMenuPre = null;
    target.mIvSearchPre = null;
    target.mLinePre = null;
    target.mPreAppointmentTb = null;
    target.mPreAppointmentVp = null;
    target.mSearchEt = null;
    target.mCancelBtn = null;
    target.mTopSearchLl = null;
    target.mTopTitleRl = null;
    target.mSearchTypeSp = null;
  }
}
