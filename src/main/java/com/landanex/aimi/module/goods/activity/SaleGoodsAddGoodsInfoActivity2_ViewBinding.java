/*
 * Binds the views of an activity's goods-entry form into that activity's fields by resource id,
 * and sends clicks on seventeen of those views to the activity's single onViewClicked method. The
 * constructor does all lookups and listener wiring in one pass. Each clickable view is also kept
 * in a field of this object, so that unbind can detach its listener later. unbind then clears
 * every field it set on the activity and every view it holds. The two calls form a pair: construct
 * once while the layout is attached, then unbind once when the views are no longer needed.
 */
package com.landanex.aimi.module.goods.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * Holds the bound activity and the clickable views until unbind runs, and is handed back to the
 * caller as a ButterKnife Unbinder.
 */
public class SaleGoodsAddGoodsInfoActivity2_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind uses a null value here to detect a
     * second call.
     */
    private SaleGoodsAddGoodsInfoActivity2 target;

    /**
     * Each View field below is the one reference this object keeps to a view with a click
     * listener, so that unbind can remove that listener; returnTv, rl_classify, tv_scan, iv_scan,
     * rl_after_service and tv_commit have no field on the activity at all.
     */
    private View rlSpecificationsView;
    private View rlUnitView;
    private View rlSelectPriceView;
    private View rlCostView;
    private View rlBrandsView;
    private View rlTagsView;
    private View rlProductInfoView;
    private View rlInventoryView;
    private View rlForSaleView;
    private View rlDealerView;
    private View tvOperateView;
    private View returnTvView;
    private View rlClassifyView;
    private View tvScanView;
    private View ivScanView;
    private View rlAfterServiceView;
    private View tvCommitView;

    /**
     * Searches from the window's decor view, so any id in the activity's whole window can be
     * found; the content view must already be set, or the required lookups below throw.
     */
    public SaleGoodsAddGoodsInfoActivity2_ViewBinding(SaleGoodsAddGoodsInfoActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in a fixed order against source, and the first missing id stops the constructor
     * with an exception, leaving some activity fields set and the rest untouched.
     */
    public SaleGoodsAddGoodsInfoActivity2_ViewBinding(final SaleGoodsAddGoodsInfoActivity2 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class, and the quoted text names the field in that error message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        target.et_goods_name = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'et_goods_name'", EditText.class);
        target.rl_item_no = Utils.findRequiredViewAsType(source, R.id.rl_item_no, "field 'rl_item_no'", RelativeLayout.class);
        target.et_goods_num = Utils.findRequiredViewAsType(source, R.id.et_goods_num, "field 'et_goods_num'", EditText.class);
        target.rl_barcode = Utils.findRequiredViewAsType(source, R.id.rl_barcode, "field 'rl_barcode'", RelativeLayout.class);
        target.et_bar_code = Utils.findRequiredViewAsType(source, R.id.et_bar_code, "field 'et_bar_code'", EditText.class);
        // For views that are both stored and clickable, the view is found untyped first so the
        // same object can be cast for the field and also get a listener; the description names
        // both the field and the method for error reports.
        View rl_specifications = Utils.findRequiredView(source, R.id.rl_specifications, "field 'rl_specifications' and method 'onViewClicked'");
        // castView throws if rl_specifications is not a RelativeLayout, so a layout change to
        // another view type fails here and not later at use.
        target.rl_specifications = Utils.castView(rl_specifications, R.id.rl_specifications, "field 'rl_specifications'", RelativeLayout.class);
        // Kept so unbind can clear this listener even after the activity's rl_specifications field
        // has been set to null.
        rlSpecificationsView = rl_specifications;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances
        // and only re-enables it on a later main-thread post, so a second tap on any bound view in
        // the same frame is dropped.
        rl_specifications.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this class calls the same method with the tapped view, so
                // onViewClicked must tell them apart by id; a tap on tv_commit, for example,
                // arrives with p0.getId() equal to R.id.tv_commit.
                target.onViewClicked(p0);
            }
        });
        target.tv_specs_name = Utils.findRequiredViewAsType(source, R.id.tv_specs_name, "field 'tv_specs_name'", TextView.class);
        View rl_unit = Utils.findRequiredView(source, R.id.rl_unit, "field 'rl_unit' and method 'onViewClicked'");
        target.rl_unit = Utils.castView(rl_unit, R.id.rl_unit, "field 'rl_unit'", RelativeLayout.class);
        rlUnitView = rl_unit;
        rl_unit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_unit_name = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tv_unit_name'", TextView.class);
        View rl_select_price = Utils.findRequiredView(source, R.id.rl_select_price, "field 'rl_select_price' and method 'onViewClicked'");
        target.rl_select_price = Utils.castView(rl_select_price, R.id.rl_select_price, "field 'rl_select_price'", RelativeLayout.class);
        rlSelectPriceView = rl_select_price;
        rl_select_price.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        View rl_cost = Utils.findRequiredView(source, R.id.rl_cost, "field 'rl_cost' and method 'onViewClicked'");
        target.rl_cost = Utils.castView(rl_cost, R.id.rl_cost, "field 'rl_cost'", RelativeLayout.class);
        rlCostView = rl_cost;
        rl_cost.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_cost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tv_cost'", TextView.class);
        View rl_brands = Utils.findRequiredView(source, R.id.rl_brands, "field 'rl_brands' and method 'onViewClicked'");
        target.rl_brands = Utils.castView(rl_brands, R.id.rl_brands, "field 'rl_brands'", RelativeLayout.class);
        rlBrandsView = rl_brands;
        rl_brands.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_brands_name = Utils.findRequiredViewAsType(source, R.id.tv_brands_name, "field 'tv_brands_name'", TextView.class);
        // tv_classify_name is only a display field; the clickable row for classification is
        // rl_classify, which is wired further down without a field.
        target.tv_classify_name = Utils.findRequiredViewAsType(source, R.id.tv_classify_name, "field 'tv_classify_name'", TextView.class);
        View rl_tags = Utils.findRequiredView(source, R.id.rl_tags, "field 'rl_tags' and method 'onViewClicked'");
        target.rl_tags = Utils.castView(rl_tags, R.id.rl_tags, "field 'rl_tags'", RelativeLayout.class);
        rlTagsView = rl_tags;
        rl_tags.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_tags_name = Utils.findRequiredViewAsType(source, R.id.tv_tags_name, "field 'tv_tags_name'", TextView.class);
        View rl_product_info = Utils.findRequiredView(source, R.id.rl_product_info, "field 'rl_product_info' and method 'onViewClicked'");
        target.rl_product_info = Utils.castView(rl_product_info, R.id.rl_product_info, "field 'rl_product_info'", RelativeLayout.class);
        rlProductInfoView = rl_product_info;
        rl_product_info.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_product_info = Utils.findRequiredViewAsType(source, R.id.tv_product_info, "field 'tv_product_info'", TextView.class);
        View rl_inventory = Utils.findRequiredView(source, R.id.rl_inventory, "field 'rl_inventory' and method 'onViewClicked'");
        target.rl_inventory = Utils.castView(rl_inventory, R.id.rl_inventory, "field 'rl_inventory'", RelativeLayout.class);
        rlInventoryView = rl_inventory;
        rl_inventory.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_inventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'tv_inventory'", TextView.class);
        // The minimum-order and warning-inventory rows and their inputs are bound for reading and
        // display only; none of them gets a click listener.
        target.rl_mini_order = Utils.findRequiredViewAsType(source, R.id.rl_mini_order, "field 'rl_mini_order'", RelativeLayout.class);
        target.et_mini_order = Utils.findRequiredViewAsType(source, R.id.et_mini_order, "field 'et_mini_order'", EditText.class);
        target.tv_mini_order_unit = Utils.findRequiredViewAsType(source, R.id.tv_mini_order_unit, "field 'tv_mini_order_unit'", TextView.class);
        target.rl_warn_inventory = Utils.findRequiredViewAsType(source, R.id.rl_warn_inventory, "field 'rl_warn_inventory'", RelativeLayout.class);
        target.et_warn_inventory = Utils.findRequiredViewAsType(source, R.id.et_warn_inventory, "field 'et_warn_inventory'", EditText.class);
        target.tv_warn_inventory_unit = Utils.findRequiredViewAsType(source, R.id.tv_warn_inventory_unit, "field 'tv_warn_inventory_unit'", TextView.class);
        View rl_for_sale = Utils.findRequiredView(source, R.id.rl_for_sale, "field 'rl_for_sale' and method 'onViewClicked'");
        target.rl_for_sale = Utils.castView(rl_for_sale, R.id.rl_for_sale, "field 'rl_for_sale'", RelativeLayout.class);
        rlForSaleView = rl_for_sale;
        rl_for_sale.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_on_sale_name = Utils.findRequiredViewAsType(source, R.id.tv_on_sale_name, "field 'tv_on_sale_name'", TextView.class);
        // The field rl_broker is filled from the id rl_dealer and held in rlDealerView, so
        // renaming the field, the id or the holder does not rename the others, and all three must
        // be changed together.
        View rl_broker = Utils.findRequiredView(source, R.id.rl_dealer, "field 'rl_broker' and method 'onViewClicked'");
        target.rl_broker = Utils.castView(rl_broker, R.id.rl_dealer, "field 'rl_broker'", RelativeLayout.class);
        rlDealerView = rl_broker;
        rl_broker.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field tv_dealer_name reads from the id tv_dealer, not from an id of the same name.
        target.tv_dealer_name = Utils.findRequiredViewAsType(source, R.id.tv_dealer, "field 'tv_dealer_name'", TextView.class);
        // The field rl_share reads from the id rl_share_5.
        target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share_5, "field 'rl_share'", RelativeLayout.class);
        target.edt_share_txt = Utils.findRequiredViewAsType(source, R.id.edt_share_txt, "field 'edt_share_txt'", EditText.class);
        target.rl_remark = Utils.findRequiredViewAsType(source, R.id.rl_remark, "field 'rl_remark'", RelativeLayout.class);
        // The field et_remarks reads from the id et_remark, without the trailing s.
        target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remarks'", EditText.class);
        target.ll_other_data = Utils.findRequiredViewAsType(source, R.id.ll_other_data, "field 'll_other_data'", LinearLayout.class);
        // tv_operate is the last view that is both assigned to the activity and made clickable;
        // the views after it are clickable only.
        View tv_operate = Utils.findRequiredView(source, R.id.tv_operate, "field 'tv_operate' and method 'onViewClicked'");
        target.tv_operate = Utils.castView(tv_operate, R.id.tv_operate, "field 'tv_operate'", TextView.class);
        tvOperateView = tv_operate;
        tv_operate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // One local is reused for each click-only view, because its reference only needs to live
        // on in the matching holder field.
        View view;
        // The description names only the method, because returnTv is not assigned to any activity
        // field; returnTvView is this object's only reference to it.
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        returnTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Taps on the classification row reach onViewClicked with the rl_classify view, while the
        // text it shows stays in tv_classify_name.
        view = Utils.findRequiredView(source, R.id.rl_classify, "method 'onViewClicked'");
        rlClassifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_scan and iv_scan are two separate tap targets, and both lead to the same
        // onViewClicked call, so the handler can treat them alike by checking either id.
        view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
        tvScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
        ivScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_after_service, "method 'onViewClicked'");
        rlAfterServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_commit is wired last, so if any earlier required id is missing the constructor throws
        // before the commit view gets a listener.
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * After this returns, the activity's bound fields are null, so any code that still reads them
     * must check for null or run only before unbind.
     */
    @Override
    public void unbind() {
        // Copies the field to a local so it can be cleared at once and still used to reset the
        // activity's fields below.
        SaleGoodsAddGoodsInfoActivity2 target = this.target;
        // A second call finds target already null and throws, so unbind must run exactly once for
        // each binding.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the activity's fields are reset, so the guard above also stops a second
        // call.
        this.target = null;

        // Only the fields this class assigned in the constructor are reset; the six click-only
        // views never had activity fields and appear only in the listener cleanup below.
        target.recyclerView = null;
        target.rl_title = null;
        target.et_goods_name = null;
        target.rl_item_no = null;
        target.et_goods_num = null;
        target.rl_barcode = null;
        target.et_bar_code = null;
        target.rl_specifications = null;
        target.tv_specs_name = null;
        target.rl_unit = null;
        target.tv_unit_name = null;
        target.rl_select_price = null;
        target.tv_price = null;
        target.rl_cost = null;
        target.tv_cost = null;
        target.rl_brands = null;
        target.tv_brands_name = null;
        target.tv_classify_name = null;
        target.rl_tags = null;
        target.tv_tags_name = null;
        target.rl_product_info = null;
        target.tv_product_info = null;
        target.rl_inventory = null;
        target.tv_inventory = null;
        target.rl_mini_order = null;
        target.et_mini_order = null;
        target.tv_mini_order_unit = null;
        target.rl_warn_inventory = null;
        target.et_warn_inventory = null;
        target.tv_warn_inventory_unit = null;
        target.rl_for_sale = null;
        target.tv_on_sale_name = null;
        target.rl_broker = null;
        target.tv_dealer_name = null;
        target.rl_share = null;
        target.edt_share_txt = null;
        target.rl_remark = null;
        target.et_remarks = null;
        target.ll_other_data = null;
        target.tv_operate = null;

        // Each listener is an anonymous class that captures target, so removing it from the view
        // drops the view's path back to the activity; each holder is then set to null so this
        // object keeps no views either.
        rlSpecificationsView.setOnClickListener(null);
        rlSpecificationsView = null;
        rlUnitView.setOnClickListener(null);
        rlUnitView = null;
        rlSelectPriceView.setOnClickListener(null);
        rlSelectPriceView = null;
        rlCostView.setOnClickListener(null);
        rlCostView = null;
        rlBrandsView.setOnClickListener(null);
        rlBrandsView = null;
        rlTagsView.setOnClickListener(null);
        rlTagsView = null;
        rlProductInfoView.setOnClickListener(null);
        rlProductInfoView = null;
        rlInventoryView.setOnClickListener(null);
        rlInventoryView = null;
        rlForSaleView.setOnClickListener(null);
        rlForSaleView = null;
        rlDealerView.setOnClickListener(null);
        rlDealerView = null;
        tvOperateView.setOnClickListener(null);
        tvOperateView = null;
        // The click-only views are released in the same way, and these holders are the only place
        // they can be reached from this class.
        returnTvView.setOnClickListener(null);
        returnTvView = null;
        rlClassifyView.setOnClickListener(null);
        rlClassifyView = null;
        tvScanView.setOnClickListener(null);
        tvScanView = null;
        ivScanView.setOnClickListener(null);
        ivScanView = null;
        rlAfterServiceView.setOnClickListener(null);
        rlAfterServiceView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
