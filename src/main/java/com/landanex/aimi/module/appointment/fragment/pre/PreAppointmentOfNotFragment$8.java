/*
 * Builds the right-side filter drawer. The cancel, commit and reset views get their click
 * listeners. The expiring-soon and no-consumption sections each get a grid of options, but only
 * when the fragment's matching list has entries. Each section's adapter starts from the pending
 * id, and item taps change only the pending values, which commit later applies.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.module.appointment.adapter.project.ScreenAdapter;

import per.goweii.anylayer.Layer;

class PreAppointmentOfNotFragment$8 implements Layer.DataBinder {
    @Override
    public void bindData(@NonNull Layer layer) {
        final TextView tv_cancel = layer.getView(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new PreAppointmentOfNotFragment$8$1(this, layer));

        //即将过期
        final TextView tv_1 = layer.getView(R.id.tv_1);
        tv_1.setText("即将过期");
        LinearLayout ll_1 = layer.getView(R.id.ll_1);
        // initAllMenuData fills both lists only after a reply that carries a config, so before
        // that both sections stay hidden.
        if (fragment.screenOverList.size() > 0) {
            ll_1.setVisibility(View.VISIBLE);
            RecyclerView rv_1 = layer.getView(R.id.rv_1);
            // The adapter shares screenOverList, so the tap handler's pos indexes the same
            // entries.
            final ScreenAdapter adapterOver = new ScreenAdapter(fragment.screenOverList, fragment.mTempOverId);
            RecyclerViewHelper.initRecyclerViewG(fragment.mActivity, rv_1, adapterOver, 2);
            adapterOver.setOnItemChildClickListener(new PreAppointmentOfNotFragment$8$2(this, adapterOver));
        } else {
            ll_1.setVisibility(View.GONE);
        }

        //无消费记录
        final TextView tv_2 = layer.getView(R.id.tv_2);
        tv_2.setText("无消费记录");
        LinearLayout ll_2 = layer.getView(R.id.ll_2);
        if (fragment.screenMoreList.size() > 0) {
            ll_2.setVisibility(View.VISIBLE);
            RecyclerView rv_2 = layer.getView(R.id.rv_2);
            // The no-consumption section uses the same arrangement, with screenMoreList and the
            // pending more id.
            final ScreenAdapter adapterMore = new ScreenAdapter(fragment.screenMoreList, fragment.mTempMoreId);
            RecyclerViewHelper.initRecyclerViewG(fragment.mActivity, rv_2, adapterMore, 2);
            adapterMore.setOnItemChildClickListener(new PreAppointmentOfNotFragment$8$3(this, adapterMore));
        } else {
            ll_2.setVisibility(View.GONE);
        }

        final TextView tv_commit = layer.getView(R.id.tv_commit);
        // Commit applies the pending values and reloads; reset clears the committed filters and
        // reloads.
        tv_commit.setOnClickListener(new PreAppointmentOfNotFragment$8$4(this, layer));
        final TextView tv_reset = layer.getView(R.id.tv_reset);
        tv_reset.setOnClickListener(new PreAppointmentOfNotFragment$8$5(this, layer));
    }
    final PreAppointmentOfNotFragment fragment;

    PreAppointmentOfNotFragment$8(PreAppointmentOfNotFragment fragment) {
        this.fragment = fragment;
    }
}
