/*
 * Binds CommonCustomerTagFragment's return label, add icon and list by resource id, and sends
 * clicks on the return label, the add icon and the confirm view to the fragment's onViewClicked
 * through debouncing listeners. The three clicked views are kept in fields so unbind can detach
 * their listeners. unbind also nulls the fragment's view fields and can run only once.
 */
package com.landanex.aimi.module.common.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class CommonCustomerTagFragment_ViewBinding implements Unbinder {
    private CommonCustomerTagFragment target;

    /**
     * Each clicked view is held here only so unbind can remove its listener and drop the
     * reference.
     */
    private View view2131296773;
    private View view2131297116;
    private View view2131297745;

    public CommonCustomerTagFragment_ViewBinding(final CommonCustomerTagFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source. Its message names both the
        // field and the click method that depend on this view.
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
        view2131297745 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        view2131296773 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // The confirm view is clicked but never stored on the fragment, so this field is the only
        // reference unbind has to it.
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        view2131297116 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling this.target first makes a second unbind call fail
        // with IllegalStateException rather than clear everything twice.
        CommonCustomerTagFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvReturn = null;
        target.ivAdd = null;
        target.rv = null;

        view2131297745.setOnClickListener(null);
        view2131297745 = null;
        view2131296773.setOnClickListener(null);
        view2131296773 = null;
        view2131297116.setOnClickListener(null);
        view2131297116 = null;
    }
}
