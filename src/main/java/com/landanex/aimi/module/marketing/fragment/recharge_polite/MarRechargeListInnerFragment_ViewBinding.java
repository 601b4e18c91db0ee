/*
 * Binds the views of the MarRechargeListInnerFragment layout into the fragment's fields and sends
 * taps on the two filter bars to onViewClicked. The constructor does the binding, and unbind()
 * clears the fields and listeners once.
 */
package com.landanex.aimi.module.marketing.fragment.recharge_polite;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarRechargeListInnerFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is set to null on unbind, which makes a second unbind fail.
     */
    private MarRechargeListInnerFragment target;

    /**
     * These fields keep the two views that got click listeners so that unbind() can detach them.
     */
    private View view7f090800;
    private View view7f090802;

    public MarRechargeListInnerFragment_ViewBinding(final MarRechargeListInnerFragment target, View source) {
        this.target = target;

        View view;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.tvPopup1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'tvPopup1'", TextView.class);
        target.ivPopup1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'ivPopup1'", ImageView.class);
        // Each filter bar is looked up once and serves both as a field and as a click target.
        view = Utils.findRequiredView(source, R.id.ll_popup_1, "field 'llPopup1' and method 'onViewClicked'");
        target.llPopup1 = Utils.castView(view, R.id.ll_popup_1, "field 'llPopup1'", LinearLayout.class);
        view7f090800 = view;
        // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPopup2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'tvPopup2'", TextView.class);
        target.ivPopup2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'ivPopup2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_popup_2, "field 'llPopup2' and method 'onViewClicked'");
        target.llPopup2 = Utils.castView(view, R.id.ll_popup_2, "field 'llPopup2'", LinearLayout.class);
        view7f090802 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // line is kept as a plain View, so no type cast is needed.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    }

    @Override
    public void unbind() {
        MarRechargeListInnerFragment target = this.target;
        // Throws on a second call because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.swipe = null;
        target.tvPopup1 = null;
        target.ivPopup1 = null;
        target.llPopup1 = null;
        target.tvPopup2 = null;
        target.ivPopup2 = null;
        target.llPopup2 = null;
        target.line = null;

        // Detaching the listeners removes the references they hold to the fragment through target.
        view7f090800.setOnClickListener(null);
        view7f090800 = null;
        view7f090802.setOnClickListener(null);
        view7f090802 = null;
    }
}
