/*
 * Connects SysBuyWebActivity's back icon, title text and WebView to their layout ids and routes
 * clicks on the first two to onViewClicked. It keeps its own references to the two clickable
 * views, so unbind can still detach their listeners after it clears the activity's fields.
 */
package com.landanex.aimi.module.setting.activity.sysbuy;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SysBuyWebActivity_ViewBinding implements Unbinder {
    private SysBuyWebActivity target;

    /**
     * Held apart from the activity's fields because unbind nulls those before it removes the
     * listeners.
     */
    private View viewTitleReturnIv;
    private View viewTitleContentTv;

    public SysBuyWebActivity_ViewBinding(SysBuyWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SysBuyWebActivity_ViewBinding(final SysBuyWebActivity target, View source) {
        this.target = target;

        View view;
        // The view is looked up once and then cast, so the same view serves as both the field and
        // the click source. The message names both, so a missing id reports what depended on it.
        view = Utils.findRequiredView(source, R.id.title_return_iv, "field 'mTitleReturnIv' and method 'onViewClicked'");
        target.mTitleReturnIv = Utils.castView(view, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        viewTitleReturnIv = view;
        // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap does not
        // call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv' and method 'onViewClicked'");
        target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        viewTitleContentTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Fails if the id is missing from the layout or the view there is not a WebView.
        target.mAboutWeb = Utils.findRequiredViewAsType(source, R.id.about_web, "field 'mAboutWeb'", WebView.class);
    }

    @Override
    public void unbind() {
        SysBuyWebActivity target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mAboutWeb = null;

        // Removing the listeners releases their hold on target, which the anonymous listeners
        // capture from the constructor.
        viewTitleReturnIv.setOnClickListener(null);
        viewTitleReturnIv = null;
        viewTitleContentTv.setOnClickListener(null);
        viewTitleContentTv = null;
    }
}
