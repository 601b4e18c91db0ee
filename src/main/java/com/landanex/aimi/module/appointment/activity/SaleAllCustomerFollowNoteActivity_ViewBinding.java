/*
 * Wires SaleAllCustomerFollowNoteActivity to its layout. The constructor looks up each view by id
 * in source, stores ten of them in the activity's fields, and gives six views a debouncing
 * listener that passes the tapped view to target.onViewClicked. unbind undoes both steps and may
 * run only once, since it throws when the bindings were already cleared.
 */
package com.landanex.aimi.module.appointment.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landanex.aimi.R;
import java.util.ArrayList;
import java.util.List;

/** Binds the views SaleAllCustomerFollowNoteActivity declares with @BindView and sends its @OnClick taps to their methods. */
public class SaleAllCustomerFollowNoteActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the bindings as cleared.
     */
    private SaleAllCustomerFollowNoteActivity target;
    /**
     * Every view given a listener is kept here so unbind can remove the listeners again.
     */
    private final java.util.List<View> clicked = new java.util.ArrayList<>();

    public SaleAllCustomerFollowNoteActivity_ViewBinding(final SaleAllCustomerFollowNoteActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws, with the field name in its message, when the id is
        // missing from source or the view has another type.
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.tvPopup1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'tvPopup1'", TextView.class);
        target.ivPopup1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'ivPopup1'", ImageView.class);
        target.tvPopup2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'tvPopup2'", TextView.class);
        target.ivPopup2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'ivPopup2'", ImageView.class);
        target.tvPopup3 = Utils.findRequiredViewAsType(source, R.id.tv_popup_3, "field 'tvPopup3'", TextView.class);
        target.ivPopup3 = Utils.findRequiredViewAsType(source, R.id.iv_popup_3, "field 'ivPopup3'", ImageView.class);
        target.vLine = Utils.findRequiredViewAsType(source, R.id.v_line, "field 'vLine'", View.class);
        // tv_return is looked up again, since the same view is both a field and a click source.
        View v_tv_return = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
        clicked.add(v_tv_return);
        // The debouncing listener ignores further taps on any debounced view until a posted
        // re-enable runs, so a fast double tap calls onViewClicked once.
        v_tv_return.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The ll_popup rows, not the tv/iv views inside them, take the taps; all six views call
        // the same onViewClicked, which must tell them apart by the view it receives.
        View v_ll_popup_1 = Utils.findRequiredView(source, R.id.ll_popup_1, "method 'onViewClicked'");
        clicked.add(v_ll_popup_1);
        v_ll_popup_1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View v_ll_popup_2 = Utils.findRequiredView(source, R.id.ll_popup_2, "method 'onViewClicked'");
        clicked.add(v_ll_popup_2);
        v_ll_popup_2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View v_ll_popup_3 = Utils.findRequiredView(source, R.id.ll_popup_3, "method 'onViewClicked'");
        clicked.add(v_ll_popup_3);
        v_ll_popup_3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View v_tv_add = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        clicked.add(v_tv_add);
        v_tv_add.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View v_tv_search = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        clicked.add(v_tv_search);
        v_tv_search.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleAllCustomerFollowNoteActivity target = this.target;
        // A second unbind throws here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        for (View v : clicked) {
            // Removing the listeners drops the anonymous classes that hold target, so the views no
            // longer reference the activity.
            v.setOnClickListener(null);
        }
        clicked.clear();
        // Fields are cleared after the listeners are removed, so no tap can reach the activity
        // once its views are gone.
        target.tvReturn = null;
        target.rv = null;
        target.swipe = null;
        target.tvPopup1 = null;
        target.ivPopup1 = null;
        target.tvPopup2 = null;
        target.ivPopup2 = null;
        target.tvPopup3 = null;
        target.ivPopup3 = null;
        target.vLine = null;
    }
}
