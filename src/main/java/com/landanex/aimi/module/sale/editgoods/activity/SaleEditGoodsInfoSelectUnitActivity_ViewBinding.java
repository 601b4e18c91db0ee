/*
 * Binds SaleEditGoodsInfoSelectUnitActivity to its layout. The RecyclerView is stored in mRv, and
 * three ids get debounced listeners that all call onViewClicked, so that method tells the taps
 * apart by the view it receives. unbind removes the listeners and clears mRv, and it may run only
 * once.
 */
package com.landanex.aimi.module.sale.editgoods.activity;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landanex.aimi.R;
import java.util.ArrayList;
import java.util.List;

/** Binds the views SaleEditGoodsInfoSelectUnitActivity declares with @BindView and sends its @OnClick taps to their methods. */
public class SaleEditGoodsInfoSelectUnitActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which uses the null to reject a second call.
     */
    private SaleEditGoodsInfoSelectUnitActivity target;
    /**
     * The views given listeners, so unbind can detach each one.
     */
    private final List<View> clicked = new ArrayList<>();

    public SaleEditGoodsInfoSelectUnitActivity_ViewBinding(final SaleEditGoodsInfoSelectUnitActivity target, View source) {
        this.target = target;
        // Throws if the layout lacks this id or the view is not a RecyclerView.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        // A missing id throws here as well. The debouncing listener ignores taps that arrive
        // before the main thread next runs its queue, so a double tap reaches the activity once.
        View v_returnTv = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        clicked.add(v_returnTv);
        v_returnTv.setOnClickListener(new DebouncingOnClickListener() {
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
        View v_iv_edit_unit_jump = Utils.findRequiredView(source, R.id.iv_edit_unit_jump, "method 'onViewClicked'");
        clicked.add(v_iv_edit_unit_jump);
        v_iv_edit_unit_jump.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleEditGoodsInfoSelectUnitActivity target = this.target;
        // The first unbind nulls this.target, so any later call stops here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Each listener captures the activity; detaching it stops the view from keeping the
        // activity reachable.
        for (View v : clicked) {
            v.setOnClickListener(null);
        }
        clicked.clear();
        // The activity must not use mRv after this.
        target.mRv = null;
    }
}
