/*
 * Wires LoginWayActivity's views: the one-argument constructor searches from the window's decor
 * view, and the main constructor fills the checkbox and notice fields and attaches debouncing
 * click listeners to the three buttons, all forwarding to onViewClicked. unbind clears these
 * fields and listeners, then lets NaviBarActivity_ViewBinding release its own bindings.
 */
package com.landanex.aimi.module.user.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.NaviBarActivity_ViewBinding;

public class LoginWayActivity_ViewBinding extends NaviBarActivity_ViewBinding {

    private LoginWayActivity target;

    /**
     * Button references kept only so unbind can detach their listeners.
     */
    private View phoneLoginView;

    private View wxLoginView;

    private View registerBtnView;

    public LoginWayActivity_ViewBinding(LoginWayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginWayActivity_ViewBinding(final LoginWayActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given type,
        // naming the field in the message.
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCheckBox'", CheckBox.class);
        target.mTvPrivacyTips = Utils.findRequiredViewAsType(source, R.id.tv_privacy_tips, "field 'mTvPrivacyTips'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_phone_login, "method 'onViewClicked'");
        phoneLoginView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
        // re-enable, so a fast double tap opens one screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wx_login, "method 'onViewClicked'");
        wxLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_btn, "method 'onViewClicked'");
        registerBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginWayActivity target = this.target;
        // A second unbind throws; clearing target first marks this binding as spent.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCheckBox = null;
        target.mTvPrivacyTips = null;

        phoneLoginView.setOnClickListener(null);
        phoneLoginView = null;
        wxLoginView.setOnClickListener(null);
        wxLoginView = null;
        registerBtnView.setOnClickListener(null);
        registerBtnView = null;

        super.unbind();
    }
}
