/*
 * Binds the customer price screen's check marks, list and three clickable views on top of the
 * bindings made by NaviBarActivity_ViewBinding, and releases them in unbind. rlCheck1, rlCheck2
 * and tv_commit all forward to the same onViewClicked(View). Each passes the clicked view, so the
 * activity's switch on its id picks the branch.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.NaviBarActivity_ViewBinding;

public class CustomerNewPriceSettingActivity_ViewBinding extends NaviBarActivity_ViewBinding {
    private CustomerNewPriceSettingActivity target;
    private View view7f090b26;
    private View view7f090b27;
    private View view7f0910eb;

    public CustomerNewPriceSettingActivity_ViewBinding(CustomerNewPriceSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CustomerNewPriceSettingActivity_ViewBinding(final CustomerNewPriceSettingActivity target, View source) {
        // The base binding runs first, so the navigation bar views are bound before this class's
        // own lookups.
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws with the quoted field name if the layout lacks that id or the view
        // has another type.
        target.tvCheck1 = Utils.findRequiredViewAsType(source, R.id.tvCheck1, "field 'tvCheck1'", TextView.class);
        target.tvCheck2 = Utils.findRequiredViewAsType(source, R.id.tvCheck2, "field 'tvCheck2'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rlCheck1, "method 'onViewClicked'");
        // Each clickable view is stored only so that unbind can clear its listener.
        view7f090b26 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlCheck2, "method 'onViewClicked'");
        view7f090b27 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        view7f0910eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CustomerNewPriceSettingActivity target = this.target;
        // Calling unbind twice throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCheck1 = null;
        target.tvCheck2 = null;
        target.mRv = null;

        view7f090b26.setOnClickListener(null);
        view7f090b26 = null;
        view7f090b27.setOnClickListener(null);
        view7f090b27 = null;
        view7f0910eb.setOnClickListener(null);
        view7f0910eb = null;

        // The base bindings are released last, after this class's own fields and listeners.
        super.unbind();
    }
}
