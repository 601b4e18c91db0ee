/*
 * Connects a PrintQrCodeFragment to its layout: the constructor finds the return text view, four
 * check images and four check rows inside source, stores the views in the fragment's fields and
 * puts debounced click listeners on the return view and the four rows. Construct once and call
 * unbind at most once; unbind clears the fields and listeners.
 */
package com.landanex.aimi.module.print;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PrintQrCodeFragment_ViewBinding implements Unbinder {
    /**
     * Set to the bound fragment until unbind runs; null afterwards marks the bindings as cleared.
     */
    private PrintQrCodeFragment target;
    /**
     * Each clickable view is kept so unbind can remove its listener; in order these hold returnTv
     * and rows rl_check1 to rl_check4.
     */
    private View view2131299076;
    private View view2131299168;
    private View view2131299169;
    private View view2131299170;
    private View view2131299171;

    public PrintQrCodeFragment_ViewBinding(final PrintQrCodeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source; the description string only
        // names the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.returnTv, "field 'returnTv' and method 'onViewClicked'");
        target.returnTv = Utils.castView(view, R.id.returnTv, "field 'returnTv'", TextView.class);
        view2131299076 = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so a
        // double tap on the return view runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The return view calls the no-argument overload, unlike the four rows below.
                target.onViewClicked();
            }
        });
        target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", ImageView.class);
        target.tv_check2 = Utils.findRequiredViewAsType(source, R.id.tv_check2, "field 'tv_check2'", ImageView.class);
        target.tv_check3 = Utils.findRequiredViewAsType(source, R.id.tv_check3, "field 'tv_check3'", ImageView.class);
        target.tv_check4 = Utils.findRequiredViewAsType(source, R.id.tv_check4, "field 'tv_check4'", ImageView.class);
        // The rows get no fragment field, only a listener, so the view is kept here just so that
        // it can be detached in unbind.
        view = Utils.findRequiredView(source, R.id.rl_check1, "method 'onViewClicked'");
        view2131299168 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so the fragment can tell the four rows apart by
                // their ids.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_check2, "method 'onViewClicked'");
        view2131299169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_check3, "method 'onViewClicked'");
        view2131299170 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_check4, "method 'onViewClicked'");
        view2131299171 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PrintQrCodeFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the fragment from holding views after they are unbound.
        target.returnTv = null;
        target.tv_check = null;
        target.tv_check2 = null;
        target.tv_check3 = null;
        target.tv_check4 = null;

        // Each listener is removed before its reference is nulled; doing it in the reverse order
        // would dereference null.
        view2131299076.setOnClickListener(null);
        view2131299076 = null;
        view2131299168.setOnClickListener(null);
        view2131299168 = null;
        view2131299169.setOnClickListener(null);
        view2131299169 = null;
        view2131299170.setOnClickListener(null);
        view2131299170 = null;
        view2131299171.setOnClickListener(null);
        view2131299171 = null;
    }
}
