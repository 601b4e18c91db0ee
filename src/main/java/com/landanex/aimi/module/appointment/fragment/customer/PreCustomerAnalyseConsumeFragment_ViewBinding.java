/*
 * Binds the fragment's annotated view fields to views found in the given layout, and sends clicks
 * on the three filter bars to onViewClicked; unbind undoes both. Each lookup is required, so
 * binding fails at once with an error naming the field or method when a view id is missing from
 * the layout.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreCustomerAnalyseConsumeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the binding as released.
     */
    private PreCustomerAnalyseConsumeFragment target;

    /**
     * Kept so that unbind can detach their click listeners.
     */
    private View llPopup1;
    private View llPopup2;
    private View llPopup3;

    public PreCustomerAnalyseConsumeFragment_ViewBinding(final PreCustomerAnalyseConsumeFragment target, View source) {
        this.target = target;

        View view;
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.tvPopup1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'tvPopup1'", TextView.class);
        target.ivPopup1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'ivPopup1'", ImageView.class);
        target.tvPopup2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'tvPopup2'", TextView.class);
        target.ivPopup2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'ivPopup2'", ImageView.class);
        target.tvPopup3 = Utils.findRequiredViewAsType(source, R.id.tv_popup_3, "field 'tvPopup3'", TextView.class);
        target.ivPopup3 = Utils.findRequiredViewAsType(source, R.id.iv_popup_3, "field 'ivPopup3'", ImageView.class);
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
        // DebouncingOnClickListener drops clicks that arrive before the current one has been
        // handled, so a rapid double tap opens only one popup.
        view = Utils.findRequiredView(source, R.id.ll_popup_1, "method 'onViewClicked'");
        llPopup1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_popup_2, "method 'onViewClicked'");
        llPopup2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_popup_3, "method 'onViewClicked'");
        llPopup3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        PreCustomerAnalyseConsumeFragment target = this.target;
        // A second call to unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's fields lets the view hierarchy be released while the fragment
        // lives on; code that runs later sees null here, which is why the fragment checks swipe
        // for null.
        target.tvReturn = null;
        target.tvPopup1 = null;
        target.ivPopup1 = null;
        target.tvPopup2 = null;
        target.ivPopup2 = null;
        target.tvPopup3 = null;
        target.ivPopup3 = null;
        target.vLine = null;
        target.rv = null;
        target.swipe = null;
        target.tvSum = null;

        // The listeners are removed before the references are dropped, so the views no longer
        // point back at the fragment.
        llPopup1.setOnClickListener(null);
        llPopup1 = null;
        llPopup2.setOnClickListener(null);
        llPopup2 = null;
        llPopup3.setOnClickListener(null);
        llPopup3 = null;
    }
}
