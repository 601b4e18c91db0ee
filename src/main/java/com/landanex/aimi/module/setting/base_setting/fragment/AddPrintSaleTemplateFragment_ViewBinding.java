/*
 * Connects AddPrintSaleTemplateFragment to its layout and undoes that on unbind. The constructor
 * looks up the list and title views by id into the fragment's fields. It also attaches debounced
 * click listeners on the return and save views, both forwarding to onViewClicked. unbind nulls
 * those fields, detaches both listeners and drops the target.
 */
package com.landanex.aimi.module.setting.base_setting.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class AddPrintSaleTemplateFragment_ViewBinding implements Unbinder {
    private AddPrintSaleTemplateFragment target;

    /**
     * The two views given listeners, kept so unbind can detach them.
     */
    private View view7f0905a4;
    private View view7f090a8b;

    public AddPrintSaleTemplateFragment_ViewBinding(final AddPrintSaleTemplateFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at once if the id is absent or the view has the wrong type,
        // and the quoted field name appears in the error.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view7f0905a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        view7f090a8b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddPrintSaleTemplateFragment target = this.target;
        // A second unbind throws, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.tvTitle = null;

        view7f0905a4.setOnClickListener(null);
        view7f0905a4 = null;
        view7f090a8b.setOnClickListener(null);
        view7f090a8b = null;
    }
}
