/*
 * Wires the fragment to its inflated layout. The constructor looks up each view by id, stores it
 * in the fragment's fields, and attaches click listeners to the two popup containers that forward
 * to onViewClicked. unbind undoes all of this. It clears the fields and the listeners, and it can
 * succeed only once per binding.
 */
package com.landanex.aimi.module.sale.fragment.distribution;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleAllCustomerDistributionNoteInnerFragment_ViewBinding implements Unbinder{
    /**
     * Held until unbind; null marks a binding that has already been cleared.
     */
    private SaleAllCustomerDistributionNoteInnerFragment target;

    /**
     * The two clickable containers are kept only so unbind can remove their listeners.
     */
    private View viewLlPopupYunshop;
    private View viewLlPopupTime;

    public SaleAllCustomerDistributionNoteInnerFragment_ViewBinding(final SaleAllCustomerDistributionNoteInnerFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout or the view has the wrong type; the quoted
        // text names the field in the error.
        target.tvPopupYunshop = Utils.findRequiredViewAsType(source, R.id.tv_popup_yunshop, "field 'tvPopupYunshop'", TextView.class);
        target.ivPopupYunshop = Utils.findRequiredViewAsType(source, R.id.iv_popup_yunshop, "field 'ivPopupYunshop'", ImageView.class);
        target.tvPopupTime = Utils.findRequiredViewAsType(source, R.id.tv_popup_time, "field 'tvPopupTime'", TextView.class);
        target.ivPopupTime = Utils.findRequiredViewAsType(source, R.id.iv_popup_time, "field 'ivPopupTime'", ImageView.class);
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_popup_yunshop, "method 'onViewClicked'");
        viewLlPopupYunshop = view;
        // A debouncing listener drops rapid repeated clicks, so one tap opens only one menu.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_popup_time, "method 'onViewClicked'");
        viewLlPopupTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SaleAllCustomerDistributionNoteInnerFragment target = this.target;
        // A second call to unbind throws instead of failing silently.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");


        this.target = null;


        target.tvPopupYunshop = null;
        target.ivPopupYunshop = null;
        target.tvPopupTime = null;
        target.ivPopupTime = null;
        target.vLine = null;
        target.rv = null;
        target.swipe = null;


        // Removing the listeners drops their references to the fragment, so the views no longer
        // hold on to it.
        viewLlPopupYunshop.setOnClickListener(null);
        viewLlPopupYunshop = null;
        viewLlPopupTime.setOnClickListener(null);
        viewLlPopupTime = null;
    }
}
