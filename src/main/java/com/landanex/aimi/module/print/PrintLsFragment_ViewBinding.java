/*
 * Binds PrintLsFragment's views the ButterKnife way. The constructor finds each required view in
 * the root view, stores it in the fragment's field, and gives the title icon and title text
 * debouncing listeners that forward to onViewClicked. unbind clears the fields and listeners and
 * can run only once.
 */
package com.landanex.aimi.module.print;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * 打印机列表
 */
public class PrintLsFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private PrintLsFragment target;

    /**
     * Kept only so unbind can detach the click listeners it attached.
     */
    private View view2131300238;
    private View view2131300231;

    public PrintLsFragment_ViewBinding(final PrintLsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent. The message names the field and method that
        // needed it.
        view = Utils.findRequiredView(source, R.id.title_return_iv, "field 'mTitleReturnIv' and method 'onViewClicked'");
        target.mTitleReturnIv = Utils.castView(view, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        view2131300238 = view;
        // DebouncingOnClickListener drops a click that comes too soon after the last one, then
        // calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv' and method 'onViewClicked'");
        target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        view2131300231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views take no clicks, so they are looked up and type-checked in a single call.
        target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
        target.mPrintLsRv = Utils.findRequiredViewAsType(source, R.id.print_ls_rv, "field 'mPrintLsRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PrintLsFragment target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mTitleRightIv = null;
        target.mPrintLsRv = null;

        // Listeners are removed before the references are dropped so the views no longer call into
        // the fragment.
        view2131300238.setOnClickListener(null);
        view2131300238 = null;
        view2131300231.setOnClickListener(null);
        view2131300231 = null;
    }
}
