/*
 * Binds LoginByPasswordActivity's header, password field and three tappable texts from the given
 * root, routing each tap through a debouncing listener to onViewClick. unbind nulls the fields and
 * detaches the listeners, and fails if called a second time.
 */
package com.landanex.aimi.module.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.NaviBarActivity_ViewBinding;
import com.landanex.aimi.module.user.widget.LoginHeadView;

public class LoginByPasswordActivity_ViewBinding extends NaviBarActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; the null check in unbind relies on that.
     */
    private LoginByPasswordActivity target;

    /**
     * Held only so unbind can detach their listeners; txtAuthCodeLogin has no field on the
     * activity.
     */
    private View view7f0913bd;
    private View view7f0913b7;
    private View view7f0913af;

    public LoginByPasswordActivity_ViewBinding(LoginByPasswordActivity target) {
        // Uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    public LoginByPasswordActivity_ViewBinding(final LoginByPasswordActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The header and password field are looked up and cast in one step, and take no listener.
        target.loginHeadView = Utils.findRequiredViewAsType(source, R.id.loginHeadView, "field 'loginHeadView'", LoginHeadView.class);
        target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", TextView.class);
        // A view bound to both a field and a method is found once, then cast for the field and
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.txtWxAuth, "field 'txtWxAuth' and method 'onViewClick'");
        target.txtWxAuth = Utils.castView(view, R.id.txtWxAuth, "field 'txtWxAuth'", TextView.class);
        view7f0913bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtLogin, "field 'txtLogin' and method 'onViewClick'");
        target.txtLogin = Utils.castView(view, R.id.txtLogin, "field 'txtLogin'", TextView.class);
        view7f0913b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtAuthCodeLogin, "method 'onViewClick'");
        view7f0913af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginByPasswordActivity target = this.target;
        // A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginHeadView = null;
        target.edtPassword = null;
        target.txtWxAuth = null;
        target.txtLogin = null;

        view7f0913bd.setOnClickListener(null);
        view7f0913bd = null;
        view7f0913b7.setOnClickListener(null);
        view7f0913b7 = null;
        view7f0913af.setOnClickListener(null);
        view7f0913af = null;

        // Parent bindings are released after this class's own.
        super.unbind();
    }
}
