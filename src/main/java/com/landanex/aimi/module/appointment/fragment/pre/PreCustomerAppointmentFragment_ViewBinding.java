/*
 * Binds a fragment's layout to its fields in the ButterKnife style and routes its clicks to the
 * fragment. The constructor looks up each required view in the `source` hierarchy by resource id,
 * casts it to the field's declared type and stores it on `target`. For fourteen views it also
 * attaches a debouncing listener that forwards the clicked view to `target.onViewClick`, and keeps
 * that view in a private field. `unbind` undoes this: it nulls every fragment field, detaches the
 * fourteen listeners and marks the binding as cleared, so it may run only once.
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
import com.landanex.aimi.shared.widget.CharAvatarRectView;
import com.landanex.aimi.shared.widget.imageviewall.NiceTextview;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class PreCustomerAppointmentFragment_ViewBinding implements Unbinder {
    /**
     * Fragment receiving the bound views and clicks; non-null from construction until `unbind`,
     * where null marks the binding as cleared and makes a second `unbind` throw.
     */
    private PreCustomerAppointmentFragment target;

    /**
     * Each of these fourteen fields keeps the view that got a click listener, so `unbind` can
     * detach the listener directly without another lookup by id.
     */
    private View tvReturnView;
    private View tvCardHxView;
    private View preNoDataCustomerIvView;
    private View preNoDataRlView;
    private View preNoDataFloatButtonView;
    private View preSelectCusBtnView;
    private View cusChangeBtnView;
    private View cusRemoveBtnView;
    private View selectProjectIvView;
    private View selectProjectBtnView;
    private View selectTecBtnView;
    private View tecChangeBtnView;
    private View preCommitSchedulingBtnView;
    private View tvChangeCardView;

    /**
     * Precondition: `source` is the inflated layout holding every id used below.
     * `findRequiredView` fails with an exception naming the description string if an id is absent,
     * and `castView` fails if the view's type differs, so a layout change that drops or retypes a
     * view breaks here, during binding.
     */
    public PreCustomerAppointmentFragment_ViewBinding(final PreCustomerAppointmentFragment target, View source) {
        this.target = target;

        // Scratch variable reused for every clickable lookup; each result is copied into its own
        // field and listener before the next lookup overwrites it.
        View view;
        // The description names both the field and the click method, so a missing-id error tells
        // which of the two bindings could not be made.
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClick'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
        tvReturnView = view;
        // ButterKnife's debouncing listener ignores further clicks until its posted re-enable runs
        // on the main thread, so a rapid double tap yields one `onViewClick` call, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every listener forwards the clicked view itself, so the single `onViewClick`
                // handler must tell the fourteen sources apart, presumably by the view's id.
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_card_hx, "field 'tvCardHx' and method 'onViewClick'");
        target.tvCardHx = Utils.castView(view, R.id.tv_card_hx, "field 'tvCardHx'", TextView.class);
        tvCardHxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        // Views with no click handler use `findRequiredViewAsType`, which does lookup and cast in
        // one step; no local reference is kept because there is no listener to detach later.
        target.rlTopTitle = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.pre_no_data_customer_iv, "field 'mPreNoDataCustomerIv' and method 'onViewClick'");
        // The field's declared type is the layout widget class here, so the cast fails at bind
        // time if the layout supplies a plain image view instead.
        target.mPreNoDataCustomerIv = Utils.castView(view, R.id.pre_no_data_customer_iv, "field 'mPreNoDataCustomerIv'", IMYImageView.class);
        preNoDataCustomerIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.mPreNoDataCircleNameIv = Utils.findRequiredViewAsType(source, R.id.pre_no_data_circle_name_iv, "field 'mPreNoDataCircleNameIv'", CharAvatarCircleView.class);
        // A layout container, not only a button, can be a click source; any `View` accepts the
        // listener, and the cast only decides which field type it is stored as.
        view = Utils.findRequiredView(source, R.id.pre_no_data_rl, "field 'mPreNoDataRl' and method 'onViewClick'");
        target.mPreNoDataRl = Utils.castView(view, R.id.pre_no_data_rl, "field 'mPreNoDataRl'", RelativeLayout.class);
        preNoDataRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.pre_no_data_float_button, "field 'mPreNoDataFloatButton' and method 'onViewClick'");
        target.mPreNoDataFloatButton = Utils.castView(view, R.id.pre_no_data_float_button, "field 'mPreNoDataFloatButton'", FloatingActionButton.class);
        preNoDataFloatButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        // From here several display-only views are bound in a row; `unbind` only nulls these
        // fields and has no listener to remove for them.
        target.mPreNoDataTv = Utils.findRequiredViewAsType(source, R.id.pre_no_data_tv, "field 'mPreNoDataTv'", TextView.class);
        target.mPreAppointmentNoDataLl = Utils.findRequiredViewAsType(source, R.id.pre_appointment_no_data_ll, "field 'mPreAppointmentNoDataLl'", LinearLayout.class);
        target.mItemCusIv = Utils.findRequiredViewAsType(source, R.id.item_cus_iv, "field 'mItemCusIv'", ImageView.class);
        target.mItemCusName = Utils.findRequiredViewAsType(source, R.id.item_cus_name, "field 'mItemCusName'", TextView.class);
        target.mItemTecTel = Utils.findRequiredViewAsType(source, R.id.item_tec_tel, "field 'mItemTecTel'", TextView.class);
        target.mPreCusInfoLl = Utils.findRequiredViewAsType(source, R.id.pre_cus_info_ll, "field 'mPreCusInfoLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.pre_select_cus_btn, "field 'mPreSelectCusBtn' and method 'onViewClick'");
        target.mPreSelectCusBtn = Utils.castView(view, R.id.pre_select_cus_btn, "field 'mPreSelectCusBtn'", TextView.class);
        preSelectCusBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.mItemCustomerRoot = Utils.findRequiredViewAsType(source, R.id.item_customer_root, "field 'mItemCustomerRoot'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.cus_change_btn, "field 'mCusChangeBtn' and method 'onViewClick'");
        target.mCusChangeBtn = Utils.castView(view, R.id.cus_change_btn, "field 'mCusChangeBtn'", Button.class);
        cusChangeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cus_remove_btn, "field 'mCusRemoveBtn' and method 'onViewClick'");
        target.mCusRemoveBtn = Utils.castView(view, R.id.cus_remove_btn, "field 'mCusRemoveBtn'", Button.class);
        cusRemoveBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        // The swipe menu layout comes from an external library; it is only stored here, and its
        // swipe behaviour is left entirely to that widget.
        target.mSwipeMenuCus = Utils.findRequiredViewAsType(source, R.id.swipe_menu_cus, "field 'mSwipeMenuCus'", SwipeMenuLayout.class);
        view = Utils.findRequiredView(source, R.id.select_project_iv, "field 'mSelectProjectIv' and method 'onViewClick'");
        target.mSelectProjectIv = Utils.castView(view, R.id.select_project_iv, "field 'mSelectProjectIv'", TextView.class);
        selectProjectIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_project_btn, "field 'mSelectProjectBtn' and method 'onViewClick'");
        // Bound as `LinearLayout` although the field name suggests a button, so the whole row is
        // the click target and shares `onViewClick` with the others.
        target.mSelectProjectBtn = Utils.castView(view, R.id.select_project_btn, "field 'mSelectProjectBtn'", LinearLayout.class);
        selectProjectBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        // Recycler views are only located and stored; nothing in this binding sets their adapter
        // or layout manager.
        target.mSelectProjectRv = Utils.findRequiredViewAsType(source, R.id.select_project_rv, "field 'mSelectProjectRv'", RecyclerView.class);
        target.mProView = Utils.findRequiredViewAsType(source, R.id.pro_view, "field 'mProView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.select_tec_btn, "field 'mSelectTecBtn' and method 'onViewClick'");
        target.mSelectTecBtn = Utils.castView(view, R.id.select_tec_btn, "field 'mSelectTecBtn'", LinearLayout.class);
        selectTecBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.mItemTecIv = Utils.findRequiredViewAsType(source, R.id.item_tec_iv, "field 'mItemTecIv'", ImageView.class);
        target.mItemTecName = Utils.findRequiredViewAsType(source, R.id.item_tec_name, "field 'mItemTecName'", TextView.class);
        target.mItemTecJob = Utils.findRequiredViewAsType(source, R.id.item_tec_job, "field 'mItemTecJob'", TextView.class);
        target.mItemSelTecTel = Utils.findRequiredViewAsType(source, R.id.item_sel_tec_tel, "field 'mItemSelTecTel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tec_change_btn, "field 'mTecChangeBtn' and method 'onViewClick'");
        target.mTecChangeBtn = Utils.castView(view, R.id.tec_change_btn, "field 'mTecChangeBtn'", Button.class);
        tecChangeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.mSwipeMenuTec = Utils.findRequiredViewAsType(source, R.id.swipe_menu_tec, "field 'mSwipeMenuTec'", SwipeMenuLayout.class);
        // The date and time lists and their wrapping containers follow the same plain lookup;
        // their order here has no effect, since each lookup is independent.
        target.mSelectDateRv = Utils.findRequiredViewAsType(source, R.id.select_date_rv, "field 'mSelectDateRv'", RecyclerView.class);
        target.mDateView = Utils.findRequiredViewAsType(source, R.id.date_view, "field 'mDateView'", LinearLayout.class);
        target.mSelectTimeRv = Utils.findRequiredViewAsType(source, R.id.select_time_rv, "field 'mSelectTimeRv'", RecyclerView.class);
        target.mTimeView = Utils.findRequiredViewAsType(source, R.id.time_view, "field 'mTimeView'", LinearLayout.class);
        // Same click wiring as the others; a debounced tap on this view reaches `onViewClick` once
        // per re-enable cycle.
        view = Utils.findRequiredView(source, R.id.pre_commit_scheduling_btn, "field 'mPreCommitSchedulingBtn' and method 'onViewClick'");
        target.mPreCommitSchedulingBtn = Utils.castView(view, R.id.pre_commit_scheduling_btn, "field 'mPreCommitSchedulingBtn'", TextView.class);
        preCommitSchedulingBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.mPreAppointmentHaveDataLl = Utils.findRequiredViewAsType(source, R.id.pre_appointment_have_data_ll, "field 'mPreAppointmentHaveDataLl'", LinearLayout.class);
        // The avatar views use two custom classes, rectangle and circle; the casts enforce that
        // the layout uses the matching class for each id.
        target.mCircleNameIv = Utils.findRequiredViewAsType(source, R.id.circle_name_iv, "field 'mCircleNameIv'", CharAvatarRectView.class);
        target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
        target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", NiceTextview.class);
        target.tvCardTimes = Utils.findRequiredViewAsType(source, R.id.tv_card_times, "field 'tvCardTimes'", TextView.class);
        target.tvCardDay = Utils.findRequiredViewAsType(source, R.id.tv_card_day, "field 'tvCardDay'", TextView.class);
        target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
        // The fourteenth and last click binding; its view is kept in `tvChangeCardView` for
        // detaching in `unbind`.
        view = Utils.findRequiredView(source, R.id.tv_change_card, "field 'tvChangeCard' and method 'onViewClick'");
        target.tvChangeCard = Utils.castView(view, R.id.tv_change_card, "field 'tvChangeCard'", TextView.class);
        tvChangeCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    /**
     * Must be called at most once after construction, when the fragment's views are no longer
     * needed, so the fragment stops holding them.
     */
    @Override
    public void unbind() {
        // Local copy lets the method keep clearing the fragment's fields after `this.target` has
        // been nulled below.
        PreCustomerAppointmentFragment target = this.target;
        // A second call finds `target` already null and throws instead of silently repeating the
        // cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling before the clearing work means even a call that fails partway leaves the binding
        // marked as cleared.
        this.target = null;

        // Dropping these references lets the view hierarchy be collected while the fragment object
        // lives on; any later fragment access to these fields gets a `NullPointerException` rather
        // than a stale view.
        target.tvReturn = null;
        target.tvCardHx = null;
        target.rlTopTitle = null;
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
        target.mCircleNameIv = null;
        target.tvCardName = null;
        target.tvCardType = null;
        target.tvCardTimes = null;
        target.tvCardDay = null;
        target.llCard = null;
        target.tvChangeCard = null;

        // Each anonymous listener captured `target`, so clearing it removes the link from the view
        // back to the fragment; nulling the kept field then releases the view from this binding
        // too.
        tvReturnView.setOnClickListener(null);
        tvReturnView = null;
        tvCardHxView.setOnClickListener(null);
        tvCardHxView = null;
        preNoDataCustomerIvView.setOnClickListener(null);
        preNoDataCustomerIvView = null;
        preNoDataRlView.setOnClickListener(null);
        preNoDataRlView = null;
        preNoDataFloatButtonView.setOnClickListener(null);
        preNoDataFloatButtonView = null;
        preSelectCusBtnView.setOnClickListener(null);
        preSelectCusBtnView = null;
        // The customer and technician swipe-menu buttons are detached the same way; their swipe
        // layouts had no listener here and need no such step.
        cusChangeBtnView.setOnClickListener(null);
        cusChangeBtnView = null;
        cusRemoveBtnView.setOnClickListener(null);
        cusRemoveBtnView = null;
        selectProjectIvView.setOnClickListener(null);
        selectProjectIvView = null;
        selectProjectBtnView.setOnClickListener(null);
        selectProjectBtnView = null;
        selectTecBtnView.setOnClickListener(null);
        selectTecBtnView = null;
        tecChangeBtnView.setOnClickListener(null);
        tecChangeBtnView = null;
        // Clearing the last two listeners completes the undo of the constructor; every one of the
        // fourteen kept views is detached and nulled, matching the fourteen set in the
        // constructor.
        preCommitSchedulingBtnView.setOnClickListener(null);
        preCommitSchedulingBtnView = null;
        tvChangeCardView.setOnClickListener(null);
        tvChangeCardView = null;
    }
}
