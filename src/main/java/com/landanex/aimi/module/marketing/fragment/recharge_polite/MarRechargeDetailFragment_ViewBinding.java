/*
 * Looks up the views of the MarRechargeDetailFragment layout in the given root view and stores
 * them in the fragment's fields. It also routes taps on four views to the fragment's onViewClicked
 * through debouncing listeners. The constructor does all the binding. unbind() then clears the
 * fields and detaches those listeners, and it may run only once per binding.
 */
package com.landanex.aimi.module.marketing.fragment.recharge_polite;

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

public class MarRechargeDetailFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind() sets it to null, and a null value marks the bindings as
     * already cleared.
     */
    private MarRechargeDetailFragment target;

    /**
     * Each of these four fields holds one view that was given a click listener, so that unbind()
     * can remove exactly those listeners again.
     */
    private View view7f0907fe;
    private View view7f0910b4;
    private View view7f0907f5;
    private View view7f091192;

    public MarRechargeDetailFragment_ViewBinding(final MarRechargeDetailFragment target, View source) {
        this.target = target;

        View view;
        // If the id is missing from source or the view is not the requested type, the lookup fails
        // with an exception that names the quoted field.
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.tvPopDate = Utils.findRequiredViewAsType(source, R.id.tv_pop_date, "field 'tvPopDate'", TextView.class);
        target.ivPopDate = Utils.findRequiredViewAsType(source, R.id.iv_pop_date, "field 'ivPopDate'", ImageView.class);
        target.tvPopYunshop = Utils.findRequiredViewAsType(source, R.id.tv_pop_yunshop, "field 'tvPopYunshop'", TextView.class);
        target.ivPopYunshop = Utils.findRequiredViewAsType(source, R.id.iv_pop_yunshop, "field 'ivPopYunshop'", ImageView.class);
        // This view is both a field and a click target, so it is looked up once, cast into the
        // field, and then reused for the listener.
        view = Utils.findRequiredView(source, R.id.ll_pop_yunshop, "field 'llPopYunshop' and method 'onViewClicked'");
        target.llPopYunshop = Utils.castView(view, R.id.ll_pop_yunshop, "field 'llPopYunshop'", LinearLayout.class);
        view7f0907fe = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so onViewClicked is not entered
        // twice for a double tap.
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
        // This view and tv_goto_search have no field in the fragment; only their listeners are
        // set, and the field here is the only reference kept for unbinding.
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
        MarRechargeDetailFragment target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        // The anonymous listeners capture target, so detaching them stops these views from keeping
        // the fragment reachable after unbinding.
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
