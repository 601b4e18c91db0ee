/*
 * Generated ButterKnife binding that looks up the RecyclerView and the return button in the
 * activity's decor view or in a given root. It assigns mRv and forwards debounced clicks on the
 * return button to onViewClicked. unbind reverses this once; a second call throws, because target
 * is already null.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class CloudStoreCodeListActivity_ViewBinding implements Unbinder {
    private CloudStoreCodeListActivity target;

    /**
     * Kept only so unbind can detach the click listener from the return button.
     */
    private View view7f090b04;

    @UiThread
    public CloudStoreCodeListActivity_ViewBinding(CloudStoreCodeListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CloudStoreCodeListActivity_ViewBinding(final CloudStoreCodeListActivity target, View source) {
        this.target = target;

        View view;
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view7f090b04 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CloudStoreCodeListActivity target = this.target;
        // A null target means unbind already ran, so repeated unbinding fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;

        view7f090b04.setOnClickListener(null);
        view7f090b04 = null;
    }
}
