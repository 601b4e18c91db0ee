/*
 * Connects SelectDistrictsActivity to its layout: the constructor looks up rv and rv_top by id and
 * hooks returnTv to onViewClicked through a debouncing listener, and unbind drops those references
 * and the listener.
 */
package com.landanex.aimi.module.setting.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SelectDistrictsActivity_ViewBinding implements Unbinder {
    private SelectDistrictsActivity target;

    private View viewReturnTv;

    public SelectDistrictsActivity_ViewBinding(SelectDistrictsActivity target) {
        // With no explicit root the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SelectDistrictsActivity_ViewBinding(final SelectDistrictsActivity target, View source) {
        this.target = target;

        View view;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.rv_top = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rv_top'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        viewReturnTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SelectDistrictsActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.rv_top = null;

        viewReturnTv.setOnClickListener(null);
        viewReturnTv = null;
    }
}
