/*
 * Binds the views of a fragment layout into that fragment's fields and sends clicks on six of them
 * to the fragment's single onViewClicked handler. The constructor looks up each id in the source
 * view, casts it and writes it into the target. For clickable views it also keeps the raw view in
 * a private field, so that unbind can later detach the listeners and then clear everything. The
 * constructor must run before unbind, and unbind may run only once per instance.
 */
package com.landanex.aimi.module.storehouse.fragment.cart;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class StoreHouseOrderEditSendAddressFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views; unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    private StoreHouseOrderEditSendAddressFragment target;

    /**
     * Clickable views are kept here only so unbind can remove their listeners; two of them
     * (tv_commit and send_rl) have no matching field on the fragment.
     */
    private View rlDistrictView;
    private View llAreaView;
    private View tvBatchView;
    private View saveAndAddBtnView;
    private View tvCommitView;
    private View sendRlView;

    public StoreHouseOrderEditSendAddressFragment_ViewBinding(final StoreHouseOrderEditSendAddressFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from source or the view has another
        // type, and the quoted text names the field in the error message. The returnTv id is bound
        // as an ImageView.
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
        // A clickable view is found once as a plain View, so the same instance can be cast into
        // the field, kept for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.rlDistrict, "field 'rlDistrict' and method 'onViewClicked'");
        target.rlDistrict = Utils.castView(view, R.id.rlDistrict, "field 'rlDistrict'", RelativeLayout.class);
        rlDistrictView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click is still
        // pending, so a fast double tap reaches onViewClicked once; the handler tells the views
        // apart by p0's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCommonSendLl = Utils.findRequiredViewAsType(source, R.id.common_send_ll, "field 'mCommonSendLl'", LinearLayout.class);
        target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", FormattedEditText.class);
        target.mRvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'mRvArea'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_area, "field 'mLlArea' and method 'onViewClicked'");
        target.mLlArea = Utils.castView(view, R.id.ll_area, "field 'mLlArea'", LinearLayout.class);
        llAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_batch, "field 'mTvBatch' and method 'onViewClicked'");
        target.mTvBatch = Utils.castView(view, R.id.tv_batch, "field 'mTvBatch'", TextView.class);
        tvBatchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRvLine = Utils.findRequiredViewAsType(source, R.id.rv_line, "field 'mRvLine'", RecyclerView.class);
        target.mEdtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'mEdtRemark'", FormattedEditText.class);
        target.mDeliveryAddLineLl = Utils.findRequiredViewAsType(source, R.id.delivery_add_line_ll, "field 'mDeliveryAddLineLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.save_and_add_btn, "field 'mSaveAndAddBtn' and method 'onViewClicked'");
        target.mSaveAndAddBtn = Utils.castView(view, R.id.save_and_add_btn, "field 'mSaveAndAddBtn'", TextView.class);
        saveAndAddBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mNameAndCompanyRl = Utils.findRequiredViewAsType(source, R.id.name_and_company_rl, "field 'mNameAndCompanyRl'", RelativeLayout.class);
        // The fragment has no field for tv_commit, so only the listener is wired, and the
        // description names just the method.
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.send_rl, "method 'onViewClicked'");
        sendRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field first makes a repeat call throw
        // IllegalStateException instead of clearing views a second time.
        StoreHouseOrderEditSendAddressFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's references lets the views be collected once the view hierarchy
        // is gone, even if the fragment object stays alive.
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
        target.mCommonSendLl = null;
        target.mEdtName = null;
        target.mRvArea = null;
        target.mLlArea = null;
        target.mTvBatch = null;
        target.mRvLine = null;
        target.mEdtRemark = null;
        target.mDeliveryAddLineLl = null;
        target.mSaveAndAddBtn = null;
        target.mNameAndCompanyRl = null;

        // Each anonymous listener captures target, so the listener is detached before the stored
        // view reference is dropped; otherwise the view would keep the fragment reachable.
        rlDistrictView.setOnClickListener(null);
        rlDistrictView = null;
        llAreaView.setOnClickListener(null);
        llAreaView = null;
        tvBatchView.setOnClickListener(null);
        tvBatchView = null;
        saveAndAddBtnView.setOnClickListener(null);
        saveAndAddBtnView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
        sendRlView.setOnClickListener(null);
        sendRlView = null;
    }
}
