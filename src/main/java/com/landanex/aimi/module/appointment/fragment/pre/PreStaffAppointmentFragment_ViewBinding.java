/*
 * Wires a staff-appointment fragment's layout to its fields. Each required view is found by id and
 * assigned, and eight clickable views also get a debouncing listener that forwards to
 * target.onViewClick. The constructor does every lookup at once, so a missing id or a wrong view
 * type fails when binding rather than on first use. unbind reverses this work: it nulls every
 * field and detaches the eight listeners through the raw views kept in this class's own View
 * fields, and it may run only once per binding.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.IMYImageView;
import com.landanex.aimi.shared.widget.CharAvatarCircleView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class PreStaffAppointmentFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; its null state is what marks the binding as
     * cleared.
     */
    private PreStaffAppointmentFragment target;

    /**
     * Each of these eight View fields keeps one clickable view so unbind can remove its listener;
     * they are separate from the typed fields on target, which unbind nulls first.
     */
    private View view7f0909e3;

    private View view7f09025c;

    private View view7f090260;

    private View view7f090db3;

    private View view7f090dbc;

    private View view7f0909c5;

    private View view7f090f45;

    private View view7f090db4;

    /**
     * target is final because the anonymous listeners capture it; they keep calling onViewClick on
     * this fragment until unbind detaches them.
     */
    public PreStaffAppointmentFragment_ViewBinding(final PreStaffAppointmentFragment target, View source) {
        this.target = target;

        // Reused for every clickable lookup; it holds the untyped view long enough to cast it,
        // store it and attach its listener.
        View view;
        // Plain fields use findRequiredViewAsType, which finds and casts in one step; the
        // clickable ones below split this into findRequiredView and castView because the raw view
        // is needed as well.
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.mPreNoDataCustomerIv = Utils.findRequiredViewAsType(source, R.id.pre_no_data_customer_iv, "field 'mPreNoDataCustomerIv'", IMYImageView.class);
        target.mPreNoDataCircleNameIv = Utils.findRequiredViewAsType(source, R.id.pre_no_data_circle_name_iv, "field 'mPreNoDataCircleNameIv'", CharAvatarCircleView.class);
        target.mPreNoDataRl = Utils.findRequiredViewAsType(source, R.id.pre_no_data_rl, "field 'mPreNoDataRl'", RelativeLayout.class);
        target.mPreNoDataFloatButton = Utils.findRequiredViewAsType(source, R.id.pre_no_data_float_button, "field 'mPreNoDataFloatButton'", FloatingActionButton.class);
        target.mPreNoDataTv = Utils.findRequiredViewAsType(source, R.id.pre_no_data_tv, "field 'mPreNoDataTv'", TextView.class);
        target.mPreAppointmentNoDataLl = Utils.findRequiredViewAsType(source, R.id.pre_appointment_no_data_ll, "field 'mPreAppointmentNoDataLl'", LinearLayout.class);
        target.mItemCusIv = Utils.findRequiredViewAsType(source, R.id.item_cus_iv, "field 'mItemCusIv'", ImageView.class);
        target.mItemCusName = Utils.findRequiredViewAsType(source, R.id.item_cus_name, "field 'mItemCusName'", TextView.class);
        target.mItemTecTel = Utils.findRequiredViewAsType(source, R.id.item_tec_tel, "field 'mItemTecTel'", TextView.class);
        target.mPreCusInfoLl = Utils.findRequiredViewAsType(source, R.id.pre_cus_info_ll, "field 'mPreCusInfoLl'", LinearLayout.class);
        // If the id is missing, this description string goes into the exception message, which is
        // why it names both the field and the click method.
        view = Utils.findRequiredView(source, R.id.pre_select_cus_btn, "field 'mPreSelectCusBtn' and method 'onViewClick'");
        target.mPreSelectCusBtn = Utils.castView(view, R.id.pre_select_cus_btn, "field 'mPreSelectCusBtn'", TextView.class);
        view7f0909e3 = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread has run
        // the re-enable step posted by the previous accepted click, and that guard is shared by
        // all instances. A fast tap on one button can therefore swallow a tap on another; doClick
        // runs only for accepted clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                // All eight listeners call the same method with the clicked view, so onViewClick
                // must tell them apart by the view it receives.
                target.onViewClick(v);
            }
        });
        target.mItemCustomerRoot = Utils.findRequiredViewAsType(source, R.id.item_customer_root, "field 'mItemCustomerRoot'", LinearLayout.class);
        // The customer change and remove buttons follow the same find, cast, store and listen
        // sequence as the select-customer button.
        view = Utils.findRequiredView(source, R.id.cus_change_btn, "field 'mCusChangeBtn' and method 'onViewClick'");
        target.mCusChangeBtn = Utils.castView(view, R.id.cus_change_btn, "field 'mCusChangeBtn'", Button.class);
        view7f09025c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cus_remove_btn, "field 'mCusRemoveBtn' and method 'onViewClick'");
        target.mCusRemoveBtn = Utils.castView(view, R.id.cus_remove_btn, "field 'mCusRemoveBtn'", Button.class);
        view7f090260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mSwipeMenuCus = Utils.findRequiredViewAsType(source, R.id.swipe_menu_cus, "field 'mSwipeMenuCus'", SwipeMenuLayout.class);
        // This lookup is stored in view7f090db4 and the next in view7f090db3; unbind detaches
        // both, so the order in which they are stored does not matter.
        view = Utils.findRequiredView(source, R.id.select_project_iv, "field 'mSelectProjectIv' and method 'onViewClick'");
        target.mSelectProjectIv = Utils.castView(view, R.id.select_project_iv, "field 'mSelectProjectIv'", TextView.class);
        view7f090db4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Cast to LinearLayout rather than a button type: any view can carry the listener, and
        // castView checks that the view's real type matches.
        view = Utils.findRequiredView(source, R.id.select_project_btn, "field 'mSelectProjectBtn' and method 'onViewClick'");
        target.mSelectProjectBtn = Utils.castView(view, R.id.select_project_btn, "field 'mSelectProjectBtn'", LinearLayout.class);
        view7f090db3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // RecyclerViews are only located here; adapters and layout managers are not set by this
        // class.
        target.mSelectProjectRv = Utils.findRequiredViewAsType(source, R.id.select_project_rv, "field 'mSelectProjectRv'", RecyclerView.class);
        target.mProView = Utils.findRequiredViewAsType(source, R.id.pro_view, "field 'mProView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.select_tec_btn, "field 'mSelectTecBtn' and method 'onViewClick'");
        target.mSelectTecBtn = Utils.castView(view, R.id.select_tec_btn, "field 'mSelectTecBtn'", LinearLayout.class);
        view7f090dbc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mItemTecIv = Utils.findRequiredViewAsType(source, R.id.item_tec_iv, "field 'mItemTecIv'", ImageView.class);
        target.mItemTecName = Utils.findRequiredViewAsType(source, R.id.item_tec_name, "field 'mItemTecName'", TextView.class);
        target.mItemTecJob = Utils.findRequiredViewAsType(source, R.id.item_tec_job, "field 'mItemTecJob'", TextView.class);
        target.mItemSelTecTel = Utils.findRequiredViewAsType(source, R.id.item_sel_tec_tel, "field 'mItemSelTecTel'", TextView.class);
        // Only the technician change button is clickable in this group; the technician image,
        // name, job and phone views above are bound as plain fields.
        view = Utils.findRequiredView(source, R.id.tec_change_btn, "field 'mTecChangeBtn' and method 'onViewClick'");
        target.mTecChangeBtn = Utils.castView(view, R.id.tec_change_btn, "field 'mTecChangeBtn'", Button.class);
        view7f090f45 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mSwipeMenuTec = Utils.findRequiredViewAsType(source, R.id.swipe_menu_tec, "field 'mSwipeMenuTec'", SwipeMenuLayout.class);
        // The date and time lists, each with its containing layout, are bound as plain fields with
        // no listeners.
        target.mSelectDateRv = Utils.findRequiredViewAsType(source, R.id.select_date_rv, "field 'mSelectDateRv'", RecyclerView.class);
        target.mDateView = Utils.findRequiredViewAsType(source, R.id.date_view, "field 'mDateView'", LinearLayout.class);
        target.mSelectTimeRv = Utils.findRequiredViewAsType(source, R.id.select_time_rv, "field 'mSelectTimeRv'", RecyclerView.class);
        target.mTimeView = Utils.findRequiredViewAsType(source, R.id.time_view, "field 'mTimeView'", LinearLayout.class);
        // The last clickable view; it also routes through onViewClick.
        view = Utils.findRequiredView(source, R.id.pre_commit_scheduling_btn, "field 'mPreCommitSchedulingBtn' and method 'onViewClick'");
        target.mPreCommitSchedulingBtn = Utils.castView(view, R.id.pre_commit_scheduling_btn, "field 'mPreCommitSchedulingBtn'", TextView.class);
        view7f0909c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mPreAppointmentHaveDataLl = Utils.findRequiredViewAsType(source, R.id.pre_appointment_have_data_ll, "field 'mPreAppointmentHaveDataLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PreStaffAppointmentFragment target = this.target;
        // Guards against a second unbind; without it, the listener removals below would throw
        // NullPointerException on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding counts as spent even if a later line throws.
        this.target = null;

        // Nulling the fragment's view fields lets the detached view tree be released while the
        // fragment instance lives on; code that reads these fields after unbind gets null.
        target.tvReturn = null;
        target.mPreNoDataCustomerIv = null;
        target.mPreNoDataCircleNameIv = null;
        target.mPreNoDataRl = null;
        target.mPreNoDataFloatButton = null;
        target.mPreNoDataTv = null;
        target.mPreAppointmentNoDataLl = null;
        target.mItemCusIv = null;
        target.mItemCusName = null;
        target.mItemTecTel = null;
        target.mPreCusInfoLl = null;
        target.mPreSelectCusBtn = null;
        target.mItemCustomerRoot = null;
        target.mCusChangeBtn = null;
        target.mCusRemoveBtn = null;
        target.mSwipeMenuCus = null;
        target.mSelectProjectIv = null;
        target.mSelectProjectBtn = null;
        target.mSelectProjectRv = null;
        target.mProView = null;
        target.mSelectTecBtn = null;
        target.mItemTecIv = null;
        target.mItemTecName = null;
        target.mItemTecJob = null;
        target.mItemSelTecTel = null;
        target.mTecChangeBtn = null;
        target.mSwipeMenuTec = null;
        target.mSelectDateRv = null;
        target.mDateView = null;
        target.mSelectTimeRv = null;
        target.mTimeView = null;
        target.mPreCommitSchedulingBtn = null;
        target.mPreAppointmentHaveDataLl = null;

        // Removing each listener drops the anonymous class's hold on target, and nulling the
        // stored view releases it from this binding.
        view7f0909e3.setOnClickListener(null);
        view7f0909e3 = null;
        view7f09025c.setOnClickListener(null);
        view7f09025c = null;
        view7f090260.setOnClickListener(null);
        view7f090260 = null;
        view7f090db3.setOnClickListener(null);
        view7f090db3 = null;
        view7f090dbc.setOnClickListener(null);
        view7f090dbc = null;
        view7f090f45.setOnClickListener(null);
        view7f090f45 = null;
        view7f0909c5.setOnClickListener(null);
        view7f0909c5 = null;
        view7f090db4.setOnClickListener(null);
        view7f090db4 = null;
    }
}
