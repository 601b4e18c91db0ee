/*
 * Looks up the child views of a fragment's root View by resource id, stores them in fields of a
 * PreCustomerDetailFragment, and attaches debouncing click listeners to sixteen of them. Every
 * listener calls the same target.onViewClicked(v), so that method must tell the clicks apart by
 * the id of the view it receives. The constructor has to run once, with the inflated layout,
 * before the fragment reads any bound field. unbind() then runs once to reverse the work: it
 * clears the fragment's fields, detaches each listener and drops this object's own references.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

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
 * Holds the fragment and the clickable views between binding and unbinding, so unbind() can later
 * reach exactly the views that were given listeners.
 */
public class PreCustomerDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses null here to detect a second call.
     */
    private PreCustomerDetailFragment target;

    /**
     * Each of these sixteen fields keeps one view that received a click listener in the
     * constructor, so unbind() can set its listener back to null; five of them are never copied
     * into the fragment, so this is the only reference kept to those views.
     */
    private View view7f090c1e;
    private View view7f090b97;
    private View view7f090c89;
    private View view7f090b43;
    private View view7f090c49;
    private View view7f090c4c;
    private View view7f090b48;
    private View view7f09013b;
    private View view7f090c76;
    private View view7f090b5e;
    private View view7f090bdc;
    private View view7f090c2e;
    private View view7f090bd0;
    private View view7f090b70;
    private View view7f090bbc;
    private View view7f090b88;

    /**
     * Binds in layout order; if any id is absent from source, or a view has an unexpected type,
     * the lookup throws IllegalStateException and binding stops partway with earlier fields
     * already set.
     */
    public PreCustomerDetailFragment_ViewBinding(final PreCustomerDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view by id and casts it in one call; the quoted text
        // only appears in the exception message when the view is missing or of the wrong class.
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'tvDistrict'", TextView.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_price_count = Utils.findRequiredViewAsType(source, R.id.tv_price_count, "field 'tv_price_count'", TextView.class);
        target.tv_cust_cat = Utils.findRequiredViewAsType(source, R.id.tv_cust_cat, "field 'tv_cust_cat'", TextView.class);
        target.tv_default_price = Utils.findRequiredViewAsType(source, R.id.tv_default_price, "field 'tv_default_price'", TextView.class);
        target.tv_isyun = Utils.findRequiredViewAsType(source, R.id.tv_isyun, "field 'tv_isyun'", TextView.class);
        target.tv_isapp = Utils.findRequiredViewAsType(source, R.id.tv_isapp, "field 'tv_isapp'", TextView.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
        target.tvZeroCustomer = Utils.findRequiredViewAsType(source, R.id.tv_zero_customer, "field 'tvZeroCustomer'", TextView.class);
        // Views that both fill a field and take a click are found first as a plain View, so the
        // same reference can be cast for the field and also given the listener.
        View view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onViewClicked'");
        // castView checks that the found view really is a RelativeLayout before assigning it,
        // throwing with the 'rlPhone' description otherwise.
        target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
        // Kept so unbind() can remove the listener even after the fragment's rlPhone field has
        // been cleared.
        view7f090c1e = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so a double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through unchanged, so onViewClicked sees rl_phone's
                // id here and must branch on it.
                target.onViewClicked(v);
            }
        });
        // The local variable view is reused for each clickable view; only the matching viewXXXX
        // field keeps each one past the constructor.
        view = Utils.findRequiredView(source, R.id.rl_district, "field 'rlDistrict' and method 'onViewClicked'");
        target.rlDistrict = Utils.castView(view, R.id.rl_district, "field 'rlDistrict'", RelativeLayout.class);
        view7f090b97 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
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
        // These three rows are bound as fields only, with no click listener, so tapping them never
        // reaches onViewClicked.
        target.rlCustCat = Utils.findRequiredViewAsType(source, R.id.rl_cust_cat, "field 'rlCustCat'", RelativeLayout.class);
        target.rlDefaultPrice = Utils.findRequiredViewAsType(source, R.id.rl_default_price, "field 'rlDefaultPrice'", RelativeLayout.class);
        target.rlOpenYun = Utils.findRequiredViewAsType(source, R.id.rl_open_yun, "field 'rlOpenYun'", RelativeLayout.class);
        // The remarks row is clickable, while its text and arrow (tv_remarks, remark_right_iv) are
        // bound further down as plain fields.
        view = Utils.findRequiredView(source, R.id.rl_remarks, "field 'rlRemarks' and method 'onViewClicked'");
        target.rlRemarks = Utils.castView(view, R.id.rl_remarks, "field 'rlRemarks'", RelativeLayout.class);
        view7f090c4c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rlUser is bound without a listener, like rlCustCat above.
        target.rlUser = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
        // The field is named rlAnalyse but is read from R.id.rl_analyse_yy; renaming either side
        // needs the other kept in step.
        view = Utils.findRequiredView(source, R.id.rl_analyse_yy, "field 'rlAnalyse' and method 'onViewClicked'");
        target.rlAnalyse = Utils.castView(view, R.id.rl_analyse_yy, "field 'rlAnalyse'", RelativeLayout.class);
        view7f090b48 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The bottom button container and its RecyclerView are only looked up here; setting up
        // their adapter and content is left to the fragment.
        target.mBottomBtnLl = Utils.findRequiredViewAsType(source, R.id.bottom_btn_ll, "field 'mBottomBtnLl'", LinearLayout.class);
        target.mInfoBottomRv = Utils.findRequiredViewAsType(source, R.id.info_bottom_rv, "field 'mInfoBottomRv'", RecyclerView.class);
        target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
        target.mRemarkRightIv = Utils.findRequiredViewAsType(source, R.id.remark_right_iv, "field 'mRemarkRightIv'", ImageView.class);
        // The bottom "more" row is clickable and also bound to a field, so the fragment can change
        // it as well as react to it.
        view = Utils.findRequiredView(source, R.id.bottom_more_rl, "field 'mBottomMoreRl' and method 'onViewClicked'");
        target.mBottomMoreRl = Utils.castView(view, R.id.bottom_more_rl, "field 'mBottomMoreRl'", RelativeLayout.class);
        view7f09013b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'mTvNew'", TextView.class);
        target.mTvBindWx = Utils.findRequiredViewAsType(source, R.id.tv_bind_wx, "field 'mTvBindWx'", TextView.class);
        // tvCusPro is filled from R.id.tv_surplus_pro, and tvIntegral below from
        // R.id.tv_cust_integral, so the field names and layout ids do not match one to one.
        target.tvCusPro = Utils.findRequiredViewAsType(source, R.id.tv_surplus_pro, "field 'tvCusPro'", TextView.class);
        target.tvCusTag = Utils.findRequiredViewAsType(source, R.id.tv_cus_tag, "field 'tvCusTag'", TextView.class);
        target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
        // rlFrom is bound without a listener, so it can be shown or hidden but not clicked through
        // onViewClicked.
        target.rlFrom = Utils.findRequiredViewAsType(source, R.id.rl_from, "field 'rlFrom'", RelativeLayout.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_cust_integral, "field 'tvIntegral'", TextView.class);
        // rlSurplusPro wraps tv_surplus_pro, whose text view is bound above as tvCusPro.
        view = Utils.findRequiredView(source, R.id.rl_surplus_pro, "field 'rlSurplusPro' and method 'onViewClicked'");
        target.rlSurplusPro = Utils.castView(view, R.id.rl_surplus_pro, "field 'rlSurplusPro'", RelativeLayout.class);
        view7f090c76 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_card_ls, "field 'rlCardLs' and method 'onViewClicked'");
        target.rlCardLs = Utils.castView(view, R.id.rl_card_ls, "field 'rlCardLs'", RelativeLayout.class);
        view7f090b5e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last of the rows that are both a fragment field and a click target; the rows after it
        // are click targets only.
        view = Utils.findRequiredView(source, R.id.rl_kaiji_num, "field 'rlKaijiNum' and method 'onViewClicked'");
        target.rlKaijiNum = Utils.castView(view, R.id.rl_kaiji_num, "field 'rlKaijiNum'", RelativeLayout.class);
        view7f090bdc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This and the next four views are bound with a click only and no field; the fragment
        // holds no reference to them, so only the matching viewXXXX field here can release their
        // listener.
        view = Utils.findRequiredView(source, R.id.rl_project_yy, "method 'onViewClicked'");
        view7f090c2e = view;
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
        view = Utils.findRequiredView(source, R.id.rl_follow_note, "method 'onViewClicked'");
        view7f090bbc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rl_cust_integral is the clickable row around tv_cust_integral, which was bound above as
        // tvIntegral.
        view = Utils.findRequiredView(source, R.id.rl_cust_integral, "method 'onViewClicked'");
        view7f090b88 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Must be called at most once and only after the constructor; it clears references in the
     * fragment and removes listeners so the views no longer call back into it.
     */
    @Override
    public void unbind() {
        // The field is read into a local before being cleared so the rest of the method can still
        // reach the fragment.
        PreCustomerDetailFragment target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so even if a later step throws, another call is rejected rather than
        // repeating the work.
        this.target = null;

        // Only the forty-one fragment fields set in the constructor are nulled; the five
        // click-only views were never stored in the fragment, so there is nothing of theirs to
        // clear there.
        target.tvReturn = null;
        target.tv_name = null;
        target.iv_head = null;
        target.tv_company = null;
        target.tv_phone = null;
        target.tvDistrict = null;
        target.tv_amount = null;
        target.tv_money = null;
        target.tv_price_count = null;
        target.tv_cust_cat = null;
        target.tv_default_price = null;
        target.tv_isyun = null;
        target.tv_isapp = null;
        target.tvUser = null;
        target.tvZeroCustomer = null;
        target.rlPhone = null;
        target.rlDistrict = null;
        target.rlTotalSaleFlow = null;
        target.rlAdvanceChargeFlow = null;
        target.rlReceivableOrderList = null;
        target.rlCustCat = null;
        target.rlDefaultPrice = null;
        target.rlOpenYun = null;
        target.rlRemarks = null;
        target.rlUser = null;
        target.rlAnalyse = null;
        target.mBottomBtnLl = null;
        target.mInfoBottomRv = null;
        target.mTvRemarks = null;
        target.mRemarkRightIv = null;
        target.mBottomMoreRl = null;
        target.mTvNew = null;
        target.mTvBindWx = null;
        target.tvCusPro = null;
        target.tvCusTag = null;
        target.tvFrom = null;
        target.rlFrom = null;
        target.tvIntegral = null;
        target.rlSurplusPro = null;
        target.rlCardLs = null;
        target.rlKaijiNum = null;

        // Removing each listener matters because each anonymous listener holds the final target;
        // left in place, a retained view would keep the fragment reachable and could call
        // onViewClicked on it.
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
        view7f090c4c.setOnClickListener(null);
        view7f090c4c = null;
        view7f090b48.setOnClickListener(null);
        view7f090b48 = null;
        view7f09013b.setOnClickListener(null);
        view7f09013b = null;
        view7f090c76.setOnClickListener(null);
        view7f090c76 = null;
        view7f090b5e.setOnClickListener(null);
        view7f090b5e = null;
        view7f090bdc.setOnClickListener(null);
        view7f090bdc = null;
        view7f090c2e.setOnClickListener(null);
        view7f090c2e = null;
        view7f090bd0.setOnClickListener(null);
        view7f090bd0 = null;
        view7f090b70.setOnClickListener(null);
        view7f090b70 = null;
        view7f090bbc.setOnClickListener(null);
        view7f090bbc = null;
        // Last of the sixteen listener views; after this, this object holds no references to the
        // fragment or its views.
        view7f090b88.setOnClickListener(null);
        view7f090b88 = null;
    }
}
