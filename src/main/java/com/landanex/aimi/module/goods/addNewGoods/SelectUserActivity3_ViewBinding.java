/*
 * Connects SelectUserActivity3 to its layout. It fills the list, title and commit button fields
 * and routes return button clicks to onViewClicked through a debouncing listener. unbind clears
 * those fields and the listener, and throws if called a second time.
 */
package com.landanex.aimi.module.goods.addNewGoods;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SelectUserActivity3_ViewBinding implements Unbinder {
    private SelectUserActivity3 target;

    private View view7f0905a4;

    public SelectUserActivity3_ViewBinding(SelectUserActivity3 target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectUserActivity3_ViewBinding(final SelectUserActivity3 target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is not found in the source view, so a layout
        // mismatch fails here.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view7f0905a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        
    }

    @Override
    public void unbind() {
        SelectUserActivity3 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.tvTitle = null;
        target.tv_commit = null;

        view7f0905a4.setOnClickListener(null);
        view7f0905a4 = null;
    }
}
