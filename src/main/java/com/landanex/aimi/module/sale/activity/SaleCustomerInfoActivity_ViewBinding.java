/*
 * Connects a SaleCustomerInfoActivity to the views in its layout. The constructor looks up each
 * required view by resource id and stores it in a field of the activity. For clickable views it
 * also attaches a debouncing click listener that forwards every tap to the activity's single
 * onViewClicked handler. Clickable views are also kept in this object's own fields so that unbind
 * can later remove their listeners. The constructor needs the activity's content to be in place
 * already, and unbind may run only once; after it runs, the activity's view fields are null and no
 * listener set here points back at the activity.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * Implements Butter Knife's Unbinder, so whoever holds the instance can release the views bound
 * here by calling unbind exactly once.
 */
public class SaleCustomerInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is non-null from construction until unbind, where setting it to
     * null marks the binding as cleared and makes a second unbind throw.
     */
    private SaleCustomerInfoActivity target;

    /**
     * Each of these fields holds one view that received a click listener in the constructor,
     * including views that have no matching field on the activity. unbind walks every one of them
     * to detach the listener and drop the reference.
     */
    private View view7f090b04;
    private View view7f090c1e;
    private View view7f090b97;
    private View view7f090c89;
    private View view7f090b43;
    private View view7f090c49;
    private View view7f09032c;
    private View view7f090c4c;
    private View view7f090c81;
    private View view7f09013b;
    private View view7f090bbc;
    private View view7f090b88;
    private View view7f09026b;
    private View view7f090b89;
    private View view7f090885;
    private View view7f090bc9;
    private View view7f090bd0;
    private View view7f090b70;
    private View view7f090bc1;
    private View view7f09071a;
    private View view7f090b99;
    private View view7f090c59;
    private View view7f090bf5;
    private View view7f090c9b;
    private View view7f090c9e;
    private View view7f090c8c;

    /**
     * Searches the whole window decor view, so the activity's content must already be set. A
     * layout that lacks any of the ids below makes the delegated constructor throw.
     */
    public SaleCustomerInfoActivity_ViewBinding(SaleCustomerInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in a fixed sequence and stops at the first failure. Each Butter Knife lookup throws
     * IllegalStateException when the id is missing under source or the view has an unexpected
     * class, and uses the quoted description in the message. Fields assigned before the failure
     * stay set and listeners already attached stay attached. Because the constructor never returns
     * in that case, no Unbinder exists to clear them.
     */
    public SaleCustomerInfoActivity_ViewBinding(final SaleCustomerInfoActivity target, View source) {
        // Stored before any lookup so that unbind can later tell whether the binding is still
        // live.
        this.target = target;

        View view;
        // findRequiredView fetches the view untyped because it is needed twice: once cast to
        // TextView for the activity field, and once as a plain View for the listener and for the
        // field that unbind clears.
        view = Utils.findRequiredView(source, R.id.returnTv, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.returnTv, "field 'tvReturn'", TextView.class);
        // Keeping this reference lets unbind remove the listener below without looking the view up
        // again.
        view7f090b04 = view;
        // Butter Knife's DebouncingOnClickListener ignores a click that arrives before the
        // re-enable it posted after the previous click has run on the main thread. The flag is
        // shared by all such listeners, so a fast double tap, even across two bound views, reaches
        // the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every bound view forwards to this same method with itself as v, so the activity
                // tells taps apart by v's id. For example, a tap on the rl_phone row arrives with
                // v.getId() equal to R.id.rl_phone.
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call and keeps no local
        // reference, because these views get no listener here.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_new = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tv_new'", TextView.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'tvDistrict'", TextView.class);
        target.rl_arrears = Utils.findRequiredViewAsType(source, R.id.rl_arrears, "field 'rl_arrears'", RelativeLayout.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_price_count = Utils.findRequiredViewAsType(source, R.id.tv_price_count, "field 'tv_price_count'", TextView.class);
        target.tv_cust_cat = Utils.findRequiredViewAsType(source, R.id.tv_cust_cat, "field 'tv_cust_cat'", TextView.class);
        target.tvCusTag = Utils.findRequiredViewAsType(source, R.id.tv_cus_tag, "field 'tvCusTag'", TextView.class);
        target.tv_default_price = Utils.findRequiredViewAsType(source, R.id.tv_default_price, "field 'tv_default_price'", TextView.class);
        target.tv_isyun = Utils.findRequiredViewAsType(source, R.id.tv_isyun, "field 'tv_isyun'", TextView.class);
        target.tv_isapp = Utils.findRequiredViewAsType(source, R.id.tv_isapp, "field 'tv_isapp'", TextView.class);
        target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
        target.tvZeroCustomer = Utils.findRequiredViewAsType(source, R.id.tv_zero_customer, "field 'tvZeroCustomer'", TextView.class);
        // Like the return view, the phone row is both exposed to the activity and clickable. It
        // therefore takes the two-step lookup and also lands in a listener field.
        view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onViewClicked'");
        target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
        view7f090c1e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlFrom = Utils.findRequiredViewAsType(source, R.id.rl_from, "field 'rlFrom'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_district, "field 'rlDistrict' and method 'onViewClicked'");
        target.rlDistrict = Utils.castView(view, R.id.rl_district, "field 'rlDistrict'", RelativeLayout.class);
        view7f090b97 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same sequence for each clickable row that the activity also needs as a field: find it
        // untyped, cast it into the activity field, record it in a listener field, then attach the
        // listener.
        view = Utils.findRequiredView(source, R.id.rl_total_sale_flow, "field 'rlTotalSaleFlow' and method 'onViewClicked'");
        target.rlTotalSaleFlow = Utils.castView(view, R.id.rl_total_sale_flow, "field 'rlTotalSaleFlow'", RelativeLayout.class);
        view7f090c89 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_advance_charge_flow, "field 'rlAdvanceChargeFlow' and method 'onViewClicked'");
        target.rlAdvanceChargeFlow = Utils.castView(view, R.id.rl_advance_charge_flow, "field 'rlAdvanceChargeFlow'", RelativeLayout.class);
        view7f090b43 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_receivable_order_list, "field 'rlReceivableOrderList' and method 'onViewClicked'");
        target.rlReceivableOrderList = Utils.castView(view, R.id.rl_receivable_order_list, "field 'rlReceivableOrderList'", RelativeLayout.class);
        view7f090c49 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These rows are only assigned to the activity and get no listener in this class, so
        // unbind only nulls their fields.
        target.rlCustCat = Utils.findRequiredViewAsType(source, R.id.rl_cust_cat, "field 'rlCustCat'", RelativeLayout.class);
        target.rlDefaultPrice = Utils.findRequiredViewAsType(source, R.id.rl_default_price, "field 'rlDefaultPrice'", RelativeLayout.class);
        target.rlOpenYun = Utils.findRequiredViewAsType(source, R.id.rl_open_yun, "field 'rlOpenYun'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.distribution_record_rl, "field 'rlDistributionRecord' and method 'onViewClicked'");
        target.rlDistributionRecord = Utils.castView(view, R.id.distribution_record_rl, "field 'rlDistributionRecord'", RelativeLayout.class);
        view7f09032c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_remarks, "field 'rlRemarks' and method 'onViewClicked'");
        target.rlRemarks = Utils.castView(view, R.id.rl_remarks, "field 'rlRemarks'", RelativeLayout.class);
        view7f090c4c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlUser = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_to_old, "field 'rlToOld' and method 'onViewClicked'");
        target.rlToOld = Utils.castView(view, R.id.rl_to_old, "field 'rlToOld'", RelativeLayout.class);
        view7f090c81 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_more_rl, "field 'mBottomMoreRl' and method 'onViewClicked'");
        target.mBottomMoreRl = Utils.castView(view, R.id.bottom_more_rl, "field 'mBottomMoreRl'", RelativeLayout.class);
        view7f09013b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The RecyclerView is only looked up here; neither an adapter nor a layout manager is set
        // on it in this class.
        target.mInfoBottomRv = Utils.findRequiredViewAsType(source, R.id.info_bottom_rv, "field 'mInfoBottomRv'", RecyclerView.class);
        target.mBottomBtnLl = Utils.findRequiredViewAsType(source, R.id.bottom_btn_ll, "field 'mBottomBtnLl'", LinearLayout.class);
        target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
        target.mRemarkRightIv = Utils.findRequiredViewAsType(source, R.id.remark_right_iv, "field 'mRemarkRightIv'", ImageView.class);
        target.tvBindWx = Utils.findRequiredViewAsType(source, R.id.tv_bind_wx, "field 'tvBindWx'", TextView.class);
        target.rlCusTag = Utils.findRequiredViewAsType(source, R.id.rl_cus_tag, "field 'rlCusTag'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_follow_note, "field 'rlFollowNote' and method 'onViewClicked'");
        target.rlFollowNote = Utils.castView(view, R.id.rl_follow_note, "field 'rlFollowNote'", RelativeLayout.class);
        view7f090bbc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvIntegral is bound without a listener and rlIntegral with one, so only the
        // rl_cust_integral row forwards taps to onViewClicked.
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_cust_integral, "field 'tvIntegral'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_cust_integral, "field 'rlIntegral' and method 'onViewClicked'");
        target.rlIntegral = Utils.castView(view, R.id.rl_cust_integral, "field 'rlIntegral'", RelativeLayout.class);
        view7f090b88 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.customer_insight_rl, "field 'mCustomerInsightRl' and method 'onViewClicked'");
        target.mCustomerInsightRl = Utils.castView(view, R.id.customer_insight_rl, "field 'mCustomerInsightRl'", RelativeLayout.class);
        view7f09026b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvWalletMoney = Utils.findRequiredViewAsType(source, R.id.tv_wallet_money, "field 'mTvWalletMoney'", TextView.class);
        target.mTvVouchersCounts = Utils.findRequiredViewAsType(source, R.id.tv_vouchers_counts, "field 'mTvVouchersCounts'", TextView.class);
        target.mTvTreasureCounts = Utils.findRequiredViewAsType(source, R.id.tv_treasure_counts, "field 'mTvTreasureCounts'", TextView.class);
        target.mAswPlatformLl = Utils.findRequiredViewAsType(source, R.id.asw_platform_ll, "field 'mAswPlatformLl'", LinearLayout.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_cust_level, "field 'tvLevel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_cust_level, "field 'rlLevel' and method 'onViewClicked'");
        target.rlLevel = Utils.castView(view, R.id.rl_cust_level, "field 'rlLevel'", RelativeLayout.class);
        view7f090b89 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mdo_rl, "field 'mMdoRl' and method 'onViewClicked'");
        target.mMdoRl = Utils.castView(view, R.id.mdo_rl, "field 'mMdoRl'", RelativeLayout.class);
        view7f090885 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mMdoCountsTv = Utils.findRequiredViewAsType(source, R.id.mdo_counts_tv, "field 'mMdoCountsTv'", TextView.class);
        // From here on the views have a click handler but no activity field, so the description
        // names only the method. The view survives only in this object's field, where unbind needs
        // it to detach the listener.
        view = Utils.findRequiredView(source, R.id.rl_goods_sale, "method 'onViewClicked'");
        view7f090bc9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_history_order, "method 'onViewClicked'");
        view7f090bd0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_collection_flow, "method 'onViewClicked'");
        view7f090b70 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_gathering, "method 'onViewClicked'");
        view7f090bc1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        view7f09071a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_edit, "method 'onViewClicked'");
        view7f090b99 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_send_bill, "method 'onViewClicked'");
        view7f090c59 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_more, "method 'onViewClicked'");
        view7f090bf5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_vip_wallet, "method 'onViewClicked'");
        view7f090c9b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_vouchers, "method 'onViewClicked'");
        view7f090c9e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last binding. If every lookup above succeeded, all the activity fields are set and each
        // clickable view forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_treasure, "method 'onViewClicked'");
        view7f090c8c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases the binding in two passes: first the activity's view fields, then the listeners on
     * the views kept in this object.
     */
    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled right after the check while the rest of the
        // method still reaches the activity.
        SaleCustomerInfoActivity target = this.target;
        if (target == null) {
            // A second call finds target already null and fails here, instead of dereferencing
            // view fields that the first call already nulled.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field resets, so the binding already counts as released even if a
        // later step throws.
        this.target = null;

        // Nulling these fields keeps the activity from holding its views after unbind. Code in the
        // activity that reads one of them from this point on sees null.
        target.tvReturn = null;
        target.tv_name = null;
        target.tv_new = null;
        target.iv_head = null;
        target.tv_company = null;
        target.tv_phone = null;
        target.tvDistrict = null;
        target.rl_arrears = null;
        target.tv_amount = null;
        target.tv_money = null;
        target.tv_price_count = null;
        target.tv_cust_cat = null;
        target.tvCusTag = null;
        target.tv_default_price = null;
        target.tv_isyun = null;
        target.tv_isapp = null;
        target.tv_from = null;
        target.tvUser = null;
        target.tvZeroCustomer = null;
        target.rlPhone = null;
        target.rlFrom = null;
        target.rlDistrict = null;
        target.rlTotalSaleFlow = null;
        target.rlAdvanceChargeFlow = null;
        target.rlReceivableOrderList = null;
        target.rlCustCat = null;
        target.rlDefaultPrice = null;
        target.rlOpenYun = null;
        target.rlDistributionRecord = null;
        target.rlRemarks = null;
        target.rlUser = null;
        target.rlBottom = null;
        target.rlToOld = null;
        target.mBottomMoreRl = null;
        target.mInfoBottomRv = null;
        target.mBottomBtnLl = null;
        target.mTvRemarks = null;
        target.mRemarkRightIv = null;
        target.tvBindWx = null;
        target.rlCusTag = null;
        target.rlFollowNote = null;
        target.tvIntegral = null;
        target.rlIntegral = null;
        target.mCustomerInsightRl = null;
        target.mTvWalletMoney = null;
        target.mTvVouchersCounts = null;
        target.mTvTreasureCounts = null;
        target.mAswPlatformLl = null;
        target.tvLevel = null;
        target.rlLevel = null;
        target.mMdoRl = null;
        target.mMdoCountsTv = null;

        // Each listener is an anonymous class that captured the final target, so clearing it
        // removes that path from the view back to the activity. Each field is nulled right after,
        // so this object holds no view either.
        view7f090b04.setOnClickListener(null);
        view7f090b04 = null;
        view7f090c1e.setOnClickListener(null);
        view7f090c1e = null;
        view7f090b97.setOnClickListener(null);
        view7f090b97 = null;
        view7f090c89.setOnClickListener(null);
        view7f090c89 = null;
        view7f090b43.setOnClickListener(null);
        view7f090b43 = null;
        view7f090c49.setOnClickListener(null);
        view7f090c49 = null;
        view7f09032c.setOnClickListener(null);
        view7f09032c = null;
        view7f090c4c.setOnClickListener(null);
        view7f090c4c = null;
        view7f090c81.setOnClickListener(null);
        view7f090c81 = null;
        view7f09013b.setOnClickListener(null);
        view7f09013b = null;
        view7f090bbc.setOnClickListener(null);
        view7f090bbc = null;
        view7f090b88.setOnClickListener(null);
        view7f090b88 = null;
        view7f09026b.setOnClickListener(null);
        view7f09026b = null;
        view7f090b89.setOnClickListener(null);
        view7f090b89 = null;
        view7f090885.setOnClickListener(null);
        view7f090885 = null;
        view7f090bc9.setOnClickListener(null);
        view7f090bc9 = null;
        view7f090bd0.setOnClickListener(null);
        view7f090bd0 = null;
        view7f090b70.setOnClickListener(null);
        view7f090b70 = null;
        view7f090bc1.setOnClickListener(null);
        view7f090bc1 = null;
        view7f09071a.setOnClickListener(null);
        view7f09071a = null;
        view7f090b99.setOnClickListener(null);
        view7f090b99 = null;
        view7f090c59.setOnClickListener(null);
        view7f090c59 = null;
        view7f090bf5.setOnClickListener(null);
        view7f090bf5 = null;
        view7f090c9b.setOnClickListener(null);
        view7f090c9b = null;
        view7f090c9e.setOnClickListener(null);
        view7f090c9e = null;
        // After this last pair nothing in this object refers to a view or to the activity, and
        // with target null the only remaining effect of a further unbind is the exception above.
        view7f090c8c.setOnClickListener(null);
        view7f090c8c = null;
    }
}
