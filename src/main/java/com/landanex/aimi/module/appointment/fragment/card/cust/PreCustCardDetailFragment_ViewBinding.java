/*
 * Connects PreCustCardDetailFragment's annotated fields and click handler to the views of a given
 * root view, and undoes that in unbind. The constructor looks up each view by id and assigns it to
 * the matching field, then attaches a debounced listener to rl_look_water that calls the
 * fragment's onClick. unbind may run once: it clears the target reference first, then nulls every
 * field and removes the listener.
 */
package com.landanex.aimi.module.appointment.fragment.card.cust;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreCustCardDetailFragment_ViewBinding implements Unbinder {
    private PreCustCardDetailFragment target;

    private View rlLookWater;

    public PreCustCardDetailFragment_ViewBinding(PreCustCardDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent from the
        // layout or the view is not of the given class, naming the field in the message.
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.rlCard = Utils.findRequiredViewAsType(source, R.id.rl_card, "field 'rlCard'", RelativeLayout.class);
        target.tvNameCard = Utils.findRequiredViewAsType(source, R.id.tv_name_card, "field 'tvNameCard'", TextView.class);
        target.tvDayCard = Utils.findRequiredViewAsType(source, R.id.tv_day_card, "field 'tvDayCard'", TextView.class);
        target.tvNoCard = Utils.findRequiredViewAsType(source, R.id.tv_no_card, "field 'tvNoCard'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_look_water, "method 'onClick'");
        // Kept in a field so unbind can remove the listener later.
        rlLookWater = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so a quick double tap opens the water screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        PreCustCardDetailFragment target = this.target;
        // A second unbind call fails here because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.rlCard = null;
        target.tvNameCard = null;
        target.tvDayCard = null;
        target.tvNoCard = null;
        target.tvType = null;
        target.tvDay = null;
        target.tvStatus = null;
        target.tvTime = null;
        target.tvDesc = null;
        target.rv = null;

        rlLookWater.setOnClickListener(null);
        rlLookWater = null;
    }
}
