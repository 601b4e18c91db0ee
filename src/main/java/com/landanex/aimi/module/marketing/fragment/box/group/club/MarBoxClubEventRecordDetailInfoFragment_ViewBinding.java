/*
 * Connects MarBoxClubEventRecordDetailInfoFragment to its layout by finding seven text views by id
 * in the given root and storing them in the fragment's fields. unbind clears them again.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarBoxClubEventRecordDetailInfoFragment_ViewBinding implements Unbinder {
    private MarBoxClubEventRecordDetailInfoFragment target;

    public MarBoxClubEventRecordDetailInfoFragment_ViewBinding(MarBoxClubEventRecordDetailInfoFragment target, View source) {
        this.target = target;

        // A missing id, or a view of another type, makes the lookup throw with the field name in
        // the message, so the layout and the fields must stay in step.
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvYunshop = Utils.findRequiredViewAsType(source, R.id.tv_yunshop, "field 'tvYunshop'", TextView.class);
        target.tvClub = Utils.findRequiredViewAsType(source, R.id.tv_club, "field 'tvClub'", TextView.class);
        target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local before clearing it lets a second unbind be detected and
        // rejected with an exception.
        MarBoxClubEventRecordDetailInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.tvMoney = null;
        target.tvTime = null;
        target.tvYunshop = null;
        target.tvClub = null;
        target.tvBuy = null;
        target.tvNo = null;
    }
}
