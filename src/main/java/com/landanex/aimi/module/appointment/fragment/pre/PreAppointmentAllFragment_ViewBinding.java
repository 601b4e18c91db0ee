/*
 * Wires the all-appointments fragment to its layout. Twenty-two views are looked up in the
 * fragment's root view and stored in its fields, and ten of those same views also get a debounced
 * listener that forwards the tap to the fragment's single onViewClicked method. The constructor
 * must run after the layout is inflated, and unbind must run once when the view goes away. unbind
 * uses the clicked list built here to detach the listeners, then clears every field the
 * constructor set, so the field lists in both methods must stay matched.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landanex.aimi.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.util.ArrayList;
import java.util.List;

/** Binds the views PreAppointmentAllFragment declares with @BindView and sends its @OnClick taps to their methods. */
public class PreAppointmentAllFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind copies it into a local and nulls this field,
     * so a second call finds null and throws.
     */
    private PreAppointmentAllFragment target;
    /**
     * Collects the ten click sources in the order they are bound; unbind walks this list to remove
     * their listeners.
     */
    private final java.util.List<View> clicked = new java.util.ArrayList<>();

    public PreAppointmentAllFragment_ViewBinding(final PreAppointmentAllFragment target, View source) {
        this.target = target;
        // Required lookup: an id missing from the layout, or a view that is not a TextView, throws
        // at bind time with 'field mPreOpenBtn' in the message instead of leaving a null field.
        target.mPreOpenBtn = Utils.findRequiredViewAsType(source, R.id.pre_open_btn, "field 'mPreOpenBtn'", TextView.class);
        target.mPreSortBtn = Utils.findRequiredViewAsType(source, R.id.pre_sort_btn, "field 'mPreSortBtn'", TextView.class);
        target.mPreTitleRv = Utils.findRequiredViewAsType(source, R.id.pre_title_rv, "field 'mPreTitleRv'", RecyclerView.class);
        target.mCurrentDateTv = Utils.findRequiredViewAsType(source, R.id.current_date_tv, "field 'mCurrentDateTv'", TextView.class);
        target.mPreLeftRv = Utils.findRequiredViewAsType(source, R.id.pre_left_rv, "field 'mPreLeftRv'", RecyclerView.class);
        target.mPreRightRv = Utils.findRequiredViewAsType(source, R.id.pre_right_rv, "field 'mPreRightRv'", RecyclerView.class);
        target.mNoPreLayout = Utils.findRequiredViewAsType(source, R.id.no_pre_layout, "field 'mNoPreLayout'", LinearLayout.class);
        target.mPreAllEmptyText = Utils.findRequiredViewAsType(source, R.id.pre_all_empty_text, "field 'mPreAllEmptyText'", TextView.class);
        target.mPreAllLoadAgainBtn = Utils.findRequiredViewAsType(source, R.id.pre_all_load_again_btn, "field 'mPreAllLoadAgainBtn'", Button.class);
        target.mPreAllOpenOrderBtn = Utils.findRequiredViewAsType(source, R.id.pre_all_open_order_btn, "field 'mPreAllOpenOrderBtn'", Button.class);
        target.mPreAllAppointmentBtn = Utils.findRequiredViewAsType(source, R.id.pre_all_appointment_btn, "field 'mPreAllAppointmentBtn'", Button.class);
        target.mPreAllDutyBtn = Utils.findRequiredViewAsType(source, R.id.pre_all_duty_btn, "field 'mPreAllDutyBtn'", Button.class);
        // The type check also applies to the SmartRefreshLayout, so the view with id refreshLayout
        // must be that class or a subclass.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mPreOperationBtnLayout = Utils.findRequiredViewAsType(source, R.id.pre_operation_btn_layout, "field 'mPreOperationBtnLayout'", LinearLayout.class);
        // title is bound as a FrameLayout, so that container must stay a FrameLayout or a subclass
        // for binding to succeed.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", FrameLayout.class);
        target.mPreDateTv = Utils.findRequiredViewAsType(source, R.id.pre_date_tv, "field 'mPreDateTv'", TextView.class);
        target.mNextDateTv = Utils.findRequiredViewAsType(source, R.id.next_date_tv, "field 'mNextDateTv'", TextView.class);
        target.mPreAllTopDateRl = Utils.findRequiredViewAsType(source, R.id.pre_all_top_date_rl, "field 'mPreAllTopDateRl'", RelativeLayout.class);
        target.mPreAllBottomLl = Utils.findRequiredViewAsType(source, R.id.pre_all_bottom_ll, "field 'mPreAllBottomLl'", LinearLayout.class);
        target.mPreAppointmentBtn = Utils.findRequiredViewAsType(source, R.id.pre_appointment_btn, "field 'mPreAppointmentBtn'", TextView.class);
        target.btnCard = Utils.findRequiredViewAsType(source, R.id.btn_card, "field 'btnCard'", Button.class);
        target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
        // Every click source below is also one of the fields above. The second lookup returns the
        // same view instance, so the field and the listener refer to one object.
        View v_pre_open_btn = Utils.findRequiredView(source, R.id.pre_open_btn, "method 'onViewClicked'");
        clicked.add(v_pre_open_btn);
        // All ten listeners call the same onViewClicked, so the View passed as p0 is the only
        // thing that tells the taps apart; a new clickable view needs its own listener here.
        v_pre_open_btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View v_pre_sort_btn = Utils.findRequiredView(source, R.id.pre_sort_btn, "method 'onViewClicked'");
        clicked.add(v_pre_sort_btn);
        v_pre_sort_btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View v_pre_appointment_btn = Utils.findRequiredView(source, R.id.pre_appointment_btn, "method 'onViewClicked'");
        clicked.add(v_pre_appointment_btn);
        v_pre_appointment_btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // pre_date_tv and next_date_tv each pass themselves as p0, which is how the handler can
        // distinguish them.
        View v_pre_date_tv = Utils.findRequiredView(source, R.id.pre_date_tv, "method 'onViewClicked'");
        clicked.add(v_pre_date_tv);
        v_pre_date_tv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View v_next_date_tv = Utils.findRequiredView(source, R.id.next_date_tv, "method 'onViewClicked'");
        clicked.add(v_next_date_tv);
        v_next_date_tv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View v_pre_all_open_order_btn = Utils.findRequiredView(source, R.id.pre_all_open_order_btn, "method 'onViewClicked'");
        clicked.add(v_pre_all_open_order_btn);
        v_pre_all_open_order_btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View v_pre_all_appointment_btn = Utils.findRequiredView(source, R.id.pre_all_appointment_btn, "method 'onViewClicked'");
        clicked.add(v_pre_all_appointment_btn);
        v_pre_all_appointment_btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View v_pre_all_duty_btn = Utils.findRequiredView(source, R.id.pre_all_duty_btn, "method 'onViewClicked'");
        clicked.add(v_pre_all_duty_btn);
        v_pre_all_duty_btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The load-again button inside the empty layout goes through the same shared debounce. A
        // tap on it in the same main-thread pass as an accepted tap on any other debounced view is
        // dropped.
        View v_pre_all_load_again_btn = Utils.findRequiredView(source, R.id.pre_all_load_again_btn, "method 'onViewClicked'");
        clicked.add(v_pre_all_load_again_btn);
        v_pre_all_load_again_btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btn_card and tv_card are separate views that both forward to onViewClicked.
        View v_btn_card = Utils.findRequiredView(source, R.id.btn_card, "method 'onViewClicked'");
        clicked.add(v_btn_card);
        v_btn_card.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View v_tv_card = Utils.findRequiredView(source, R.id.tv_card, "method 'onViewClicked'");
        clicked.add(v_tv_card);
        v_tv_card.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PreAppointmentAllFragment target = this.target;
        // Throwing rather than returning makes a double unbind visible. The local copy keeps the
        // target reachable for the clearing below after the field is nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Setting null removes each anonymous listener, which holds the fragment, from its view.
        // clear then drops this binding's references to the views.
        for (View v : clicked) {
            v.setOnClickListener(null);
        }
        clicked.clear();
        // Nulling every field lets the views be collected while the fragment object itself may
        // outlive its view; the fragment must not read these fields after unbind.
        target.mPreOpenBtn = null;
        target.mPreSortBtn = null;
        target.mPreTitleRv = null;
        target.mCurrentDateTv = null;
        target.mPreLeftRv = null;
        target.mPreRightRv = null;
        target.mNoPreLayout = null;
        target.mPreAllEmptyText = null;
        target.mPreAllLoadAgainBtn = null;
        target.mPreAllOpenOrderBtn = null;
        target.mPreAllAppointmentBtn = null;
        target.mPreAllDutyBtn = null;
        target.mRefreshLayout = null;
        target.mPreOperationBtnLayout = null;
        target.mTitle = null;
        target.mPreDateTv = null;
        target.mNextDateTv = null;
        target.mPreAllTopDateRl = null;
        target.mPreAllBottomLl = null;
        target.mPreAppointmentBtn = null;
        target.btnCard = null;
        target.tvCard = null;
    }
}
