/*
 * Connects the add-or-edit screen's fields to views found by id and routes clicks on the return
 * and save views to onViewClicked, and unbind undoes both. The views that hold listeners are kept
 * in fields so unbind can detach them later.
 */
package com.landanex.aimi.module.sale.activity.asw;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class SaleVouchersTypeAddOrEditActivity_ViewBinding implements Unbinder {

    private SaleVouchersTypeAddOrEditActivity target;
    private View mReturnView;
    private View mSaveView;

    public SaleVouchersTypeAddOrEditActivity_ViewBinding(SaleVouchersTypeAddOrEditActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public SaleVouchersTypeAddOrEditActivity_ViewBinding(final SaleVouchersTypeAddOrEditActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if tv_return is absent, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onViewClicked'");
        target.mTvReturn = Utils.castView(view, R.id.tv_return, "field 'mTvReturn'", TextView.class);
        mReturnView = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that follow too closely on a
        // handled one, which limits repeated calls to onViewClicked from a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", FormattedEditText.class);
        target.mEdtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'mEdtRemark'", FormattedEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
        target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
        mSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleVouchersTypeAddOrEditActivity target = this.target;
        // A second unbind throws, since target is cleared here on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvReturn = null;
        target.mEdtName = null;
        target.mEdtRemark = null;
        target.mTvSave = null;

        // Removing the listeners releases the anonymous listeners, each of which holds a reference
        // to target.
        mReturnView.setOnClickListener(null);
        mReturnView = null;
        mSaveView.setOnClickListener(null);
        mSaveView = null;
    }
}
