/*
 * Connects the unit cost screen's layout to SaleGoodsInfoSelectMultCostsUnitActivity3: it finds
 * the RecyclerView for mRv and sends clicks on the back and commit views to onViewClicked through
 * debouncing listeners. Views are looked up under the source view passed in, and unbind undoes all
 * of it once, after which a second call throws.
 */
package com.landanex.aimi.module.goods.addNewGoods;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsInfoSelectMultCostsUnitActivity3_ViewBinding implements Unbinder {
    private SaleGoodsInfoSelectMultCostsUnitActivity3 target;

    private View viewReturnTv;
    private View viewCommit;

    public SaleGoodsInfoSelectMultCostsUnitActivity3_ViewBinding(SaleGoodsInfoSelectMultCostsUnitActivity3 target) {
        // Uses the window's decor view, so setContentView must have run first; otherwise the
        // required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public SaleGoodsInfoSelectMultCostsUnitActivity3_ViewBinding(final SaleGoodsInfoSelectMultCostsUnitActivity3 target, View source) {
        this.target = target;

        View view;
        // A required lookup throws when no view with the id exists, naming the field or method in
        // the message.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        viewReturnTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SaleGoodsInfoSelectMultCostsUnitActivity3 target = this.target;
        // target doubles as the bound flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;

        // Listeners are removed so the released views no longer call into the activity.
        viewReturnTv.setOnClickListener(null);
        viewReturnTv = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
    }
}
