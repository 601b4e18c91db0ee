/*
 * Connects LoginActivity to its layout. Each view is looked up by ID under a source view, cast to
 * the field's type and stored on the activity. The four clickable views get debouncing listeners
 * that all call onViewClicked. The view references kept here exist so unbind can detach those
 * listeners; unbind clears everything and may run only once per binding.
 */
package com.landanex.aimi.module.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.AuthCodeTextView;
import com.landanex.aimi.module.common.NaviBarActivity_ViewBinding;

public class LoginActivity_ViewBinding extends NaviBarActivity_ViewBinding {
    /**
     * Set by the constructor and nulled by unbind; a null value is how a second unbind is
     * detected.
     */
    private LoginActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners; tv_wx_login and tv_login
     * have no activity field, so these are their only references here.
     */
    private View view7f09118a;
    private View view7f09113c;
    private View view7f09139f;
    private View view7f091189;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // With no explicit root, the activity window's decor view is searched, which covers the
        // whole content set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails when the ID is absent under source, and the quoted text names the
        // field and method in that error. The debouncing listener drops rapid repeat taps before
        // they reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_login_type, "field 'tv_login_type' and method 'onViewClicked'");
        target.tv_login_type = Utils.castView(view, R.id.tv_login_type, "field 'tv_login_type'", TextView.class);
        view7f09118a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onViewClicked'");
        target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", AuthCodeTextView.class);
        view7f09113c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views are stored but get no listeners; LoginActivity drives their text and
        // visibility.
        target.et_identifying_code = Utils.findRequiredViewAsType(source, R.id.et_identifying_code, "field 'et_identifying_code'", EditText.class);
        target.et_phone_email = Utils.findRequiredViewAsType(source, R.id.et_phone_email, "field 'et_phone_email'", EditText.class);
        target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
        target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
        target.ll_account_password = Utils.findRequiredViewAsType(source, R.id.ll_account_password, "field 'll_account_password'", LinearLayout.class);
        target.ll_identifying_code = Utils.findRequiredViewAsType(source, R.id.ll_identifying_code, "field 'll_identifying_code'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_wx_login, "method 'onViewClicked'");
        view7f09139f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
        view7f091189 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // The target is cleared before anything else, so a repeated call fails here instead of
        // touching views already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_login_type = null;
        target.tv_get_code = null;
        target.et_identifying_code = null;
        target.et_phone_email = null;
        target.et_account = null;
        target.et_password = null;
        target.ll_account_password = null;
        target.ll_identifying_code = null;

        view7f09118a.setOnClickListener(null);
        view7f09118a = null;
        view7f09113c.setOnClickListener(null);
        view7f09113c = null;
        view7f09139f.setOnClickListener(null);
        view7f09139f = null;
        view7f091189.setOnClickListener(null);
        view7f091189 = null;

        // Base-class bindings are released last, after this class's own.
        super.unbind();
    }
}
