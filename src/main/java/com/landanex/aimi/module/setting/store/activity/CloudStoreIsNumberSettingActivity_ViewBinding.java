/*
 * Generated ButterKnife binding that first lets NaviBarActivity_ViewBinding bind the shared
 * navigation views. It then binds the three check-mark TextViews and sends debounced clicks on the
 * three rows to onViewClicked, passing the tapped view, whose id selects the branch. unbind clears
 * this class's fields and listeners and then calls super.unbind, so the base bindings are released
 * last.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.NaviBarActivity_ViewBinding;

public class CloudStoreIsNumberSettingActivity_ViewBinding extends NaviBarActivity_ViewBinding {
    /**
     * A reference separate from the base class's own target, so each level can detect its own
     * double unbind.
     */
    private CloudStoreIsNumberSettingActivity target;

    /**
     * Row views kept only so unbind can detach their click listeners.
     */
    private View view7f090b26;
    private View view7f090b27;
    private View view7f090b28;

    @UiThread
    public CloudStoreIsNumberSettingActivity_ViewBinding(CloudStoreIsNumberSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CloudStoreIsNumberSettingActivity_ViewBinding(final CloudStoreIsNumberSettingActivity target, View source) {
        // The base binding runs before any field here is assigned.
        super(target, source);

        this.target = target;

        View view;
        target.tvCheck1 = Utils.findRequiredViewAsType(source, R.id.tvCheck1, "field 'tvCheck1'", TextView.class);
        target.tvCheck2 = Utils.findRequiredViewAsType(source, R.id.tvCheck2, "field 'tvCheck2'", TextView.class);
        target.tvCheck3 = Utils.findRequiredViewAsType(source, R.id.tvCheck3, "field 'tvCheck3'", TextView.class);
        // All three rows share one handler; passing p0 lets onViewClicked tell them apart by id.
        view = Utils.findRequiredView(source, R.id.rlCheck1, "method 'onViewClicked'");
        view7f090b26 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlCheck2, "method 'onViewClicked'");
        view7f090b27 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlCheck3, "method 'onViewClicked'");
        view7f090b28 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CloudStoreIsNumberSettingActivity target = this.target;
        // Throws on a second call, because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCheck1 = null;
        target.tvCheck2 = null;
        target.tvCheck3 = null;

        view7f090b26.setOnClickListener(null);
        view7f090b26 = null;
        view7f090b27.setOnClickListener(null);
        view7f090b27 = null;
        view7f090b28.setOnClickListener(null);
        view7f090b28 = null;

        // Called after this class's own cleanup, so the base's double-unbind check runs last.
        super.unbind();
    }
}
