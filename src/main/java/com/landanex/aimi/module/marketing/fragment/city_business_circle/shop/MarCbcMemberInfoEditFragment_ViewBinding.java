/*
 * Wires the views of a layout into the fields of a MarCbcMemberInfoEditFragment and sends clicks
 * on seven of those views to the fragment's single onViewClick handler. The constructor looks up
 * each view under the source view and casts it to the field's type. For each clickable view it
 * also keeps a private reference and installs a listener. The binding can be undone once with
 * unbind, which clears the fragment's fields and detaches every listener through those kept
 * references; a second call throws.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.shop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.FitTextView;
import com.landanex.aimi.shared.widget.LabelTextView;

import me.dkzwm.widget.fet.FormattedEditText;

public class MarCbcMemberInfoEditFragment_ViewBinding implements Unbinder {
    /**
     * Reference to the bound fragment, used by unbind to reach its fields; setting it to null
     * afterwards is what marks the bindings as cleared.
     */
    private MarCbcMemberInfoEditFragment target;

    /**
     * Each of these seven fields holds one view that received a click listener, kept only so
     * unbind can remove that listener later.
     */
    private View view7f091461;
    private View view7f090089;
    private View view7f09022d;
    private View view7f090ad3;
    private View view7f090985;
    private View view7f09145f;
    private View view7f0900cc;

    /**
     * The source view must contain every looked-up id, because each required lookup fails if its
     * view is absent, and the quoted description in each call names the field or method involved
     * in that failure.
     */
    public MarCbcMemberInfoEditFragment_ViewBinding(final MarCbcMemberInfoEditFragment target, View source) {
        this.target = target;

        View view;
        // Looks up the view and casts it in one step, so a view of the wrong type fails here
        // rather than later in the fragment.
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", FitTextView.class);
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        target.mNickNameTv = Utils.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'mNickNameTv'", TextView.class);
        target.mIdentifySignTv = Utils.findRequiredViewAsType(source, R.id.identify_sign_tv, "field 'mIdentifySignTv'", TextView.class);
        // The view is first fetched as a plain View because it serves two purposes: it is cast
        // into the field and it also receives the click listener below.
        view = Utils.findRequiredView(source, R.id.vip_phone_tv, "field 'mVipPhoneTv' and method 'onViewClick'");
        target.mVipPhoneTv = Utils.castView(view, R.id.vip_phone_tv, "field 'mVipPhoneTv'", LabelTextView.class);
        view7f091461 = view;
        // Each listener debounces repeated clicks and forwards the clicked view to the same
        // onViewClick, so that method must tell the seven views apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mVipWechatTv = Utils.findRequiredViewAsType(source, R.id.vip_wechat_tv, "field 'mVipWechatTv'", LabelTextView.class);
        target.mVipAddressTv = Utils.findRequiredViewAsType(source, R.id.vip_address_tv, "field 'mVipAddressTv'", LabelTextView.class);
        target.mIsUpCb = Utils.findRequiredViewAsType(source, R.id.is_up_cb, "field 'mIsUpCb'", CheckBox.class);
        target.mIsPushCb = Utils.findRequiredViewAsType(source, R.id.is_push_cb, "field 'mIsPushCb'", CheckBox.class);
        target.mJobEt = Utils.findRequiredViewAsType(source, R.id.job_et, "field 'mJobEt'", FormattedEditText.class);
        target.mAreaRv = Utils.findRequiredViewAsType(source, R.id.area_rv, "field 'mAreaRv'", RecyclerView.class);
        target.mRightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'mRightIcon'", ImageView.class);
        target.mBeGoodAtEt = Utils.findRequiredViewAsType(source, R.id.be_good_at_et, "field 'mBeGoodAtEt'", FormattedEditText.class);
        target.mSelfIntroductionEt = Utils.findRequiredViewAsType(source, R.id.self_introduction_et, "field 'mSelfIntroductionEt'", FormattedEditText.class);
        target.mDescribeRv = Utils.findRequiredViewAsType(source, R.id.describe_rv, "field 'mDescribeRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.add_describe_rl, "field 'mAddDescribeRl' and method 'onViewClick'");
        target.mAddDescribeRl = Utils.castView(view, R.id.add_describe_rl, "field 'mAddDescribeRl'", RelativeLayout.class);
        view7f090089 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.contract_record_tv, "field 'mContractRecordTv' and method 'onViewClick'");
        target.mContractRecordTv = Utils.castView(view, R.id.contract_record_tv, "field 'mContractRecordTv'", LabelTextView.class);
        view7f09022d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reject_btn, "field 'mRejectBtn' and method 'onViewClick'");
        target.mRejectBtn = Utils.castView(view, R.id.reject_btn, "field 'mRejectBtn'", TextView.class);
        view7f090ad3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pass_btn, "field 'mPassBtn' and method 'onViewClick'");
        target.mPassBtn = Utils.castView(view, R.id.pass_btn, "field 'mPassBtn'", TextView.class);
        view7f090985 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The waiting container is bound as a field only and gets no click handling.
        target.mWaitLl = Utils.findRequiredViewAsType(source, R.id.wait_ll, "field 'mWaitLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.vip_del_btn, "field 'mVipDelBtn' and method 'onViewClick'");
        target.mVipDelBtn = Utils.castView(view, R.id.vip_del_btn, "field 'mVipDelBtn'", TextView.class);
        view7f09145f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The area row is bound for its click alone and has no fragment field, so the private
        // reference below is the only handle unbind has on it.
        view = Utils.findRequiredView(source, R.id.area_ll, "method 'onViewClick'");
        view7f0900cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is nulled, so the fragment's fields can
        // still be cleared after the binding is marked as released.
        MarCbcMemberInfoEditFragment target = this.target;
        // A null target means unbind already ran, so a repeated call fails instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the fragment from holding views after its layout is
        // gone.
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mIvHead = null;
        target.mNickNameTv = null;
        target.mIdentifySignTv = null;
        target.mVipPhoneTv = null;
        target.mVipWechatTv = null;
        target.mVipAddressTv = null;
        target.mIsUpCb = null;
        target.mIsPushCb = null;
        target.mJobEt = null;
        target.mAreaRv = null;
        target.mRightIcon = null;
        target.mBeGoodAtEt = null;
        target.mSelfIntroductionEt = null;
        target.mDescribeRv = null;
        target.mAddDescribeRl = null;
        target.mContractRecordTv = null;
        target.mRejectBtn = null;
        target.mPassBtn = null;
        target.mWaitLl = null;
        target.mVipDelBtn = null;

        // Each anonymous listener captures the fragment, so removing it before dropping the view
        // reference keeps the views from holding the fragment alive. It also stops stray clicks
        // from reaching a fragment whose fields are now null.
        view7f091461.setOnClickListener(null);
        view7f091461 = null;
        view7f090089.setOnClickListener(null);
        view7f090089 = null;
        view7f09022d.setOnClickListener(null);
        view7f09022d = null;
        view7f090ad3.setOnClickListener(null);
        view7f090ad3 = null;
        view7f090985.setOnClickListener(null);
        view7f090985 = null;
        view7f09145f.setOnClickListener(null);
        view7f09145f = null;
        view7f0900cc.setOnClickListener(null);
        view7f0900cc = null;
    }
}
