/*
 * Finds the notification screen's views in a root view, stores them in the activity's fields, and
 * clears those fields on unbind. Unlike the shop info binding, it has no parent binding and
 * attaches no listeners. The activity wires its own clicks and checkbox pairing in initListener,
 * which needs these fields already set. Each lookup throws if the id is missing or the view has
 * another type.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class CloudShopNotificationActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind is detected.
     */
    private CloudShopNotificationActivity target;

    public CloudShopNotificationActivity_ViewBinding(CloudShopNotificationActivity target) {
        // With the decor view as the root, views are only found once setContentView has run, which
        // onCreate does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public CloudShopNotificationActivity_ViewBinding(CloudShopNotificationActivity target, View source) {
        this.target = target;

        // The quoted field name appears only in the error raised when the view is missing.
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mCustomerNotifyCb = Utils.findRequiredViewAsType(source, R.id.customer_notify_cb, "field 'mCustomerNotifyCb'", CheckBox.class);
        target.mCustomerNotifySoundCb = Utils.findRequiredViewAsType(source, R.id.customer_notify_sound_cb, "field 'mCustomerNotifySoundCb'", CheckBox.class);
        target.mSaleOrderNotifyCb = Utils.findRequiredViewAsType(source, R.id.sale_order_notify_cb, "field 'mSaleOrderNotifyCb'", CheckBox.class);
        target.mSaleOrderNotifySoundCb = Utils.findRequiredViewAsType(source, R.id.sale_order_notify_sound_cb, "field 'mSaleOrderNotifySoundCb'", CheckBox.class);
        target.mProOrderNotifyCb = Utils.findRequiredViewAsType(source, R.id.pro_order_notify_cb, "field 'mProOrderNotifyCb'", CheckBox.class);
        target.mProOrderNotifySoundCb = Utils.findRequiredViewAsType(source, R.id.pro_order_notify_sound_cb, "field 'mProOrderNotifySoundCb'", CheckBox.class);
        target.mPreOrderNotifyCb = Utils.findRequiredViewAsType(source, R.id.pre_order_notify_cb, "field 'mPreOrderNotifyCb'", CheckBox.class);
        target.mPreOrderNotifySoundCb = Utils.findRequiredViewAsType(source, R.id.pre_order_notify_sound_cb, "field 'mPreOrderNotifySoundCb'", CheckBox.class);
        target.mNotificationSaveBtn = Utils.findRequiredViewAsType(source, R.id.notification_save_btn, "field 'mNotificationSaveBtn'", TextView.class);
        // The two section rows are looked up like the other views whether or not onCreate makes
        // them visible, so they must exist in the layout.
        target.mSaleRemindLl = Utils.findRequiredViewAsType(source, R.id.sale_remind_ll, "field 'mSaleRemindLl'", LinearLayout.class);
        target.mPreRemindLl = Utils.findRequiredViewAsType(source, R.id.pre_remind_ll, "field 'mPreRemindLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CloudShopNotificationActivity target = this.target;
        // Fails on a second call because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views; listeners attached in
        // initListener are not touched here.
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mCustomerNotifyCb = null;
        target.mCustomerNotifySoundCb = null;
        target.mSaleOrderNotifyCb = null;
        target.mSaleOrderNotifySoundCb = null;
        target.mProOrderNotifyCb = null;
        target.mProOrderNotifySoundCb = null;
        target.mPreOrderNotifyCb = null;
        target.mPreOrderNotifySoundCb = null;
        target.mNotificationSaveBtn = null;
        target.mSaleRemindLl = null;
        target.mPreRemindLl = null;
    }
}
