/*
 * Binds the pay-settings screen's views with ButterKnife. The constructor runs the parent binding
 * first, then finds the required ExpandableListView and the tv_commit view in the given root.
 * Commit clicks go through a debouncing listener to target.onViewClicked. unbind() clears these
 * bindings and calls super.unbind() last, so the parent's bindings are set up before and torn down
 * after this class's own.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.NaviBarActivity_ViewBinding;

public class CloudStorePaySettingsActivity_ViewBinding extends NaviBarActivity_ViewBinding {
    private CloudStorePaySettingsActivity target;
    private View view7f090934;

    public CloudStorePaySettingsActivity_ViewBinding(CloudStorePaySettingsActivity target) {
        // The window's decor view is used as the root, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public CloudStorePaySettingsActivity_ViewBinding(final CloudStorePaySettingsActivity target, View source) {
        super(target, source);
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", ExpandableListView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        view7f090934 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CloudStorePaySettingsActivity target = this.target;
        // target is nulled on the first call, so a second unbind() fails fast here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        view7f090934.setOnClickListener(null);
        view7f090934 = null;

        super.unbind();
    }
}
