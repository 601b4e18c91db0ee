/*
 * Binds MoneyDecimalFragment's views. The constructor stores four check ImageViews in the fragment
 * and routes clicks on returnTv and the four rl_check rows to its single onViewClicked, which
 * branches on the clicked view's id. unbind nulls the fragment's fields, removes all five
 * listeners and clears its own references. A second call throws IllegalStateException.
 */
package com.landanex.aimi.module.setting.base_setting.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MoneyDecimalFragment_ViewBinding implements Unbinder {
    private MoneyDecimalFragment target;

    /**
     * These five clickable views are kept only so unbind can detach their listeners.
     */
    private View viewReturn;
    private View viewCheck0;
    private View viewCheck1;
    private View viewCheck2;
    private View viewCheck3;

    public MoneyDecimalFragment_ViewBinding(final MoneyDecimalFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException if the layout lacks the id.
        target.tv_check_0 = Utils.findRequiredViewAsType(source, R.id.tv_check_0, "field 'tv_check_0'", ImageView.class);
        // R.id.tv_check is assigned to the field tv_check1, matching the @BindView on that field.
        target.tv_check1 = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check1'", ImageView.class);
        target.tv_check2 = Utils.findRequiredViewAsType(source, R.id.tv_check2, "field 'tv_check2'", ImageView.class);
        target.tv_check3 = Utils.findRequiredViewAsType(source, R.id.tv_check3, "field 'tv_check3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        viewReturn = view;
        // All five listeners pass the clicked view itself, so onViewClicked can tell the rows
        // apart by getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_check_0, "method 'onViewClicked'");
        viewCheck0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_check1, "method 'onViewClicked'");
        viewCheck1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_check2, "method 'onViewClicked'");
        viewCheck2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_check3, "method 'onViewClicked'");
        viewCheck3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MoneyDecimalFragment target = this.target;
        // Guards against a repeated unbind, because target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tv_check_0 = null;
        target.tv_check1 = null;
        target.tv_check2 = null;
        target.tv_check3 = null;

        // Removing the listeners breaks the reference from the views back to the fragment.
        viewReturn.setOnClickListener(null);
        viewReturn = null;
        viewCheck0.setOnClickListener(null);
        viewCheck0 = null;
        viewCheck1.setOnClickListener(null);
        viewCheck1 = null;
        viewCheck2.setOnClickListener(null);
        viewCheck2 = null;
        viewCheck3.setOnClickListener(null);
        viewCheck3 = null;
    }
}
