/*
 * Connects MarketingDistributionDetailFragment to its inflated layout. The constructor finds each
 * view by id in source, casts it to the field's type and stores it on the target. It also gives
 * four clickable views listeners that all forward to target.onViewClicked. Those four views are
 * kept here so that unbind can remove their listeners; unbind clears every view field on the
 * target and may run only once.
 */
package com.landanex.aimi.module.marketing.fragment.distribution;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class MarketingDistributionDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private MarketingDistributionDetailFragment target;

    /**
     * Clickable views kept only so unbind can detach their listeners; for ll_pop_date and
     * tv_goto_search these are the only references, as the fragment has no field for them.
     */
    private View view7f0907fe;
    private View view7f0910b4;
    private View view7f0907f5;
    private View view7f091192;

    public MarketingDistributionDetailFragment_ViewBinding(final MarketingDistributionDetailFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field when the id is missing from
        // source or the view has another type, so a layout change shows up at bind time rather
        // than later as a null.
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.tvPopDate = Utils.findRequiredViewAsType(source, R.id.tv_pop_date, "field 'tvPopDate'", TextView.class);
        target.ivPopDate = Utils.findRequiredViewAsType(source, R.id.iv_pop_date, "field 'ivPopDate'", ImageView.class);
        target.tvPopYunshop = Utils.findRequiredViewAsType(source, R.id.tv_pop_yunshop, "field 'tvPopYunshop'", TextView.class);
        target.ivPopYunshop = Utils.findRequiredViewAsType(source, R.id.iv_pop_yunshop, "field 'ivPopYunshop'", ImageView.class);
        // ll_pop_yunshop is both a field and a click target, so it is found once, cast into the
        // field and then given a listener.
        view = Utils.findRequiredView(source, R.id.ll_pop_yunshop, "field 'llPopYunshop' and method 'onViewClicked'");
        target.llPopYunshop = Utils.castView(view, R.id.ll_pop_yunshop, "field 'llPopYunshop'", LinearLayout.class);
        view7f0907fe = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens one menu; the
        // clicked view is passed on, and onViewClicked switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'llPop'", LinearLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.rlTopTitle = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", RelativeLayout.class);
        target.llTopSearch = Utils.findRequiredViewAsType(source, R.id.ll_top_search, "field 'llTopSearch'", LinearLayout.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view7f0910b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound only for clicks; nothing on the fragment is assigned.
        view = Utils.findRequiredView(source, R.id.ll_pop_date, "method 'onViewClicked'");
        view7f0907f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goto_search, "method 'onViewClicked'");
        view7f091192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MarketingDistributionDetailFragment target = this.target;
        // target serves as the bound flag: null means unbind has already run, and calling it again
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the view tree be released while the fragment object
        // lives on.
        target.tvReturn = null;
        target.tvPopDate = null;
        target.ivPopDate = null;
        target.tvPopYunshop = null;
        target.ivPopYunshop = null;
        target.llPopYunshop = null;
        target.llPop = null;
        target.rv = null;
        target.swipe = null;
        target.tvTotal = null;
        target.rlTopTitle = null;
        target.llTopSearch = null;
        target.edtSearch = null;
        target.tvCancel = null;

        // Removing the listeners drops the anonymous classes that hold target, so the views no
        // longer reach the fragment.
        view7f0907fe.setOnClickListener(null);
        view7f0907fe = null;
        view7f0910b4.setOnClickListener(null);
        view7f0910b4 = null;
        view7f0907f5.setOnClickListener(null);
        view7f0907f5 = null;
        view7f091192.setOnClickListener(null);
        view7f091192 = null;
    }
}
