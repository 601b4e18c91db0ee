/*
 * Butter Knife view binding for a fragment's send-address editing screen. The constructor looks up
 * each required view in the fragment's root view by resource id, stores it in a field of the
 * fragment, and attaches debounced click listeners to six of those views. Every listener forwards
 * to the fragment's single onViewClicked method. The listener-bearing views are also kept in this
 * object so that unbind can clear the fragment's fields and detach the listeners. Bind once after
 * the layout is inflated, and call unbind once when the views are released.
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

public class StoreHouseMergeEditSendAddressFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value here means the bindings were already cleared.
     */
    private StoreHouseMergeEditSendAddressFragment target;

    /**
     * Kept only so unbind can remove the click listeners from these six views, including the two
     * that have no fragment field.
     */
    private View rlDistrictView;
    private View llAreaView;
    private View tvBatchView;
    private View saveAndAddBtnView;
    private View tvCommitView;
    private View sendRlView;

    /**
     * Every lookup is required: a missing id or a view of the wrong class throws, so the layout
     * must contain all ids used below or binding fails partway through.
     */
    public StoreHouseMergeEditSendAddressFragment_ViewBinding(final StoreHouseMergeEditSendAddressFragment target, View source) {
        this.target = target;

        // The quoted description only appears in the exception message when the lookup fails. It
        // names the fragment field that could not be bound.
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
        // One local is reused for each view that gets a listener. It must be copied into its field
        // before the next lookup overwrites it.
        View view;
        // The plain lookup comes first so that the raw View stays available for the listener. The
        // cast to the field's type happens afterwards.
        target.rlDistrict = Utils.castView(view = Utils.findRequiredView(source, R.id.rlDistrict, "field 'rlDistrict' and method 'onViewClicked'"), R.id.rlDistrict, "field 'rlDistrict'", RelativeLayout.class);
        rlDistrictView = view;
        // Butter Knife's debouncing listener drops a click that arrives before it re-enables
        // itself on the main thread. This guards against double taps on any of these views.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same method, so onViewClicked has to tell the views
                // apart by the id of the clicked view p0.
                target.onViewClicked(p0);
            }
        });
        target.mCommonSendLl = Utils.findRequiredViewAsType(source, R.id.common_send_ll, "field 'mCommonSendLl'", LinearLayout.class);
        target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", FormattedEditText.class);
        target.mRvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'mRvArea'", RecyclerView.class);
        target.mLlArea = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_area, "field 'mLlArea' and method 'onViewClicked'"), R.id.ll_area, "field 'mLlArea'", LinearLayout.class);
        llAreaView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvBatch = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_batch, "field 'mTvBatch' and method 'onViewClicked'"), R.id.tv_batch, "field 'mTvBatch'", TextView.class);
        tvBatchView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRvLine = Utils.findRequiredViewAsType(source, R.id.rv_line, "field 'mRvLine'", RecyclerView.class);
        target.mEdtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'mEdtRemark'", FormattedEditText.class);
        target.mDeliveryAddLineLl = Utils.findRequiredViewAsType(source, R.id.delivery_add_line_ll, "field 'mDeliveryAddLineLl'", LinearLayout.class);
        target.mSaveAndAddBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.save_and_add_btn, "field 'mSaveAndAddBtn' and method 'onViewClicked'"), R.id.save_and_add_btn, "field 'mSaveAndAddBtn'", TextView.class);
        saveAndAddBtnView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mNameAndCompanyRl = Utils.findRequiredViewAsType(source, R.id.name_and_company_rl, "field 'mNameAndCompanyRl'", RelativeLayout.class);
        // The commit view has no field in the fragment. It is looked up only to attach the click
        // handler.
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        tvCommitView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The send row is bound the same way: the click handler is attached, but the view is not
        // stored on the fragment.
        view = Utils.findRequiredView(source, R.id.send_rl, "method 'onViewClicked'");
        sendRlView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is nulled before the views are cleared. A
        // later call then sees null and fails fast.
        StoreHouseMergeEditSendAddressFragment target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's references lets the views be collected while the fragment
        // instance itself is still alive.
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

        // Removing each listener drops the anonymous listener objects, which capture the fragment.
        // After that, the views no longer keep the fragment reachable.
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
