/*
 * Binds the code screen's views by id, on top of the base navigation bar bindings. iv_code,
 * tv_title and tvShare are assigned to the activity, and the share and save buttons both forward
 * clicks to onViewClicked through debouncing listeners. unbind clears these fields and listeners,
 * then hands off to the base unbind.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.NaviBarActivity_ViewBinding;
import com.landanex.aimi.shared.widget.imageviewall.RatioImageView;

public class CloudStoreCodeActivity_ViewBinding extends NaviBarActivity_ViewBinding {
    private CloudStoreCodeActivity target;

    private View tvShareView;
    private View tvSaveView;

    public CloudStoreCodeActivity_ViewBinding(CloudStoreCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CloudStoreCodeActivity_ViewBinding(final CloudStoreCodeActivity target, View source) {
        // The base bindings run first, so the navigation bar views are in place before this
        // screen's own lookups.
        super(target, source);

        this.target = target;

        View view;
        target.iv_code = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'iv_code'", RatioImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
        target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
        tvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The save button is bound only for its click, so the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CloudStoreCodeActivity target = this.target;
        // A second call throws here, before reaching the base class.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.iv_code = null;

        target.tv_title = null;
        target.tvShare = null;

        tvShareView.setOnClickListener(null);
        tvShareView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;

        // This screen's references are cleared before super.unbind runs, mirroring the
        // constructor, which bound the base views first.
        super.unbind();
    }
}
