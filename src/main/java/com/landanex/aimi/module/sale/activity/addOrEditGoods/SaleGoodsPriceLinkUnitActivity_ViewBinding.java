/*
 * Connects SaleGoodsPriceLinkUnitActivity to its layout. Two views are stored in the activity's
 * fields. Six ids get a debounced listener that forwards to onViewClicked, which tells the taps
 * apart by the view passed in. unbind clears the listeners and fields, and it must be called at
 * most once.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landanex.aimi.R;
import java.util.ArrayList;
import java.util.List;

/** Binds the views SaleGoodsPriceLinkUnitActivity declares with @BindView and sends its @OnClick taps to their methods. */
public class SaleGoodsPriceLinkUnitActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; that null is how a repeated unbind is detected.
     */
    private SaleGoodsPriceLinkUnitActivity target;
    /**
     * Views holding a listener, in the order they were bound, so unbind can detach them all.
     */
    private final List<View> clicked = new ArrayList<>();

    public SaleGoodsPriceLinkUnitActivity_ViewBinding(final SaleGoodsPriceLinkUnitActivity target, View source) {
        this.target = target;
        target.mElv = Utils.findRequiredViewAsType(source, R.id.elv, "field 'mElv'", ExpandableListView.class);
        // FastHatchBtn is bound twice: once here as the mFastHatchBtn field and again below as a
        // click target. Both lookups return the same view, so that view is both read by the
        // activity and reported to onViewClicked.
        target.mFastHatchBtn = Utils.findRequiredViewAsType(source, R.id.FastHatchBtn, "field 'mFastHatchBtn'", TextView.class);
        // A required lookup throws when the id is absent from the layout. The debouncing listener
        // ignores further taps until the main thread next runs its queue, which keeps a double tap
        // from reaching onViewClicked twice.
        View v_iv_add = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
        clicked.add(v_iv_add);
        v_iv_add.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View v_tv_commit = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        clicked.add(v_tv_commit);
        v_tv_commit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View v_tv_auto = Utils.findRequiredView(source, R.id.tv_auto, "method 'onViewClicked'");
        clicked.add(v_tv_auto);
        v_tv_auto.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same view as mFastHatchBtn; its listener is also removed in unbind, while the field is
        // set to null separately.
        View v_FastHatchBtn = Utils.findRequiredView(source, R.id.FastHatchBtn, "method 'onViewClicked'");
        clicked.add(v_FastHatchBtn);
        v_FastHatchBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View v_tv_reset = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
        clicked.add(v_tv_reset);
        v_tv_reset.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View v_returnTv = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        clicked.add(v_returnTv);
        v_returnTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleGoodsPriceLinkUnitActivity target = this.target;
        // Throws on a second call, since the first call already cleared this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // The listeners capture the activity, so removing them stops the views from keeping it
        // reachable after unbind.
        for (View v : clicked) {
            v.setOnClickListener(null);
        }
        clicked.clear();
        // After this the activity's bound fields are null, and code that runs later must not use
        // them.
        target.mElv = null;
        target.mFastHatchBtn = null;
    }
}
