/*
 * Looks up the verification page's three required text views by id and assigns them to the
 * fragment. unbind nulls them again and throws if it is called a second time.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.vip;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarSecKillGroupVipMemberNameVerifyFragment_ViewBinding implements Unbinder {
    private MarSecKillGroupVipMemberNameVerifyFragment target;

    public MarSecKillGroupVipMemberNameVerifyFragment_ViewBinding(MarSecKillGroupVipMemberNameVerifyFragment target, View source) {
        this.target = target;

        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    }

    @Override
    public void unbind() {
        MarSecKillGroupVipMemberNameVerifyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.tvName = null;
        target.tvIdcard = null;
    }
}
