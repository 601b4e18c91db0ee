/*
 * Connects MarRemindSetFragment's annotated fields to views in its layout and sends clicks on five
 * views (checkbox, save button, scene row, shop row, template row) to its onClick through
 * debouncing listeners. The constructor looks up each required view, casting it where a typed
 * field needs it, and keeps each clickable view in a private field so that unbind can detach its
 * listener. unbind works once: it clears the target reference first, throws on any later call,
 * then nulls every bound field and removes each listener.
 */
package com.landanex.aimi.module.marketing.fragment.sms.group.set;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarRemindSetFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind sets it to null; that null is how a second unbind call is detected.
     */
    private MarRemindSetFragment target;

    /**
     * Each of these five fields keeps one view that received a click listener, only so unbind can
     * remove that listener again.
     */
    private View view7f0901a6;
    private View view7f090c65;
    private View view7f090c5f;
    private View view7f090c53;
    private View view7f0912f3;

    public MarRemindSetFragment_ViewBinding(final MarRemindSetFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the layout lacks the id or the view has another type,
        // so a layout change that drops one of these views breaks binding at once.
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.tvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'tvErrorTip'", TextView.class);
        target.tvScene = Utils.findRequiredViewAsType(source, R.id.tv_scene, "field 'tvScene'", TextView.class);
        target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
        target.tvSmsTpl = Utils.findRequiredViewAsType(source, R.id.tv_sms_tpl, "field 'tvSmsTpl'", TextView.class);

        target.edtMoreDay = Utils.findRequiredViewAsType(source, R.id.edt_more_day, "field 'edtMoreDay'", EditText.class);
        target.edtDistDay = Utils.findRequiredViewAsType(source, R.id.edt_dist_day, "field 'edtDistDay'", EditText.class);
        // The checkbox is both a field and a click source, so it is found once, cast for the
        // field, and then given a listener.
        view = Utils.findRequiredView(source, R.id.cb_is_open, "field 'cbIsOpen' and method 'onClick'");
        target.cbIsOpen = Utils.castView(view, R.id.cb_is_open, "field 'cbIsOpen'", CheckBox.class);
        view7f0901a6 = view;
        // A debouncing listener ignores rapid repeat clicks, so one tap cannot run onClick twice;
        // every listener here forwards to the same onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayoutCompat.class);

        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        view7f0912f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The three rows have no fields in the fragment; they are found only to attach click
        // listeners.
        view = Utils.findRequiredView(source, R.id.rl_scene, "method 'onClick'");
        view7f090c53 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_shop, "method 'onClick'");
        view7f090c5f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_sms_tpl, "method 'onClick'");
        view7f090c65 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        MarRemindSetFragment target = this.target;
        // Reading and clearing the target before anything else makes a repeated call throw instead
        // of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.tvErrorTip = null;
        target.tvScene = null;
        target.tvShop = null;
        target.tvSmsTpl = null;
        target.edtMoreDay = null;
        target.edtDistDay = null;
        target.cbIsOpen = null;
        target.llItem = null;
        target.tvSave = null;

        // Removing the listeners releases the anonymous listeners that hold the fragment
        // reference.
        view7f0901a6.setOnClickListener(null);
        view7f0901a6 = null;
        view7f0912f3.setOnClickListener(null);
        view7f0912f3 = null;
        view7f090c53.setOnClickListener(null);
        view7f090c53 = null;
        view7f090c5f.setOnClickListener(null);
        view7f090c5f = null;
        view7f090c65.setOnClickListener(null);
        view7f090c65 = null;
    }
}
