/*
 * Wires the back and WeChat auth views of WxLoginActivity to onViewClicked through debouncing
 * listeners, on top of the parent binding's own setup, and removes those listeners on unbind.
 */
package com.landanex.aimi.module.user.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.NaviBarActivity_ViewBinding;

public class WxLoginActivity_ViewBinding extends NaviBarActivity_ViewBinding {
    private WxLoginActivity target;

    /**
     * These views are kept so that unbind can detach their listeners.
     */
    private View view7f090669;
    private View view7f0913eb;

    @UiThread
    public WxLoginActivity_ViewBinding(WxLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WxLoginActivity_ViewBinding(final WxLoginActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f090669 = view;
        // DebouncingOnClickListener drops a click that follows another before the debounce resets,
        // so one quick double tap cannot request a login code twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wx_auth, "method 'onViewClicked'");
        view7f0913eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {

        // A second unbind throws. This class's listeners are removed before the parent binding
        // unbinds its own part.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        view7f090669.setOnClickListener(null);
        view7f090669 = null;
        view7f0913eb.setOnClickListener(null);
        view7f0913eb = null;

        super.unbind();
    }
}
