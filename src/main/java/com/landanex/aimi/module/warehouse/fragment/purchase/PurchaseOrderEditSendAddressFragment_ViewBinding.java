/*
 * Butter Knife view binding for the send-address edit fragment. The constructor looks up each
 * bound view by id, and Utils fails if a required view is missing or has the wrong type. It also
 * attaches debounced click listeners on the region row, the commit button and the delivery-method
 * row, each of which calls onViewClicked. unbind clears the fields and listeners and may run only
 * once.
 */
package com.landanex.aimi.module.warehouse.fragment.purchase;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PurchaseOrderEditSendAddressFragment_ViewBinding implements Unbinder {
    private PurchaseOrderEditSendAddressFragment target;

    /**
     * Views that carry click listeners are kept so unbind can detach those listeners.
     */
    private View view7f090b2b;
    private View view7f0910eb;
    private View view7f090de0;

    public PurchaseOrderEditSendAddressFragment_ViewBinding(final PurchaseOrderEditSendAddressFragment target, View source) {
        this.target = target;

        View view;
        target.mReturnIv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'mReturnIv'", ImageView.class);
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        target.et_consignee = Utils.findRequiredViewAsType(source, R.id.et_consignee, "field 'et_consignee'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.tv_send_type = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tv_send_type'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tvDistrict, "field 'tvDistrict'", TextView.class);

        target.mSendDesTv = Utils.findRequiredViewAsType(source, R.id.send_des_tv, "field 'mSendDesTv'", TextView.class);
        target.mAddressDesTv = Utils.findRequiredViewAsType(source, R.id.address_des_tv, "field 'mAddressDesTv'", TextView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);

        // rlDistrict is both a bound field and a click source, so it is found once, cast for the
        // field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.rlDistrict, "field 'rlDistrict' and method 'onViewClicked'");
        target.rlDistrict = Utils.castView(view, R.id.rlDistrict, "field 'rlDistrict'", RelativeLayout.class);
        view7f090b2b = view;
        // A DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        view7f0910eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.send_rl, "method 'onViewClicked'");
        view7f090de0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PurchaseOrderEditSendAddressFragment target = this.target;
        // A second unbind throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mReturnIv = null;
        target.et_address = null;
        target.et_consignee = null;
        target.et_phone = null;
        target.tv_send_type = null;
        target.tv_name = null;
        target.tvDistrict = null;
        target.mSendDesTv = null;
        target.mAddressDesTv = null;
        target.mTitleTv = null;
        target.rlDistrict = null;

        // Removing the listeners drops their references to the fragment, since each listener
        // captures target.
        view7f090b2b.setOnClickListener(null);
        view7f090b2b = null;
        view7f0910eb.setOnClickListener(null);
        view7f0910eb = null;
        view7f090de0.setOnClickListener(null);
        view7f090de0 = null;
    }
}
