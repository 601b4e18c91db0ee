/*
 * Connects PrintSelectTemplateFragment to its layout: the recycler, the page title and the return
 * text go into the fragment's fields, and the return view and add icon get debounced listeners.
 * Both listeners call onViewClicked(View), which switches on the view id. unbind clears the fields
 * and listeners once and throws if it is called again.
 */
package com.landanex.aimi.module.print;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PrintSelectTemplateFragment_ViewBinding implements Unbinder {
    private PrintSelectTemplateFragment target;

    /**
     * Clickable views are kept so their listeners can be removed in unbind; in order these hold
     * returnTv and iv_add.
     */
    private View view2131299076;
    private View view2131297881;

    public PrintSelectTemplateFragment_ViewBinding(final PrintSelectTemplateFragment target, View source) {
        this.target = target;

        View view;
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.tvMm = Utils.findRequiredViewAsType(source, R.id.tv_mm, "field 'tvMm'", TextView.class);
        // returnTv is both a field and a click source, so it is found once and then cast to
        // TextView.
        view = Utils.findRequiredView(source, R.id.returnTv, "field 'returnTv' and method 'onViewClicked'");
        target.returnTv = Utils.castView(view, R.id.returnTv, "field 'returnTv'", TextView.class);
        view2131299076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The add icon has no fragment field and is bound only for its click.
        view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
        view2131297881 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PrintSelectTemplateFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.tvMm = null;
        target.returnTv = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // into the fragment.
        view2131299076.setOnClickListener(null);
        view2131299076 = null;
        view2131297881.setOnClickListener(null);
        view2131297881 = null;
    }
}
