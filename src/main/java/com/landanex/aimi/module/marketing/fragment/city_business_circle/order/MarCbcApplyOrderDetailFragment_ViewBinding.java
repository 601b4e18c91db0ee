/*
 * Connects the views of the order detail fragment's layout to the fragment's fields and click
 * handler, and later disconnects them. The constructor looks up each required view by id inside
 * `source` and assigns it to a field of `target`. Nine of the views also get a debounced listener
 * that forwards every click to `target.onViewClick`, and each of those views is kept in a field
 * here. `unbind` must come after the constructor and may run only once: it nulls the target's view
 * fields, then detaches and drops the nine kept views.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * Implements ButterKnife's `Unbinder`, so the owner keeps this object after binding and calls
 * `unbind` when the views go away.
 */
public class MarCbcApplyOrderDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set for the whole time between construction and `unbind`; null afterwards, which is how
     * `unbind` detects that a second call is an error.
     */
    private MarCbcApplyOrderDetailFragment target;

    /**
     * Each of these fields holds one clicked view only so that `unbind` can remove its listener;
     * they are assigned once in the constructor.
     */
    private View view7f09122b;
    private View view7f091231;
    private View view7f091066;
    private View view7f090fcc;
    private View view7f09118f;
    private View view7f091190;
    private View view7f090ad3;
    private View view7f0900a8;
    private View view7f090a80;

    /**
     * `source` must be the inflated root that contains every id used below. A required lookup that
     * finds nothing, or a cast to the wrong widget class, fails with an error that quotes the
     * description string, so a layout change that drops or retypes a view breaks here at bind
     * time.
     */
    public MarCbcApplyOrderDetailFragment_ViewBinding(final MarCbcApplyOrderDetailFragment target, View source) {
        this.target = target;

        target.mTvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'mTvReturn'", TextView.class);
        target.mTvShopClub = Utils.findRequiredViewAsType(source, R.id.tv_shop_club, "field 'mTvShopClub'", TextView.class);
        View view;
        // For clickable views the code finds the view once as a plain `View`, casts it into the
        // typed field, keeps the raw reference and then attaches the listener, so the field and
        // the listener always refer to the same object.
        view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onViewClick'");
        target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
        view7f09122b = view;
        // `DebouncingOnClickListener` ignores clicks that arrive before an earlier click has been
        // handled. All nine views share `target.onViewClick`, so that method must branch on the id
        // of `p0`.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_num, "field 'mTvOrderNum' and method 'onViewClick'");
        target.mTvOrderNum = Utils.castView(view, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
        view7f091231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onViewClick'");
        target.mTvAddress = Utils.castView(view, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        view7f091066 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mAddressLl = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'mAddressLl'", LinearLayout.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
        target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTrackingNumTv = Utils.findRequiredViewAsType(source, R.id.tracking_num_tv, "field 'mTrackingNumTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tracking_num_ll, "field 'mTrackingNumLl' and method 'onViewClick'");
        target.mTrackingNumLl = Utils.castView(view, R.id.tracking_num_ll, "field 'mTrackingNumLl'", LinearLayout.class);
        view7f090fcc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mTvGoodGrade = Utils.findRequiredViewAsType(source, R.id.tv_good_grade, "field 'mTvGoodGrade'", TextView.class);
        target.mIvGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'mIvGoodsImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_goods_name, "field 'mTvGoodsName' and method 'onViewClick'");
        target.mTvGoodsName = Utils.castView(view, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
        view7f09118f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goods_price, "field 'mTvGoodsPrice' and method 'onViewClick'");
        target.mTvGoodsPrice = Utils.castView(view, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
        view7f091190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.agree_btn, "field 'mAgreeBtn' and method 'onViewClick'");
        target.mAgreeBtn = Utils.castView(view, R.id.agree_btn, "field 'mAgreeBtn'", TextView.class);
        view7f0900a8 = view;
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
        target.mRechargeLl = Utils.findRequiredViewAsType(source, R.id.recharge_ll, "field 'mRechargeLl'", LinearLayout.class);
        target.mBottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'mBottomLl'", LinearLayout.class);
        // The recharge button has no field on the fragment; only its click is bound, and
        // `view7f090a80` exists just so its listener can be removed later.
        view = Utils.findRequiredView(source, R.id.recharge_btn, "method 'onViewClick'");
        view7f090a80 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared first, so any later call fails the
        // null check.
        MarCbcApplyOrderDetailFragment target = this.target;
        // Calling `unbind` twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the fragment from holding on to the old view tree after
        // its views are destroyed.
        target.mTvReturn = null;
        target.mTvShopClub = null;
        target.mTvOrder = null;
        target.mTvOrderNum = null;
        target.mTvAddress = null;
        target.mAddressLl = null;
        target.mTvDes = null;
        target.mTvRemark = null;
        target.mTvTime = null;
        target.mTvStatus = null;
        target.mTrackingNumTv = null;
        target.mTrackingNumLl = null;
        target.mTvGoodGrade = null;
        target.mIvGoodsImg = null;
        target.mTvGoodsName = null;
        target.mTvGoodsPrice = null;
        target.mTvTotal = null;
        target.mAgreeBtn = null;
        target.mRejectBtn = null;
        target.mRechargeLl = null;
        target.mBottomLl = null;

        // Each listener captured `target`, so clearing the listeners also stops the detached views
        // from keeping the fragment alive or calling `onViewClick` after unbinding.
        view7f09122b.setOnClickListener(null);
        view7f09122b = null;
        view7f091231.setOnClickListener(null);
        view7f091231 = null;
        view7f091066.setOnClickListener(null);
        view7f091066 = null;
        view7f090fcc.setOnClickListener(null);
        view7f090fcc = null;
        view7f09118f.setOnClickListener(null);
        view7f09118f = null;
        view7f091190.setOnClickListener(null);
        view7f091190 = null;
        view7f0900a8.setOnClickListener(null);
        view7f0900a8 = null;
        view7f090ad3.setOnClickListener(null);
        view7f090ad3 = null;
        view7f090a80.setOnClickListener(null);
        view7f090a80 = null;
    }
}
