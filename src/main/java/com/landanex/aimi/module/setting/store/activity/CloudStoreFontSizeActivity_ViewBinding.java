/*
 * Generated ButterKnife binding that finds tv_return once and uses that single view both as the
 * tvReturn field and as the click source forwarding to onViewClicked; it also binds rv. unbind
 * clears the fields and the listener, and it throws on a second call.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class CloudStoreFontSizeActivity_ViewBinding implements Unbinder {
    private CloudStoreFontSizeActivity target;

    /**
     * Holds the return view so unbind can remove its debounced click listener.
     */
    private View view7f0912d5;

    @UiThread
    public CloudStoreFontSizeActivity_ViewBinding(CloudStoreFontSizeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CloudStoreFontSizeActivity_ViewBinding(final CloudStoreFontSizeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        // castView checks the view already found against TextView instead of looking it up again.
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
        view7f0912d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CloudStoreFontSizeActivity target = this.target;
        // Guards against unbinding twice; target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.rv = null;

        view7f0912d5.setOnClickListener(null);
        view7f0912d5 = null;
    }
}
