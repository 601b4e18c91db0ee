/*
 * Connects a SalesSettingActivity to its layout. Each field is looked up by id and assigned to the
 * activity, and the nine clickable views listed in CLICKS get debouncing listeners that forward to
 * onViewClicked. The base binding is built first, against the same source view. unbind reverses
 * all of this: it clears the fields, detaches and drops the listeners, then unbinds the base. It
 * may run only once.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.NaviBarActivity_ViewBinding;

/**
 * Binds the sales settings' fields and sends the clicks of its rows and save button to onViewClicked.
 * The base binding handles the navigation bar views.
 */
public class SalesSettingActivity_ViewBinding extends NaviBarActivity_ViewBinding {
    /**
     * The order only decides how clickViews is filled and cleared; adding an id here both binds
     * its click and unbinds it.
     */
    private static final int[] CLICKS = {R.id.rl_is_fqty, R.id.rl_is_vprice, R.id.rl_is_number, R.id.rl_is_qty,
            R.id.rl_must_pay, R.id.tv_save, R.id.ll_shop, R.id.ll_sub_stock, R.id.rl_pay_and_print};
    private SalesSettingActivity target;
    /**
     * Holds each click view so unbind can remove exactly the listeners set here.
     */
    private final View[] clickViews = new View[CLICKS.length];

    public SalesSettingActivity_ViewBinding(SalesSettingActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public SalesSettingActivity_ViewBinding(final SalesSettingActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType fails with the given field text when the id is missing or has
        // another type, so layout and field must agree.
        target.tvCheck_is_fqty = Utils.findRequiredViewAsType(source, R.id.tvCheck_is_fqty, "field 'tvCheck_is_fqty'", TextView.class);
        target.tvCheck_is_vprice = Utils.findRequiredViewAsType(source, R.id.tvCheck_is_vprice, "field 'tvCheck_is_vprice'", TextView.class);
        target.edt_min_num = Utils.findRequiredViewAsType(source, R.id.edt_min_num, "field 'edt_min_num'", EditText.class);
        target.edt_amount_min = Utils.findRequiredViewAsType(source, R.id.edt_amount_min, "field 'edt_amount_min'", EditText.class);
        target.tvCheck_is_qty = Utils.findRequiredViewAsType(source, R.id.tvCheck_is_qty, "field 'tvCheck_is_qty'", TextView.class);
        target.tv_is_number = Utils.findRequiredViewAsType(source, R.id.tv_is_number, "field 'tv_is_number'", TextView.class);
        target.tv_must_pay = Utils.findRequiredViewAsType(source, R.id.tv_must_pay, "field 'tv_must_pay'", TextView.class);
        target.cbSubStock = Utils.findRequiredViewAsType(source, R.id.cb_sub_stock, "field 'cbSubStock'", CheckBox.class);
        target.tvSubStock = Utils.findRequiredViewAsType(source, R.id.tv_sub_stock, "field 'tvSubStock'", TextView.class);
        target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
        target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
        target.llSubStock = Utils.findRequiredViewAsType(source, R.id.ll_sub_stock, "field 'llSubStock'", LinearLayout.class);
        target.mRlPayAndPrint = Utils.findRequiredViewAsType(source, R.id.rl_pay_and_print, "field 'mRlPayAndPrint'", RelativeLayout.class);
        target.mTvPayAndPrint = Utils.findRequiredViewAsType(source, R.id.tv_pay_and_print, "field 'mTvPayAndPrint'", TextView.class);
        for (int i = 0; i < CLICKS.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, CLICKS[i], "method 'onViewClicked'");
            // The debouncing listener ignores repeated clicks that come in quick succession before
            // forwarding one.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // This uses the constructor's final parameter rather than the field, so clicks
                    // reach the activity until unbind removes the listener.
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        SalesSettingActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvCheck_is_fqty = null;
        target.tvCheck_is_vprice = null;
        target.edt_min_num = null;
        target.edt_amount_min = null;
        target.tvCheck_is_qty = null;
        target.tv_is_number = null;
        target.tv_must_pay = null;
        target.cbSubStock = null;
        target.tvSubStock = null;
        target.tvShop = null;
        target.llShop = null;
        target.llSubStock = null;
        target.mRlPayAndPrint = null;
        target.mTvPayAndPrint = null;
        // Listeners are removed before the references are dropped, so no later click reaches the
        // released activity.
        for (int i = 0; i < clickViews.length; i++) {
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
        super.unbind();
    }
}
