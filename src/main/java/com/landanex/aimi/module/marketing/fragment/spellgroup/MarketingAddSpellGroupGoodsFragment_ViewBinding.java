/*
 * Wires a MarketingAddSpellGroupGoodsFragment to its inflated layout. The constructor stores the
 * goods list and the tip text view in the fragment's fields and sends taps on the floating button
 * to onViewClick. unbind undoes both steps. The source view must contain all three ids, and unbind
 * may run only once.
 */
package com.landanex.aimi.module.marketing.fragment.spellgroup;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * 拼团活动--添加产品
 */

public class MarketingAddSpellGroupGoodsFragment_ViewBinding implements Unbinder {
    private MarketingAddSpellGroupGoodsFragment target;

    private View view7f09046d;

    public MarketingAddSpellGroupGoodsFragment_ViewBinding(final MarketingAddSpellGroupGoodsFragment target, View source) {
        this.target = target;

        View view;
        target.mGoodsRv = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'mGoodsRv'", RecyclerView.class);
        target.mTplTipTv = Utils.findRequiredViewAsType(source, R.id.tpl_tip_tv, "field 'mTplTipTv'", TextView.class);
        // findRequiredView throws when the layout lacks this id. The view is kept in a field so
        // unbind can later remove its listener.
        view = Utils.findRequiredView(source, R.id.float_button, "method 'onViewClick'");
        view7f09046d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MarketingAddSpellGroupGoodsFragment target = this.target;
        // A second unbind finds target already null and throws here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGoodsRv = null;
        target.mTplTipTv = null;

        // The listener is detached before the reference is dropped, because the anonymous listener
        // holds the fragment.
        view7f09046d.setOnClickListener(null);
        view7f09046d = null;
    }
}
