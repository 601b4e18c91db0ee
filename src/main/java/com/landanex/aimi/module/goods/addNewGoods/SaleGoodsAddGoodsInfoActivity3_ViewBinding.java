/*
 * Finds the views of the add-goods activity's layout, stores them in the activity's fields, and
 * sends taps on sixteen of them to the activity's single onViewClicked handler. unbind later
 * reverses both steps. The constructor looks up each view by id under a source view and checks it
 * against the field's declared type; if an id is missing or has the wrong type, the Utils call
 * fails with an error that quotes the description string. Each clickable view is also held in a
 * private field here, so that unbind can remove its listener. unbind works once per instance; a
 * second call throws IllegalStateException because the first call clears target.
 */
package com.landanex.aimi.module.goods.addNewGoods;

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
 * Implements Unbinder so the activity can keep this object and release every binding with one
 * call, typically when it is destroyed.
 */
public class SaleGoodsAddGoodsInfoActivity3_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields are filled. unbind sets it to null, and the null value marks
     * the bindings as already cleared.
     */
    private SaleGoodsAddGoodsInfoActivity3 target;

    /**
     * Holds the clickable views so unbind can reach them after the activity's fields are nulled.
     * Six of them (returnTv, rlClassify, tvScan, ivScan, rlAfterService, tvCommit) have no field
     * in the activity at all, so these fields are the only way back to them.
     */
    private View tvOperateView;
    private View rlSpecificationsView;
    private View rlUnitView;
    private View rlSelectPriceView;
    private View rlCostView;
    private View rlBrandsView;
    private View rlTagsView;
    private View rlProductInfoView;
    private View rlForSaleView;
    private View rlDealerView;
    private View returnTvView;
    private View rlClassifyView;
    private View tvScanView;
    private View ivScanView;
    private View rlAfterServiceView;
    private View tvCommitView;

    /**
     * Searches the window's decor view, so it must run after the activity has set its content
     * view; before that, none of the ids exist and the first required lookup fails.
     */
    public SaleGoodsAddGoodsInfoActivity3_ViewBinding(SaleGoodsAddGoodsInfoActivity3 target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because every anonymous listener below captures it directly rather than
     * reading this.target; a listener still fires after unbind unless unbind detaches it.
     */
    public SaleGoodsAddGoodsInfoActivity3_ViewBinding(final SaleGoodsAddGoodsInfoActivity3 target, View source) {
        this.target = target;

        // Views that only need a reference use findRequiredViewAsType, which finds the view and
        // checks its type in one call and attaches no listener.
        target.tv_cost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tv_cost'", TextView.class);
        target.et_carriage = Utils.findRequiredViewAsType(source, R.id.et_carriage, "field 'et_carriage'", EditText.class);
        target.et_after_service = Utils.findRequiredViewAsType(source, R.id.et_after_service, "field 'et_after_service'", EditText.class);
        target.ll_other_data = Utils.findRequiredViewAsType(source, R.id.ll_other_data, "field 'll_other_data'", LinearLayout.class);
        target.rlNoCost = Utils.findRequiredViewAsType(source, R.id.rlNoCost, "field 'rlNoCost'", RelativeLayout.class);
        target.etCost = Utils.findRequiredViewAsType(source, R.id.etCost, "field 'etCost'", EditText.class);
        // Reused for each view that needs both a field and a listener, so the view is looked up
        // once and then used for both.
        View view;
        // The description names both the field and the method, so a missing id produces an error
        // that identifies both uses.
        view = Utils.findRequiredView(source, R.id.tv_operate, "field 'tv_operate' and method 'onViewClicked'");
        // castView checks the type of the view already found instead of searching a second time; a
        // view that is not a TextView fails here.
        target.tv_operate = Utils.castView(view, R.id.tv_operate, "field 'tv_operate'", TextView.class);
        tvOperateView = view;
        // The debouncing listener ignores a click that arrives before a flag shared by these
        // listeners is reset on the main thread, so a quick double tap on any two of these views
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls the same handler with the tapped view,
                // so onViewClicked must branch on v's id to tell the sixteen sources apart.
                target.onViewClicked(v);
            }
        });
        // The RecyclerView only gets a reference here; its adapter and layout manager are not set
        // by this binding.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        target.et_goods_name = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'et_goods_name'", EditText.class);
        target.rl_item_no = Utils.findRequiredViewAsType(source, R.id.rl_item_no, "field 'rl_item_no'", RelativeLayout.class);
        target.et_goods_num = Utils.findRequiredViewAsType(source, R.id.et_goods_num, "field 'et_goods_num'", EditText.class);
        target.rl_barcode = Utils.findRequiredViewAsType(source, R.id.rl_barcode, "field 'rl_barcode'", RelativeLayout.class);
        target.et_bar_code = Utils.findRequiredViewAsType(source, R.id.et_bar_code, "field 'et_bar_code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_specifications, "field 'rl_specifications' and method 'onViewClicked'");
        target.rl_specifications = Utils.castView(view, R.id.rl_specifications, "field 'rl_specifications'", RelativeLayout.class);
        rlSpecificationsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_specs_name = Utils.findRequiredViewAsType(source, R.id.tv_specs_name, "field 'tv_specs_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_unit, "field 'rl_unit' and method 'onViewClicked'");
        target.rl_unit = Utils.castView(view, R.id.rl_unit, "field 'rl_unit'", RelativeLayout.class);
        rlUnitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_unit_name = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tv_unit_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_select_price, "field 'rl_select_price' and method 'onViewClicked'");
        target.rl_select_price = Utils.castView(view, R.id.rl_select_price, "field 'rl_select_price'", RelativeLayout.class);
        rlSelectPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_cost, "field 'rl_cost' and method 'onViewClicked'");
        target.rl_cost = Utils.castView(view, R.id.rl_cost, "field 'rl_cost'", RelativeLayout.class);
        rlCostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The cost row (rl_cost) above is clickable, but its text view tv_cost was bound by type
        // at the top without a listener.
        view = Utils.findRequiredView(source, R.id.rl_brands, "field 'rl_brands' and method 'onViewClicked'");
        target.rl_brands = Utils.castView(view, R.id.rl_brands, "field 'rl_brands'", RelativeLayout.class);
        rlBrandsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_brands_name = Utils.findRequiredViewAsType(source, R.id.tv_brands_name, "field 'tv_brands_name'", TextView.class);
        target.tv_classify_name = Utils.findRequiredViewAsType(source, R.id.tv_classify_name, "field 'tv_classify_name'", TextView.class);
        // The id rl_tags is bound to the field rl_goods_tags; the description uses the field name,
        // so an error names the field, not the id.
        view = Utils.findRequiredView(source, R.id.rl_tags, "field 'rl_goods_tags' and method 'onViewClicked'");
        target.rl_goods_tags = Utils.castView(view, R.id.rl_tags, "field 'rl_goods_tags'", RelativeLayout.class);
        rlTagsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_tags_name = Utils.findRequiredViewAsType(source, R.id.tv_tags_name, "field 'tv_tags_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_product_info, "field 'rl_product_info' and method 'onViewClicked'");
        target.rl_product_info = Utils.castView(view, R.id.rl_product_info, "field 'rl_product_info'", RelativeLayout.class);
        rlProductInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The id tv_inventory is bound to an EditText field, so the layout element with that id
        // must be an EditText whatever its prefix; otherwise the type check fails.
        target.et_inventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'et_inventory'", EditText.class);
        target.tv_inventory_unit = Utils.findRequiredViewAsType(source, R.id.tv_inventory_unit, "field 'tv_inventory_unit'", TextView.class);
        target.rl_inventory = Utils.findRequiredViewAsType(source, R.id.rl_inventory, "field 'rl_inventory'", RelativeLayout.class);
        target.et_mini_order = Utils.findRequiredViewAsType(source, R.id.et_mini_order, "field 'et_mini_order'", EditText.class);
        target.tv_mini_order_unit = Utils.findRequiredViewAsType(source, R.id.tv_mini_order_unit, "field 'tv_mini_order_unit'", TextView.class);
        target.rl_mini_order = Utils.findRequiredViewAsType(source, R.id.rl_mini_order, "field 'rl_mini_order'", RelativeLayout.class);
        target.et_warn_inventory = Utils.findRequiredViewAsType(source, R.id.et_warn_inventory, "field 'et_warn_inventory'", EditText.class);
        target.tv_warn_inventory_unit = Utils.findRequiredViewAsType(source, R.id.tv_warn_inventory_unit, "field 'tv_warn_inventory_unit'", TextView.class);
        target.rl_warn_inventory = Utils.findRequiredViewAsType(source, R.id.rl_warn_inventory, "field 'rl_warn_inventory'", RelativeLayout.class);
        // Each of the three inventory-style groups above binds an input, a unit label and a row,
        // none of them clickable; the sale-state row here is clickable again.
        view = Utils.findRequiredView(source, R.id.rl_for_sale, "field 'rl_for_sale' and method 'onViewClicked'");
        target.rl_for_sale = Utils.castView(view, R.id.rl_for_sale, "field 'rl_for_sale'", RelativeLayout.class);
        rlForSaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_on_sale_name = Utils.findRequiredViewAsType(source, R.id.tv_on_sale_name, "field 'tv_on_sale_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_dealer, "field 'rl_dealer' and method 'onViewClicked'");
        target.rl_dealer = Utils.castView(view, R.id.rl_dealer, "field 'rl_dealer'", RelativeLayout.class);
        rlDealerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The id tv_dealer is bound to the field tv_dealer_name, so the field name and the layout
        // id differ.
        target.tv_dealer_name = Utils.findRequiredViewAsType(source, R.id.tv_dealer, "field 'tv_dealer_name'", TextView.class);
        target.rl_remark = Utils.findRequiredViewAsType(source, R.id.rl_remark, "field 'rl_remark'", RelativeLayout.class);
        target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
        // The share row and its input use the ids rl_share_5 and edt_share_txt, which do not match
        // the field names rl_share and et_share.
        target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share_5, "field 'rl_share'", RelativeLayout.class);
        target.et_share = Utils.findRequiredViewAsType(source, R.id.edt_share_txt, "field 'et_share'", EditText.class);
        target.tv_product_info = Utils.findRequiredViewAsType(source, R.id.tv_product_info, "field 'tv_product_info'", TextView.class);
        // From here on, views are bound only for clicks: the description has no field part, and
        // nothing is assigned to target.
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        returnTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_classify, "method 'onViewClicked'");
        rlClassifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both tv_scan and iv_scan lead to the same handler, so either the text or the icon starts
        // the scan branch in onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
        tvScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
        ivScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_after_service, "method 'onViewClicked'");
        rlAfterServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_commit is bound last; the order of lookups has no effect because each lookup and
        // listener is independent of the others.
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing the field, so the null check and the clear
        // happen once and the rest of the method still has the activity.
        SaleGoodsAddGoodsInfoActivity3 target = this.target;
        // A second unbind finds target already null and throws instead of silently repeating the
        // work or failing on a null view field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's view fields drops its references to the view tree; code in the
        // activity that uses these fields after unbind receives null.
        target.tv_cost = null;
        target.et_carriage = null;
        target.et_after_service = null;
        target.ll_other_data = null;
        target.rlNoCost = null;
        target.etCost = null;
        target.tv_operate = null;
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
        target.rl_brands = null;
        target.tv_brands_name = null;
        target.tv_classify_name = null;
        target.rl_goods_tags = null;
        target.tv_tags_name = null;
        target.rl_product_info = null;
        target.et_inventory = null;
        target.tv_inventory_unit = null;
        target.rl_inventory = null;
        target.et_mini_order = null;
        target.tv_mini_order_unit = null;
        target.rl_mini_order = null;
        target.et_warn_inventory = null;
        target.tv_warn_inventory_unit = null;
        target.rl_warn_inventory = null;
        target.rl_for_sale = null;
        target.tv_on_sale_name = null;
        target.rl_dealer = null;
        target.tv_dealer_name = null;
        target.rl_remark = null;
        target.et_remark = null;
        target.rl_share = null;
        target.et_share = null;
        target.tv_product_info = null;

        // Listeners are removed through the saved views rather than the activity's fields because
        // those fields were just nulled and six of the views never had one. Without this step, a
        // late click would still call target.onViewClicked on an activity whose view fields are
        // now null.
        tvOperateView.setOnClickListener(null);
        tvOperateView = null;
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
        rlForSaleView.setOnClickListener(null);
        rlForSaleView = null;
        rlDealerView.setOnClickListener(null);
        rlDealerView = null;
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
        // The commit view is cleared like the others; each view is detached and then dropped, so
        // this binding keeps no view after unbind.
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
