/*
 * Binds a MarBoxApplyOrderDetailFragment to its layout. The constructor looks up each required
 * child view in the source view and stores it in the fragment's fields. For the clickable views,
 * it also attaches a debounced click listener that forwards to the fragment's single onViewClick
 * handler. The ten clickable views are kept in this object's own fields, because unbind needs them
 * to detach those listeners after the fragment's fields are cleared. The constructor runs before
 * unbind, and unbind may run only once: a second call throws.
 */
package com.landanex.aimi.module.marketing.fragment.box.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarBoxApplyOrderDetailFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. Unbind sets it to null, and that is how a repeated unbind is
     * detected.
     */
    private MarBoxApplyOrderDetailFragment target;

    /**
     * Each of these fields holds one view whose click listener this object set, so unbind can
     * remove that listener even though the fragment's own field for the same view may already be
     * null by then.
     */
    private View view7f09122b;
    private View view7f0910a2;
    private View view7f09118f;
    private View view7f091190;
    private View view7f0900a8;
    private View view7f090ad3;
    private View view7f090fcc;
    private View view7f091066;
    private View view7f091231;
    private View view7f090a80;

    /**
     * Lookups run in a fixed order and each is required. If an id is missing from source, or a
     * view is not of the expected type, Utils throws and binding stops partway, leaving the
     * earlier fields set. The quoted strings only describe the field or method for that error
     * message.
     */
    public MarBoxApplyOrderDetailFragment_ViewBinding(final MarBoxApplyOrderDetailFragment target, View source) {
        this.target = target;

        View view;
        target.mTvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'mTvReturn'", TextView.class);
        target.mTvShopClub = Utils.findRequiredViewAsType(source, R.id.tv_shop_club, "field 'mTvShopClub'", TextView.class);
        // When a view is both a field and a click target, the plain View is fetched once. It is
        // then cast for the field and reused for the listener, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onViewClick'");
        target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
        view7f09122b = view;
        // DebouncingOnClickListener drops clicks that arrive too soon after one it handled, so a
        // quick double tap reaches onViewClick once. The argument v is the tapped view, which lets
        // the one handler tell the targets apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mIvBoxImg = Utils.findRequiredViewAsType(source, R.id.iv_box_img, "field 'mIvBoxImg'", ImageView.class);
        target.mTvBoxName = Utils.findRequiredViewAsType(source, R.id.tv_box_name, "field 'mTvBoxName'", TextView.class);
        target.mTvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'mTvOpenTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_box_price, "field 'mTvBoxPrice' and method 'onViewClick'");
        target.mTvBoxPrice = Utils.castView(view, R.id.tv_box_price, "field 'mTvBoxPrice'", TextView.class);
        view7f0910a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mTvGoodGrade = Utils.findRequiredViewAsType(source, R.id.tv_good_grade, "field 'mTvGoodGrade'", TextView.class);
        target.mIvGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'mIvGoodsImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_goods_name, "field 'mTvGoodsName' and method 'onViewClick'");
        target.mTvGoodsName = Utils.castView(view, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
        view7f09118f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goods_price, "field 'mTvGoodsPrice' and method 'onViewClick'");
        target.mTvGoodsPrice = Utils.castView(view, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
        view7f091190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
        // The agree and reject buttons share the same handler as the text views, so onViewClick
        // must distinguish them by the view it receives.
        view = Utils.findRequiredView(source, R.id.agree_btn, "field 'mAgreeBtn' and method 'onViewClick'");
        target.mAgreeBtn = Utils.castView(view, R.id.agree_btn, "field 'mAgreeBtn'", TextView.class);
        view7f0900a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.reject_btn, "field 'mRejectBtn' and method 'onViewClick'");
        target.mRejectBtn = Utils.castView(view, R.id.reject_btn, "field 'mRejectBtn'", TextView.class);
        view7f090ad3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mBottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'mBottomLl'", LinearLayout.class);
        target.mTrackingNumTv = Utils.findRequiredViewAsType(source, R.id.tracking_num_tv, "field 'mTrackingNumTv'", TextView.class);
        // The tracking-number row itself, not the text view inside it, is the click target.
        view = Utils.findRequiredView(source, R.id.tracking_num_ll, "field 'mTrackingNumLl' and method 'onViewClick'");
        target.mTrackingNumLl = Utils.castView(view, R.id.tracking_num_ll, "field 'mTrackingNumLl'", LinearLayout.class);
        view7f090fcc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onViewClick'");
        target.mTvAddress = Utils.castView(view, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        view7f091066 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mAddressLl = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'mAddressLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_order_num, "field 'mTvOrderNum' and method 'onViewClick'");
        target.mTvOrderNum = Utils.castView(view, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
        view7f091231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mRechargeLl = Utils.findRequiredViewAsType(source, R.id.recharge_ll, "field 'mRechargeLl'", LinearLayout.class);
        target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
        // recharge_btn is bound only for its click and has no fragment field, so view7f090a80 is
        // the only reference this object keeps to it.
        view = Utils.findRequiredView(source, R.id.recharge_btn, "method 'onViewClick'");
        view7f090a80 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local before clearing the field, so the rest of the method still has
        // the fragment after this.target becomes null.
        MarBoxApplyOrderDetailFragment target = this.target;
        // A second unbind finds target already null and throws rather than silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's view fields drops its references to the view hierarchy. Any
        // fragment code that reads these fields after unbind will see null.
        target.mTvReturn = null;
        target.mTvShopClub = null;
        target.mTvOrder = null;
        target.mTvDes = null;
        target.mTvStatus = null;
        target.mTvTime = null;
        target.mIvBoxImg = null;
        target.mTvBoxName = null;
        target.mTvOpenTime = null;
        target.mTvBoxPrice = null;
        target.mTvGoodGrade = null;
        target.mIvGoodsImg = null;
        target.mTvGoodsName = null;
        target.mTvGoodsPrice = null;
        target.mTvTotal = null;
        target.mAgreeBtn = null;
        target.mRejectBtn = null;
        target.mBottomLl = null;
        target.mTrackingNumTv = null;
        target.mTrackingNumLl = null;
        target.mTvAddress = null;
        target.mAddressLl = null;
        target.mTvOrderNum = null;
        target.mRechargeLl = null;
        target.mTvRemark = null;

        // Each anonymous listener captured target, so removing it breaks the link from the view
        // back to the fragment. Without this, a view that outlives the binding would keep the
        // fragment reachable and could still call onViewClick.
        view7f09122b.setOnClickListener(null);
        view7f09122b = null;
        view7f0910a2.setOnClickListener(null);
        view7f0910a2 = null;
        view7f09118f.setOnClickListener(null);
        view7f09118f = null;
        view7f091190.setOnClickListener(null);
        view7f091190 = null;
        view7f0900a8.setOnClickListener(null);
        view7f0900a8 = null;
        view7f090ad3.setOnClickListener(null);
        view7f090ad3 = null;
        view7f090fcc.setOnClickListener(null);
        view7f090fcc = null;
        view7f091066.setOnClickListener(null);
        view7f091066 = null;
        view7f091231.setOnClickListener(null);
        view7f091231 = null;
        // The recharge listener is removed through the kept field, since the fragment holds no
        // reference to that button.
        view7f090a80.setOnClickListener(null);
        view7f090a80 = null;
    }
}
