/*
 * Connects SaleMdoBecomeActionActivity's annotated fields and click handler to its layout. The
 * constructor looks up each required view by id from the source view and assigns it to the
 * activity's field. It also installs click listeners on the return and confirm views, and both
 * forward to onViewClicked. unbind reverses all of this and may be called only once.
 */
package com.landanex.aimi.module.sale.activity.asw.mdo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import me.dkzwm.widget.fet.FormattedEditText;
import me.dkzwm.widget.fet.MaskNumberEditText;

public class SaleMdoBecomeActionActivity_ViewBinding implements Unbinder {
    private SaleMdoBecomeActionActivity target;

    /**
     * Kept only so unbind can detach the click listeners; the confirm view has no field on the
     * activity.
     */
    private View tvReturnClickView;
    private View sureClickView;

    /**
     * Uses the window's decor view as the root, so the layout must already be inflated, which
     * onCreate does before ButterKnife.bind.
     */
    public SaleMdoBecomeActionActivity_ViewBinding(SaleMdoBecomeActionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SaleMdoBecomeActionActivity_ViewBinding(final SaleMdoBecomeActionActivity target, View source) {
        this.target = target;

        View view;
        // The return view is both a bound field and a click source, so one lookup serves both, and
        // the description names both uses for the missing-view error.
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
        tvReturnClickView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_count_title, "field 'tvCountTitle'", TextView.class);
        target.edtCount = Utils.findRequiredViewAsType(source, R.id.edt_count, "field 'edtCount'", MaskNumberEditText.class);
        target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", FormattedEditText.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.ivTxtHead = Utils.findRequiredViewAsType(source, R.id.iv_txt_head, "field 'ivTxtHead'", CharAvatarRectView.class);
        target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_Sure, "method 'onViewClicked'");
        sureClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleMdoBecomeActionActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.tvAmount = null;
        target.tvCountTitle = null;
        target.edtCount = null;
        target.edtRemark = null;
        target.ivHead = null;
        target.ivTxtHead = null;
        target.tvNamePhone = null;

        // Removing the listeners drops the views' references back to the activity through the
        // anonymous handlers.
        tvReturnClickView.setOnClickListener(null);
        tvReturnClickView = null;
        sureClickView.setOnClickListener(null);
        sureClickView = null;
    }
}
