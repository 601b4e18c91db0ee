/*
 * Binds CommonListSingleSelectActivity2's return label and list, and forwards debounced clicks on
 * the label to onViewClicked. The one-argument constructor binds against the activity window's
 * decor view. unbind clears the fields and the label's listener, and a second call throws
 * IllegalStateException.
 */
package com.landanex.aimi.module.common.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class CommonListSingleSelectActivity2_ViewBinding implements Unbinder {
    private CommonListSingleSelectActivity2 target;

    /**
     * Kept so unbind can remove the return label's click listener.
     */
    private View view2131297745;

    public CommonListSingleSelectActivity2_ViewBinding(CommonListSingleSelectActivity2 target) {
        // The decor view is the root of the whole window, so every view set by setContentView can
        // be found beneath it.
        this(target, target.getWindow().getDecorView());
    }

    public CommonListSingleSelectActivity2_ViewBinding(final CommonListSingleSelectActivity2 target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
        view2131297745 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CommonListSingleSelectActivity2 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvReturn = null;
        target.rv = null;

        view2131297745.setOnClickListener(null);
        view2131297745 = null;
    }
}
