/*
 * Binds the price edit screen's widgets and clicks: each required view is looked up under the
 * given root and stored as a typed reference in the activity, and clicks on eight of the views are
 * routed to the activity's onClickViewed. The binder also keeps those eight click views so unbind
 * can detach their listeners and drop both sets of references. A null target marks the binder as
 * spent, so each instance supports a single unbind.
 */
package com.landanex.aimi.module.sale.activity.bills;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleCloudBillUpdateAmountActivity_ViewBinding implements Unbinder {
    private SaleCloudBillUpdateAmountActivity target;

    /**
     * Held only so unbind can remove the listeners; mUpdateAmountLlView and mUpdateEmsLlView have
     * no matching field in the activity.
     */
    private View mTitleReturnIvView;
    private View mTitleContentTvView;
    private View mEmsAmountTvView;
    private View mCancelUpdateBtnView;
    private View mSureUpdateBtnView;
    private View mDiscountAmountEtView;
    private View mUpdateAmountLlView;
    private View mUpdateEmsLlView;

    /**
     * Searches the whole decor view, so the layout must already be set when this runs.
     */
    public SaleCloudBillUpdateAmountActivity_ViewBinding(SaleCloudBillUpdateAmountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous click listeners can capture it.
     */
    public SaleCloudBillUpdateAmountActivity_ViewBinding(final SaleCloudBillUpdateAmountActivity target, View source) {
        this.target = target;

        View view;
        // A view that has both a field and a click binding is found once with findRequiredView and
        // then cast with castView. A missing id or a wrong widget type throws, and the description
        // names both the field and the method.
        view = Utils.findRequiredView(source, R.id.title_return_iv, "field 'mTitleReturnIv' and method 'onClickViewed'");
        target.mTitleReturnIv = Utils.castView(view, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        mTitleReturnIvView = view;
        // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs on
        // the main thread. In Butter Knife that enabled flag is static, so all eight listeners
        // share it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickViewed(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv' and method 'onClickViewed'");
        target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        mTitleContentTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickViewed(p0);
            }
        });
        // Display-only views get one typed lookup and no listener.
        target.mOrderAmountTv = Utils.findRequiredViewAsType(source, R.id.order_amount_tv, "field 'mOrderAmountTv'", TextView.class);
        target.mOriginAmountTv = Utils.findRequiredViewAsType(source, R.id.origin_amount_tv, "field 'mOriginAmountTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ems_amount_tv, "field 'mEmsAmountTv' and method 'onClickViewed'");
        target.mEmsAmountTv = Utils.castView(view, R.id.ems_amount_tv, "field 'mEmsAmountTv'", TextView.class);
        mEmsAmountTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickViewed(p0);
            }
        });
        target.mCouponsTv = Utils.findRequiredViewAsType(source, R.id.coupons_tv, "field 'mCouponsTv'", TextView.class);
        target.mUpdateAfterAmountTv = Utils.findRequiredViewAsType(source, R.id.update_after_amount_tv, "field 'mUpdateAfterAmountTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancel_update_btn, "field 'mCancelUpdateBtn' and method 'onClickViewed'");
        target.mCancelUpdateBtn = Utils.castView(view, R.id.cancel_update_btn, "field 'mCancelUpdateBtn'", TextView.class);
        mCancelUpdateBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickViewed(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure_update_btn, "field 'mSureUpdateBtn' and method 'onClickViewed'");
        target.mSureUpdateBtn = Utils.castView(view, R.id.sure_update_btn, "field 'mSureUpdateBtn'", TextView.class);
        mSureUpdateBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickViewed(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.discount_amount_et, "field 'mDiscountAmountEt' and method 'onClickViewed'");
        target.mDiscountAmountEt = Utils.castView(view, R.id.discount_amount_et, "field 'mDiscountAmountEt'", TextView.class);
        mDiscountAmountEtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickViewed(p0);
            }
        });
        // These two containers are bound only for clicks, so the description names only the method
        // and no activity field is set.
        view = Utils.findRequiredView(source, R.id.update_amount_ll, "method 'onClickViewed'");
        mUpdateAmountLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickViewed(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.update_ems_ll, "method 'onClickViewed'");
        mUpdateEmsLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickViewed(p0);
            }
        });
    }

    /**
     * Clears the activity fields first, then detaches each stored listener so the views no longer
     * hold the activity through the captured target.
     */
    @Override
    public void unbind() {
        SaleCloudBillUpdateAmountActivity target = this.target;
        // A repeated call throws rather than calling setOnClickListener on view references that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mOrderAmountTv = null;
        target.mOriginAmountTv = null;
        target.mEmsAmountTv = null;
        target.mCouponsTv = null;
        target.mUpdateAfterAmountTv = null;
        target.mCancelUpdateBtn = null;
        target.mSureUpdateBtn = null;
        target.mDiscountAmountEt = null;

        mTitleReturnIvView.setOnClickListener(null);
        mTitleReturnIvView = null;
        mTitleContentTvView.setOnClickListener(null);
        mTitleContentTvView = null;
        mEmsAmountTvView.setOnClickListener(null);
        mEmsAmountTvView = null;
        mCancelUpdateBtnView.setOnClickListener(null);
        mCancelUpdateBtnView = null;
        mSureUpdateBtnView.setOnClickListener(null);
        mSureUpdateBtnView = null;
        mDiscountAmountEtView.setOnClickListener(null);
        mDiscountAmountEtView = null;
        mUpdateAmountLlView.setOnClickListener(null);
        mUpdateAmountLlView = null;
        mUpdateEmsLlView.setOnClickListener(null);
        mUpdateEmsLlView = null;
    }
}
