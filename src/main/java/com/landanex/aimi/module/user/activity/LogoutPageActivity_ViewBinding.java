/*
 * Binds LogoutPageActivity's title and button views by id into its fields and clears them on
 * unbind; it attaches no click listeners, since the activity sets those itself in initListener.
 */
package com.landanex.aimi.module.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.FitTextView;

public class LogoutPageActivity_ViewBinding implements Unbinder {

    private LogoutPageActivity target;

    public LogoutPageActivity_ViewBinding(LogoutPageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LogoutPageActivity_ViewBinding(LogoutPageActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent from the source view or the view has the wrong
        // type.
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", FitTextView.class);
        target.mApplyLogoutBtn = Utils.findRequiredViewAsType(source, R.id.apply_logout_btn, "field 'mApplyLogoutBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        LogoutPageActivity target = this.target;
        // Calling unbind twice throws; target is cleared before the fields so a later call finds
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mApplyLogoutBtn = null;
    }
}
