/*
 * Connects SaleGoodsOverViewActivity's twenty-four view fields and eleven click targets to the
 * layout found under source, and releases them in unbind. Every click, whatever the view, goes to
 * the one method target.onViewClicked, which must branch on the view id. The clicked list is the
 * shared state: the constructor fills it and unbind drains it.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landanex.aimi.R;
import java.util.ArrayList;
import java.util.List;

/** Binds the views SaleGoodsOverViewActivity declares with @BindView and sends its @OnClick taps to their methods. */
public class SaleGoodsOverViewActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a non-null value means the bindings are live.
     */
    private SaleGoodsOverViewActivity target;
    /**
     * Views that were given listeners, kept so unbind can clear exactly those.
     */
    private final List<View> clicked = new ArrayList<>();

    /**
     * Each lookup throws, naming the field, if the id is missing from source or the view is of
     * another class. The binding therefore fails at once instead of leaving a null field behind.
     */
    public SaleGoodsOverViewActivity_ViewBinding(final SaleGoodsOverViewActivity target, View source) {
        this.target = target;
        target.mInfoBottomRv = Utils.findRequiredViewAsType(source, R.id.info_bottom_rv, "field 'mInfoBottomRv'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_cost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tv_cost'", TextView.class);
        target.tv_bar_code = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tv_bar_code'", TextView.class);
        target.tv_brands = Utils.findRequiredViewAsType(source, R.id.tv_brands, "field 'tv_brands'", TextView.class);
        target.tv_catname = Utils.findRequiredViewAsType(source, R.id.tv_catname, "field 'tv_catname'", TextView.class);
        target.tv_qty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tv_qty'", TextView.class);
        target.tv_unit_info = Utils.findRequiredViewAsType(source, R.id.tv_unit_info, "field 'tv_unit_info'", TextView.class);
        target.tv_inventory_arrow = Utils.findRequiredViewAsType(source, R.id.tv_inventory_arrow, "field 'tv_inventory_arrow'", TextView.class);
        // rl_customer_sale, rl_history_sale, rl_month_sale and rl_inventory are bound as fields
        // here and again below as click sources. Both lookups return the same view.
        target.rlCustomerSale = Utils.findRequiredViewAsType(source, R.id.rl_customer_sale, "field 'rlCustomerSale'", RelativeLayout.class);
        target.rlHistorySale = Utils.findRequiredViewAsType(source, R.id.rl_history_sale, "field 'rlHistorySale'", RelativeLayout.class);
        target.rlMonthSale = Utils.findRequiredViewAsType(source, R.id.rl_month_sale, "field 'rlMonthSale'", RelativeLayout.class);
        target.rl_inventory = Utils.findRequiredViewAsType(source, R.id.rl_inventory, "field 'rl_inventory'", RelativeLayout.class);
        target.rlBarCode = Utils.findRequiredViewAsType(source, R.id.rl_bar_code, "field 'rlBarCode'", RelativeLayout.class);
        target.rlBrand = Utils.findRequiredViewAsType(source, R.id.rl_brand, "field 'rlBrand'", RelativeLayout.class);
        // The id rl_cost_goods_overview feeds the field rlCost. The field name does not follow the
        // id, so renaming the id in the layout means changing this line.
        target.rlCost = Utils.findRequiredViewAsType(source, R.id.rl_cost_goods_overview, "field 'rlCost'", RelativeLayout.class);
        // commodity_insight_rl and bottom_more_rl are likewise both fields and click sources.
        target.mCommodityInsightRl = Utils.findRequiredViewAsType(source, R.id.commodity_insight_rl, "field 'mCommodityInsightRl'", RelativeLayout.class);
        target.mBottomMoreRl = Utils.findRequiredViewAsType(source, R.id.bottom_more_rl, "field 'mBottomMoreRl'", RelativeLayout.class);
        target.mBottomBtnLl = Utils.findRequiredViewAsType(source, R.id.bottom_btn_ll, "field 'mBottomBtnLl'", LinearLayout.class);
        target.mRlProviderUnit = Utils.findRequiredViewAsType(source, R.id.rl_provider_unit, "field 'mRlProviderUnit'", RelativeLayout.class);
        target.mProviderUnitTv = Utils.findRequiredViewAsType(source, R.id.provider_unit_tv, "field 'mProviderUnitTv'", TextView.class);
        // rl_share, rl_edit, rl_info, rl_more and returnTv are click-only: the activity receives
        // their taps but holds no field for them.
        View v_rl_share = Utils.findRequiredView(source, R.id.rl_share, "method 'onViewClicked'");
        clicked.add(v_rl_share);
        // Debouncing drops a tap that arrives before the previous tap's reset has run, so a double
        // tap on share calls onViewClicked once.
        v_rl_share.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Adding a click listener to rl_inventory does not replace its field binding. The same
        // view is both read by the activity and tapped.
        View v_rl_inventory = Utils.findRequiredView(source, R.id.rl_inventory, "method 'onViewClicked'");
        clicked.add(v_rl_inventory);
        v_rl_inventory.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View v_rl_month_sale = Utils.findRequiredView(source, R.id.rl_month_sale, "method 'onViewClicked'");
        clicked.add(v_rl_month_sale);
        v_rl_month_sale.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View v_rl_history_sale = Utils.findRequiredView(source, R.id.rl_history_sale, "method 'onViewClicked'");
        clicked.add(v_rl_history_sale);
        v_rl_history_sale.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View v_rl_customer_sale = Utils.findRequiredView(source, R.id.rl_customer_sale, "method 'onViewClicked'");
        clicked.add(v_rl_customer_sale);
        v_rl_customer_sale.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The edit, info and more rows also call the same method. The order of these registrations
        // has no effect on which tap is handled.
        View v_rl_edit = Utils.findRequiredView(source, R.id.rl_edit, "method 'onViewClicked'");
        clicked.add(v_rl_edit);
        v_rl_edit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View v_rl_info = Utils.findRequiredView(source, R.id.rl_info, "method 'onViewClicked'");
        clicked.add(v_rl_info);
        v_rl_info.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View v_rl_more = Utils.findRequiredView(source, R.id.rl_more, "method 'onViewClicked'");
        clicked.add(v_rl_more);
        v_rl_more.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View v_commodity_insight_rl = Utils.findRequiredView(source, R.id.commodity_insight_rl, "method 'onViewClicked'");
        clicked.add(v_commodity_insight_rl);
        v_commodity_insight_rl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // returnTv also goes through onViewClicked, so closing the screen is one more branch of
        // that method.
        View v_returnTv = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        clicked.add(v_returnTv);
        v_returnTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // bottom_more_rl is the last listener added, after which clicked holds eleven views for
        // unbind.
        View v_bottom_more_rl = Utils.findRequiredView(source, R.id.bottom_more_rl, "method 'onViewClicked'");
        clicked.add(v_bottom_more_rl);
        v_bottom_more_rl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleGoodsOverViewActivity target = this.target;
        // A second call throws, so the owner must call unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // The listeners captured the constructor's target, so clearing them is what stops taps
        // from reaching the activity after unbind.
        for (View v : clicked) {
            v.setOnClickListener(null);
        }
        // Emptying the list drops this object's references to the views.
        clicked.clear();
        // Nulling each field, in the constructor's order, leaves the activity holding no views
        // once the layout is gone.
        target.mInfoBottomRv = null;
        target.recyclerView = null;
        target.tv_name = null;
        target.tv_des = null;
        target.tv_price = null;
        target.tv_cost = null;
        target.tv_bar_code = null;
        target.tv_brands = null;
        target.tv_catname = null;
        target.tv_qty = null;
        target.tv_unit_info = null;
        target.tv_inventory_arrow = null;
        target.rlCustomerSale = null;
        target.rlHistorySale = null;
        target.rlMonthSale = null;
        target.rl_inventory = null;
        target.rlBarCode = null;
        target.rlBrand = null;
        target.rlCost = null;
        target.mCommodityInsightRl = null;
        target.mBottomMoreRl = null;
        target.mBottomBtnLl = null;
        target.mRlProviderUnit = null;
        target.mProviderUnitTv = null;
    }
}
