/*
 * Connects the member selection screen's return TextView and RecyclerView to its activity. It
 * sends return clicks, debounced, to onViewClicked. unbind clears both fields and the listener,
 * and it throws if called a second time.
 */
package com.landanex.aimi.module.setting.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SelectMemberActivity_ViewBinding implements Unbinder {
    private SelectMemberActivity target;

    /**
     * The return view is kept here only so unbind can remove its listener.
     */
    private View view7f090b04;

    public SelectMemberActivity_ViewBinding(SelectMemberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectMemberActivity_ViewBinding(final SelectMemberActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing. The same view fills the returnTv field and receives the
        // click listener.
        view = Utils.findRequiredView(source, R.id.returnTv, "field 'returnTv' and method 'onViewClicked'");
        target.returnTv = Utils.castView(view, R.id.returnTv, "field 'returnTv'", TextView.class);
        view7f090b04 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Bound as a field only, with no listener.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_selectmember, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectMemberActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnTv = null;
        target.recyclerView = null;

        // Removes the listener, which holds target, before dropping the reference.
        view7f090b04.setOnClickListener(null);
        view7f090b04 = null;
    }
}
