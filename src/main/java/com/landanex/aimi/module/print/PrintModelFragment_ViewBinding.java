/*
 * Binds PrintModelFragment the ButterKnife way. The constructor stores the two check-mark images
 * in the fragment and attaches debouncing listeners to both rows and the return text. The rows go
 * to onViewClicked(View) and the return text to the no-argument overload. unbind clears these
 * once.
 */
package com.landanex.aimi.module.print;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * 打印设置 - 小票模板
 */
public class PrintModelFragment_ViewBinding implements Unbinder {
    private PrintModelFragment target;

    /**
     * Row and return views are kept only so unbind can detach their listeners.
     */
    private View view2131299168;
    private View view2131299169;
    private View view2131299076;

    public PrintModelFragment_ViewBinding(final PrintModelFragment target, View source) {
        this.target = target;

        View view;
        // The check marks take no clicks, so they are only looked up and type-checked.
        target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", ImageView.class);
        target.tv_check2 = Utils.findRequiredViewAsType(source, R.id.tv_check2, "field 'tv_check2'", ImageView.class);
        // The rows are not stored in the fragment. Only their click handler is bound.
        view = Utils.findRequiredView(source, R.id.rl_check1, "method 'onViewClicked'");
        view2131299168 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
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
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view2131299076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The return text calls the no-argument overload, unlike the two rows.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PrintModelFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_check = null;
        target.tv_check2 = null;

        // Each listener is removed before its view reference is dropped.
        view2131299168.setOnClickListener(null);
        view2131299168 = null;
        view2131299169.setOnClickListener(null);
        view2131299169 = null;
        view2131299076.setOnClickListener(null);
        view2131299076 = null;
    }
}
