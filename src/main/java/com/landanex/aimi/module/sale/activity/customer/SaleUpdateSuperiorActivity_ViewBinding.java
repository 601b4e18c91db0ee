/*
 * Links SaleUpdateSuperiorActivity to its layout. The constructor stores the title, old superior,
 * phone input, new superior name and remark views in the activity's fields. It also sends clicks
 * on the title text, back icon and confirm button to onViewClick through debouncing listeners.
 * unbind sets every field to null and detaches all three listeners, so the activity no longer
 * holds its views.
 */
package com.landanex.aimi.module.sale.activity.customer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.FitTextView;

import me.dkzwm.widget.fet.FormattedEditText;

public class SaleUpdateSuperiorActivity_ViewBinding implements Unbinder {
    private SaleUpdateSuperiorActivity target;

    private View titleContentTvView;
    private View titleReturnIvView;
    private View updateSureBtnView;

    public SaleUpdateSuperiorActivity_ViewBinding(SaleUpdateSuperiorActivity target) {
        // Searches the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public SaleUpdateSuperiorActivity_ViewBinding(final SaleUpdateSuperiorActivity target, View source) {
        this.target = target;

        View view;
        // The title view is both stored in a field and given a click handler, and the failure text
        // names both.
        view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv' and method 'onViewClick'");
        target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", FitTextView.class);
        titleContentTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // These views are only stored in fields and get no click handlers.
        target.mOldSuperiorTv = Utils.findRequiredViewAsType(source, R.id.old_superior_tv, "field 'mOldSuperiorTv'", TextView.class);
        target.mNewSuperiorPhoneEt = Utils.findRequiredViewAsType(source, R.id.new_superior_phone_et, "field 'mNewSuperiorPhoneEt'", FormattedEditText.class);
        target.mNewSuperiorNameTv = Utils.findRequiredViewAsType(source, R.id.new_superior_name_tv, "field 'mNewSuperiorNameTv'", TextView.class);
        target.mUpdateRemarkEt = Utils.findRequiredViewAsType(source, R.id.update_remark_et, "field 'mUpdateRemarkEt'", FormattedEditText.class);
        // The back icon and the confirm button have no fields; only their views are kept so unbind
        // can reach them.
        view = Utils.findRequiredView(source, R.id.title_return_iv, "method 'onViewClick'");
        titleReturnIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.update_sure_btn, "method 'onViewClick'");
        updateSureBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleUpdateSuperiorActivity target = this.target;
        // Unbinding twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleContentTv = null;
        target.mOldSuperiorTv = null;
        target.mNewSuperiorPhoneEt = null;
        target.mNewSuperiorNameTv = null;
        target.mUpdateRemarkEt = null;

        // Detaching the listeners stops later clicks from reaching an activity that has been
        // released.
        titleContentTvView.setOnClickListener(null);
        titleContentTvView = null;
        titleReturnIvView.setOnClickListener(null);
        titleReturnIvView = null;
        updateSureBtnView.setOnClickListener(null);
        updateSureBtnView = null;
    }
}
