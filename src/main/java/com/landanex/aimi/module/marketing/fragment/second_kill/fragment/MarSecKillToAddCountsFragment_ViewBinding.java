/*
 * Connects the fragment's fields to the views in its layout and routes clicks on four views to
 * onViewClick, using ButterKnife helpers. The constructor looks up each required view by id and
 * assigns it to the target; the four clickable views are also kept in fields so that unbind can
 * detach their listeners. unbind clears every reference and may run only once; a second call
 * throws IllegalStateException.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class MarSecKillToAddCountsFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; set to null by unbind to mark the binding as cleared.
     */
    private MarSecKillToAddCountsFragment target;

    /**
     * Clickable views, kept so that unbind can remove their listeners.
     */
    private View view2131299414;
    private View view2131299423;
    private View view2131299471;
    private View view2131301211;

    public MarSecKillToAddCountsFragment_ViewBinding(final MarSecKillToAddCountsFragment target,
            View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing from the layout or the view has
        // another type; the text names the field in that error.
        target.mTvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'mTvReturn'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
        target.mTvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'mTvShop'", TextView.class);
        target.mTvUsable = Utils.findRequiredViewAsType(source, R.id.tv_usable, "field 'mTvUsable'", TextView.class);
        target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mTvSign'", TextView.class);
        target.mEdtExchange = Utils.findRequiredViewAsType(source, R.id.edt_exchange, "field 'mEdtExchange'", FormattedEditText.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mEdtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'mEdtRemark'", FormattedEditText.class);
        target.tvSelectType = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
        // rl_select_type is both a field and a click source, so it is found once and then cast,
        // rather than looked up twice.
        view = Utils.findRequiredView(source, R.id.rl_select_type, "field 'rlSelectType' and method 'onViewClick'");
        target.rlSelectType = Utils.castView(view, R.id.rl_select_type, "field 'rlSelectType'", RelativeLayout.class);
        view2131299414 = view;
        // DebouncingOnClickListener drops a second click that comes before the first has been
        // handled, which keeps tv_sure from posting twice on a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // rl_shop, rl_type and tv_sure have no field, only the shared click handler; onViewClick
        // tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.rl_shop, "method 'onViewClick'");
        view2131299423 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_type, "method 'onViewClick'");
        view2131299471 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClick'");
        view2131301211 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MarSecKillToAddCountsFragment target = this.target;
        // Guards against a second unbind, since target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvReturn = null;
        target.mTvName = null;
        target.mTvCompany = null;
        target.mTvShop = null;
        target.mTvUsable = null;
        target.mTvSign = null;
        target.mEdtExchange = null;
        target.mTvType = null;
        target.mEdtRemark = null;
        target.tvSelectType = null;
        target.rlSelectType = null;

        // Listeners are removed so that these views no longer hold a reference to the fragment.
        view2131299414.setOnClickListener(null);
        view2131299414 = null;
        view2131299423.setOnClickListener(null);
        view2131299423 = null;
        view2131299471.setOnClickListener(null);
        view2131299471 = null;
        view2131301211.setOnClickListener(null);
        view2131301211 = null;
    }
}
