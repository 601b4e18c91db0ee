/*
 * Connects MarPosterStyleFragment to its inflated layout. The constructor looks up eight views by
 * id and stores them in the fragment's fields. It also sends clicks on tv_down_poster and
 * tv_send_customer to onViewClicked through debouncing listeners. unbind undoes this by nulling
 * the fields and detaching both listeners, and a second call throws IllegalStateException.
 */
package com.landanex.aimi.module.marketing.fragment.spellgroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarPosterStyleFragment_ViewBinding implements Unbinder {
    private MarPosterStyleFragment target;

    /**
     * Kept so that unbind can remove the click listeners from the same view instances they were
     * set on.
     */
    private View view7f091152;
    private View view7f09130f;

    public MarPosterStyleFragment_ViewBinding(final MarPosterStyleFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type. A
        // layout change therefore fails at bind time instead of leaving a null field to fail
        // later.
        target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.llAdTxt = Utils.findRequiredViewAsType(source, R.id.ll_ad_txt, "field 'llAdTxt'", LinearLayout.class);
        target.tvTxt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tvTxt'", TextView.class);
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
        target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.tv_down_poster, "method 'onViewClicked'");
        view7f091152 = view;
        // DebouncingOnClickListener ignores clicks that arrive right after a previous one, so a
        // quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send_customer, "method 'onViewClicked'");
        view7f09130f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MarPosterStyleFragment target = this.target;
        // A null target is what marks the bindings as already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivAd = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.llAdTxt = null;
        target.tvTxt = null;
        target.tvRule = null;
        target.ivQrcode = null;
        target.scrollView = null;

        view7f091152.setOnClickListener(null);
        view7f091152 = null;
        view7f09130f.setOnClickListener(null);
        view7f09130f = null;
    }
}
