/*
 * Binds the project-appointment fragment's thirty-one views from its root view into its fields,
 * including a SwipeMenuLayout and a CharAvatarRectView. Six of those views get a debounced
 * listener that calls the fragment's onViewClick, a different name from the onViewClicked used by
 * the other bindings. Construction needs the inflated layout, since every view is required. unbind
 * may run once: it removes the six listeners using the clicked list, then nulls all thirty-one
 * fields.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.landanex.aimi.shared.widget.CharAvatarRectView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import java.util.ArrayList;
import java.util.List;

/** Binds the views PreProAppointmentFragment declares with @BindView and sends its @OnClick taps to their methods. */
public class PreProAppointmentFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; afterwards null, which makes a repeated unbind
     * throw.
     */
    private PreProAppointmentFragment target;
    /**
     * The six click sources, kept so unbind can remove exactly their listeners.
     */
    private final java.util.List<View> clicked = new java.util.ArrayList<>();

    public PreProAppointmentFragment_ViewBinding(final PreProAppointmentFragment target, View source) {
        this.target = target;
        // Each lookup throws at bind time, naming the field, if its id is missing from the layout
        // or the view is not of the stated class.
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mItemCusIv = Utils.findRequiredViewAsType(source, R.id.item_cus_iv, "field 'mItemCusIv'", ImageView.class);
        // The class check means circle_name_iv must be a CharAvatarRectView or a subclass in the
        // layout.
        target.mCircleNameIv = Utils.findRequiredViewAsType(source, R.id.circle_name_iv, "field 'mCircleNameIv'", CharAvatarRectView.class);
        target.mItemCusName = Utils.findRequiredViewAsType(source, R.id.item_cus_name, "field 'mItemCusName'", TextView.class);
        target.mItemTecTel = Utils.findRequiredViewAsType(source, R.id.item_tec_tel, "field 'mItemTecTel'", TextView.class);
        target.mProNameTv = Utils.findRequiredViewAsType(source, R.id.pro_name_tv, "field 'mProNameTv'", TextView.class);
        target.mProShopTv = Utils.findRequiredViewAsType(source, R.id.pro_shop_tv, "field 'mProShopTv'", TextView.class);
        target.mProCountsTv = Utils.findRequiredViewAsType(source, R.id.pro_counts_tv, "field 'mProCountsTv'", TextView.class);
        target.mProTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.pro_total_price_tv, "field 'mProTotalPriceTv'", TextView.class);
        target.mProTimeTv = Utils.findRequiredViewAsType(source, R.id.pro_time_tv, "field 'mProTimeTv'", TextView.class);
        target.mProView = Utils.findRequiredViewAsType(source, R.id.pro_view, "field 'mProView'", LinearLayout.class);
        // The project, date and time lists are bound only as RecyclerViews; this binding sets no
        // adapter or listener on them.
        target.mSelectProjectRv = Utils.findRequiredViewAsType(source, R.id.select_project_rv, "field 'mSelectProjectRv'", RecyclerView.class);
        target.mSelectProjectIv = Utils.findRequiredViewAsType(source, R.id.select_project_iv, "field 'mSelectProjectIv'", ImageView.class);
        target.mSelectProjectBtn = Utils.findRequiredViewAsType(source, R.id.select_project_btn, "field 'mSelectProjectBtn'", TextView.class);
        target.mSelectDateRv = Utils.findRequiredViewAsType(source, R.id.select_date_rv, "field 'mSelectDateRv'", RecyclerView.class);
        target.mSelectTimeRv = Utils.findRequiredViewAsType(source, R.id.select_time_rv, "field 'mSelectTimeRv'", RecyclerView.class);
        target.mPreCommitSchedulingBtn = Utils.findRequiredViewAsType(source, R.id.pre_commit_scheduling_btn, "field 'mPreCommitSchedulingBtn'", TextView.class);
        // swipe_menu_tec must be a SwipeMenuLayout or a subclass, or binding fails.
        target.mSwipeMenuTec = Utils.findRequiredViewAsType(source, R.id.swipe_menu_tec, "field 'mSwipeMenuTec'", SwipeMenuLayout.class);
        target.mSelectTecBtn = Utils.findRequiredViewAsType(source, R.id.select_tec_btn, "field 'mSelectTecBtn'", LinearLayout.class);
        target.mDateView = Utils.findRequiredViewAsType(source, R.id.date_view, "field 'mDateView'", LinearLayout.class);
        target.mTimeView = Utils.findRequiredViewAsType(source, R.id.time_view, "field 'mTimeView'", LinearLayout.class);
        target.mItemTecRoot = Utils.findRequiredViewAsType(source, R.id.item_tec_root, "field 'mItemTecRoot'", RelativeLayout.class);
        target.mItemTecIv = Utils.findRequiredViewAsType(source, R.id.item_tec_iv, "field 'mItemTecIv'", ImageView.class);
        target.mItemTecName = Utils.findRequiredViewAsType(source, R.id.item_tec_name, "field 'mItemTecName'", TextView.class);
        target.mItemTecJob = Utils.findRequiredViewAsType(source, R.id.item_tec_job, "field 'mItemTecJob'", TextView.class);
        target.mItemSelTecTel = Utils.findRequiredViewAsType(source, R.id.item_sel_tec_tel, "field 'mItemSelTecTel'", TextView.class);
        target.mTecChangeBtn = Utils.findRequiredViewAsType(source, R.id.tec_change_btn, "field 'mTecChangeBtn'", Button.class);
        // tv_sub, tv_number and tv_add are stored as fields here and also receive click listeners
        // below; each lookup returns the same instance.
        target.mTvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'mTvSub'", TextView.class);
        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
        target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
        // The handler name here is onViewClick; renaming it in the fragment means changing all six
        // calls in this constructor.
        View v_pre_commit_scheduling_btn = Utils.findRequiredView(source, R.id.pre_commit_scheduling_btn, "method 'onViewClick'");
        clicked.add(v_pre_commit_scheduling_btn);
        // Taps pass through the shared debounce, so a second tap in the same main-thread pass as
        // an accepted one on any debounced view is dropped.
        v_pre_commit_scheduling_btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // select_tec_btn is the LinearLayout stored in mSelectTecBtn, so the whole container is
        // the click target.
        View v_select_tec_btn = Utils.findRequiredView(source, R.id.select_tec_btn, "method 'onViewClick'");
        clicked.add(v_select_tec_btn);
        v_select_tec_btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // tec_change_btn forwards to the same onViewClick as select_tec_btn; the View passed as p0
        // is the only thing that tells them apart.
        View v_tec_change_btn = Utils.findRequiredView(source, R.id.tec_change_btn, "method 'onViewClick'");
        clicked.add(v_tec_change_btn);
        v_tec_change_btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The sub and add views each forward themselves as p0, which is how onViewClick can tell
        // which one was tapped.
        View v_tv_sub = Utils.findRequiredView(source, R.id.tv_sub, "method 'onViewClick'");
        clicked.add(v_tv_sub);
        v_tv_sub.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        View v_tv_add = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClick'");
        clicked.add(v_tv_add);
        v_tv_add.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // tv_number is clickable as well, so taps on the number itself also reach onViewClick,
        // separately from the sub and add views.
        View v_tv_number = Utils.findRequiredView(source, R.id.tv_number, "method 'onViewClick'");
        clicked.add(v_tv_number);
        v_tv_number.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PreProAppointmentFragment target = this.target;
        // Guard first, so a second unbind fails before touching the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Listeners come off before any field is nulled, so no tap can reach a fragment with null
        // views; clear then releases this binding's view references.
        for (View v : clicked) {
            v.setOnClickListener(null);
        }
        clicked.clear();
        // All thirty-one fields are nulled here, matching the constructor one for one; a field
        // added there must be cleared here too.
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mItemCusIv = null;
        target.mCircleNameIv = null;
        target.mItemCusName = null;
        target.mItemTecTel = null;
        target.mProNameTv = null;
        target.mProShopTv = null;
        target.mProCountsTv = null;
        target.mProTotalPriceTv = null;
        target.mProTimeTv = null;
        target.mProView = null;
        target.mSelectProjectRv = null;
        target.mSelectProjectIv = null;
        target.mSelectProjectBtn = null;
        target.mSelectDateRv = null;
        target.mSelectTimeRv = null;
        target.mPreCommitSchedulingBtn = null;
        target.mSwipeMenuTec = null;
        target.mSelectTecBtn = null;
        target.mDateView = null;
        target.mTimeView = null;
        target.mItemTecRoot = null;
        target.mItemTecIv = null;
        target.mItemTecName = null;
        target.mItemTecJob = null;
        target.mItemSelTecTel = null;
        target.mTecChangeBtn = null;
        target.mTvSub = null;
        target.mTvNumber = null;
        target.mTvAdd = null;
    }
}
