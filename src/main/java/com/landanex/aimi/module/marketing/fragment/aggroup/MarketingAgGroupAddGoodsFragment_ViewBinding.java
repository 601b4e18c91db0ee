/*
 * Looks up the four views of MarketingAgGroupAddGoodsFragment by id and stores them in its fields,
 * throwing if any is missing. Clicks on tv_return, tv_save and tv_add go to the fragment's
 * onViewClick, which tells them apart by id. Those three clickable views are kept here so unbind
 * can remove their listeners. unbind clears the fragment's fields and may be called once only.
 */
package com.landanex.aimi.module.marketing.fragment.aggroup;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarketingAgGroupAddGoodsFragment_ViewBinding implements Unbinder {
    private MarketingAgGroupAddGoodsFragment target;

    private View tvReturnView;
    private View tvSaveView;
    private View tvAddView;

    public MarketingAgGroupAddGoodsFragment_ViewBinding(final MarketingAgGroupAddGoodsFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClick'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
        tvReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mGoodsRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mGoodsRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClick'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mTplTipTv = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTplTipTv'", TextView.class);
        // tv_add is bound for its click only; this field is the sole stored reference to it, and
        // unbind uses it to detach the listener.
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClick'");
        tvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MarketingAgGroupAddGoodsFragment target = this.target;
        // Nulling target on the first call is what makes any second call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.mGoodsRv = null;
        target.tvSave = null;
        target.mTplTipTv = null;

        // The listeners capture target, so they are removed so the views do not keep the fragment
        // reachable or call into it after unbind.
        tvReturnView.setOnClickListener(null);
        tvReturnView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        tvAddView.setOnClickListener(null);
        tvAddView = null;
    }
}
