/*
 * Connects SaleGoodsInfoSelectPriceUnitActivity3 to its layout. The constructor looks up the
 * expandable list and routes both the return and commit buttons to onViewClicked through
 * debouncing click listeners, and unbind undoes all of it. When only the activity is given, views
 * are looked up in its window's decor view.
 */
package com.landanex.aimi.module.goods.addNewGoods;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsInfoSelectPriceUnitActivity3_ViewBinding implements Unbinder {
    private SaleGoodsInfoSelectPriceUnitActivity3 target;

    private View view7f0905a4;
    private View view7f090934;

    public SaleGoodsInfoSelectPriceUnitActivity3_ViewBinding(SaleGoodsInfoSelectPriceUnitActivity3 target) {
        this(target, target.getWindow().getDecorView());
    }

    public SaleGoodsInfoSelectPriceUnitActivity3_ViewBinding(final SaleGoodsInfoSelectPriceUnitActivity3 target, View source) {
        this.target = target;

        View view;
        // Required lookups throw when the id is absent from the source view, so a layout mismatch
        // fails at bind time.
        target.mElv = Utils.findRequiredViewAsType(source, R.id.elv, "field 'mElv'", ExpandableListView.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view7f0905a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
                        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        view7f090934 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        
    }

    @Override
    public void unbind() {
        SaleGoodsInfoSelectPriceUnitActivity3 target = this.target;
        // unbind may run only once; a second call throws because target has already been set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mElv = null;

        view7f0905a4.setOnClickListener(null);
        view7f0905a4 = null;
        view7f090934.setOnClickListener(null);
        view7f090934 = null;
    }
}
