/*
 * Looks up the views of a SaleGoodsEditGoodsDetailActivity and stores them in its fields, then
 * sends clicks on eighteen of those views to the activity's single onViewClicked handler. The
 * two-argument constructor does all of the wiring in one pass over a root view. Each view that
 * gets a listener is also kept in a private field of this class. unbind later reads those fields
 * to remove each listener, and it clears every field it set on the activity. The binding and the
 * activity share state only through the target reference. unbind works once; a second call throws.
 */
package com.landanex.aimi.module.goods.activity;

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

/**
 * Holds one activity's bindings from construction until unbind; the object cannot be rebound after
 * that, so a fresh layout needs a new instance.
 */
public class SaleGoodsEditGoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind runs. unbind uses it as the already-cleared flag, so it must not
     * be set to null anywhere else.
     */
    private SaleGoodsEditGoodsDetailActivity target;

    /**
     * Each of these eighteen fields keeps the exact view that received a click listener, filled in
     * the same order the listeners are attached; for example, this first one holds the
     * rl_edt_specifications view. unbind calls setOnClickListener(null) on each one, and it would
     * throw NullPointerException if any had stayed unset.
     */
    private View view7f090627;
    private View view7f090629;
    private View view7f090625;
    private View view7f09061e;
    private View view7f09061c;
    private View view7f090628;
    private View view7f090622;
    private View view7f090626;
    private View view7f090620;
    private View view7f09036b;
    private View view7f09036c;
    private View view7f090934;
    private View view7f0909fe;
    private View view7f090aed;
    private View view7f09097b;
    private View view7f09061b;
    private View view7f0905b7;
    private View view7f0905da;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set; otherwise the first required lookup fails and no field is bound.
     */
    public SaleGoodsEditGoodsDetailActivity_ViewBinding(SaleGoodsEditGoodsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Resolves every field from source in a fixed order, and any failing lookup throws at once.
     * Fields bound before the failure stay set, and listeners attached before it stay attached.
     * The quoted description in each call only feeds that exception's message.
     */
    public SaleGoodsEditGoodsDetailActivity_ViewBinding(final SaleGoodsEditGoodsDetailActivity target, View source) {
        this.target = target;

        // Scratch reference reused by each clickable view between its lookup, its cast, its saved
        // copy and its listener.
        View view;
        // findRequiredViewAsType finds the view and casts it in one step, throwing if the view is
        // absent or not a RelativeLayout; these three rows get no listener.
        target.rl_edt_ping_name = Utils.findRequiredViewAsType(source, R.id.rl_edt_ping_name, "field 'rl_edt_ping_name'", RelativeLayout.class);
        target.rl_edt_goods_number = Utils.findRequiredViewAsType(source, R.id.rl_edt_goods_number, "field 'rl_edt_goods_number'", RelativeLayout.class);
        target.rl_edt_code = Utils.findRequiredViewAsType(source, R.id.rl_edt_code, "field 'rl_edt_code'", RelativeLayout.class);
        // Clickable views take two steps instead of one, because the uncast View is also needed
        // for the saved field and the listener.
        view = Utils.findRequiredView(source, R.id.rl_edt_specifications, "field 'rl_edt_specifications' and method 'onViewClicked'");
        target.rl_edt_specifications = Utils.castView(view, R.id.rl_edt_specifications, "field 'rl_edt_specifications'", RelativeLayout.class);
        view7f090627 = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before it re-enables
        // clicking on the main thread, so a fast double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {target.onViewClicked(v);

            }
        });
        // The unit, price, costs, classify, tag, more-detail, share and inventory rows repeat the
        // specifications pattern exactly, each with its own saved view field.
        view = Utils.findRequiredView(source, R.id.rl_edt_unit, "field 'rl_edt_unit' and method 'onViewClicked'");
        target.rl_edt_unit = Utils.castView(view, R.id.rl_edt_unit, "field 'rl_edt_unit'", RelativeLayout.class);
        view7f090629 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {target.onViewClicked(v);

            }
        });
        view = Utils.findRequiredView(source, R.id.rl_edt_select_price, "field 'rl_edt_select_price' and method 'onViewClicked'");
        target.rl_edt_select_price = Utils.castView(view, R.id.rl_edt_select_price, "field 'rl_edt_select_price'", RelativeLayout.class);
        view7f090625 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {target.onViewClicked(v);

            }
        });
        view = Utils.findRequiredView(source, R.id.rl_edt_costs, "field 'rl_edt_costs' and method 'onViewClicked'");
        target.rl_edt_costs = Utils.castView(view, R.id.rl_edt_costs, "field 'rl_edt_costs'", RelativeLayout.class);
        view7f09061e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {target.onViewClicked(v);

            }
        });
        view = Utils.findRequiredView(source, R.id.rl_edt_classify, "field 'rl_edt_classify' and method 'onViewClicked'");
        target.rl_edt_classify = Utils.castView(view, R.id.rl_edt_classify, "field 'rl_edt_classify'", RelativeLayout.class);
        view7f09061c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {target.onViewClicked(v);

            }
        });
        view = Utils.findRequiredView(source, R.id.rl_edt_tag, "field 'rl_edt_tag' and method 'onViewClicked'");
        target.rl_edt_tag = Utils.castView(view, R.id.rl_edt_tag, "field 'rl_edt_tag'", RelativeLayout.class);
        view7f090628 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {target.onViewClicked(v);

            }
        });
        view = Utils.findRequiredView(source, R.id.rl_edt_more_goods_detail, "field 'rl_edt_more_goods_detail' and method 'onViewClicked'");
        target.rl_edt_more_goods_detail = Utils.castView(view, R.id.rl_edt_more_goods_detail, "field 'rl_edt_more_goods_detail'", RelativeLayout.class);
        view7f090622 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {target.onViewClicked(v);

            }
        });
        view = Utils.findRequiredView(source, R.id.rl_edt_share, "field 'rl_edt_share' and method 'onViewClicked'");
        target.rl_edt_share = Utils.castView(view, R.id.rl_edt_share, "field 'rl_edt_share'", RelativeLayout.class);
        view7f090626 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {target.onViewClicked(v);

            }
        });
        view = Utils.findRequiredView(source, R.id.rl_edt_inventory, "field 'rl_edt_inventory' and method 'onViewClicked'");
        target.rl_edt_inventory = Utils.castView(view, R.id.rl_edt_inventory, "field 'rl_edt_inventory'", RelativeLayout.class);
        view7f090620 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {target.onViewClicked(v);

            }
        });
        // Plain lookups from here to et_code: the fields are set but get no listener, so clicks on
        // these views never reach onViewClicked.
        target.tv_inventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'tv_inventory'", TextView.class);
        target.rl_edt_minimum_quantity = Utils.findRequiredViewAsType(source, R.id.rl_edt_minimum_quantity, "field 'rl_edt_minimum_quantity'", RelativeLayout.class);
        target.rl_edt_warn_inventory = Utils.findRequiredViewAsType(source, R.id.rl_edt_warn_inventory, "field 'rl_edt_warn_inventory'", RelativeLayout.class);
        target.rl_edt_remarks = Utils.findRequiredViewAsType(source, R.id.rl_edt_remarks, "field 'rl_edt_remarks'", RelativeLayout.class);
        // edt_share is typed as EditText, while the rl_edt_share row above is a clickable
        // RelativeLayout. A type mismatch in the layout fails here, not at first use.
        target.edt_share = Utils.findRequiredViewAsType(source, R.id.edt_share, "field 'edt_share'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.et_ping_name = Utils.findRequiredViewAsType(source, R.id.et_ping_name, "field 'et_ping_name'", EditText.class);
        target.tv_costs = Utils.findRequiredViewAsType(source, R.id.tv_costs, "field 'tv_costs'", TextView.class);
        target.et_goods_number = Utils.findRequiredViewAsType(source, R.id.et_goods_number, "field 'et_goods_number'", EditText.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        // The field is named iv_scan but is looked up by R.id.iv_edit_goods_scan, and the error
        // text names the field. The id and the field must be renamed together.
        view = Utils.findRequiredView(source, R.id.iv_edit_goods_scan, "field 'iv_scan' and method 'onViewClicked'");
        target.iv_scan = Utils.castView(view, R.id.iv_edit_goods_scan, "field 'iv_scan'", ImageView.class);
        view7f09036b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {target.onViewClicked(v);

            }
        });
        // Same pairing for the blue scan image: field iv_scan_blue, view id
        // iv_edit_goods_scan_blue, both routed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_edit_goods_scan_blue, "field 'iv_scan_blue' and method 'onViewClicked'");
        target.iv_scan_blue = Utils.castView(view, R.id.iv_edit_goods_scan_blue, "field 'iv_scan_blue'", ImageView.class);
        view7f09036c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {target.onViewClicked(v);

            }
        });
        target.et_minimum_quantity = Utils.findRequiredViewAsType(source, R.id.et_minimum_quantity, "field 'et_minimum_quantity'", EditText.class);
        target.et_warn_inventory = Utils.findRequiredViewAsType(source, R.id.et_warn_inventory, "field 'et_warn_inventory'", EditText.class);
        // et_remarks is read from R.id.et_remark, without the trailing s, while its container row
        // above uses rl_edt_remarks.
        target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remarks'", EditText.class);
        // The commit text view is clickable and shares the common handler, so pressing it goes
        // through the same debounced path as the row selectors.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'");
        target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        view7f090934 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {target.onViewClicked(v);

            }
        });
        // These labels show names and units next to their rows; they are bound only so the
        // activity can read or write their text.
        target.tv_spec_name = Utils.findRequiredViewAsType(source, R.id.tv_spec_name, "field 'tv_spec_name'", TextView.class);
        target.tv_cat_name = Utils.findRequiredViewAsType(source, R.id.tv_cat_name, "field 'tv_cat_name'", TextView.class);
        target.tv_unit_name = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tv_unit_name'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_minimum_unit = Utils.findRequiredViewAsType(source, R.id.tv_minimum_unit, "field 'tv_minimum_unit'", TextView.class);
        target.tv_warn_inventory_unit = Utils.findRequiredViewAsType(source, R.id.tv_warn_inventory_unit, "field 'tv_warn_inventory_unit'", TextView.class);
        target.tv_tags_name = Utils.findRequiredViewAsType(source, R.id.tv_tags_name, "field 'tv_tags_name'", TextView.class);
        // tv_operate, tv_top_title and tv_edit_goods_info are clickable text views wired the same
        // way, with the other bound views placed between them.
        view = Utils.findRequiredView(source, R.id.tv_operate, "field 'tv_operate' and method 'onViewClicked'");
        target.tv_operate = Utils.castView(view, R.id.tv_operate, "field 'tv_operate'", TextView.class);
        view7f0909fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {target.onViewClicked(v);

            }
        });
        // ll_other_data is bound as a LinearLayout with no listener, so the activity only gets a
        // handle to it.
        target.ll_other_data = Utils.findRequiredViewAsType(source, R.id.ll_other_data, "field 'll_other_data'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_top_title, "field 'tv_top_title' and method 'onViewClicked'");
        target.tv_top_title = Utils.castView(view, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
        view7f090aed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {target.onViewClicked(v);

            }
        });
        target.tv_product_info_name = Utils.findRequiredViewAsType(source, R.id.tv_product_info_name, "field 'tv_product_info_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_edit_goods_info, "field 'tv_edit_goods_info' and method 'onViewClicked'");
        target.tv_edit_goods_info = Utils.castView(view, R.id.tv_edit_goods_info, "field 'tv_edit_goods_info'", TextView.class);
        view7f09097b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {target.onViewClicked(v);

            }
        });
        // The brands row joins the common handler; its label tv_brands_name is bound right after
        // as a plain field.
        view = Utils.findRequiredView(source, R.id.rl_edt_brands, "field 'rl_edt_brands' and method 'onViewClicked'");
        target.rl_edt_brands = Utils.castView(view, R.id.rl_edt_brands, "field 'rl_edt_brands'", RelativeLayout.class);
        view7f09061b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {target.onViewClicked(v);

            }
        });
        target.tv_brands_name = Utils.findRequiredViewAsType(source, R.id.tv_brands_name, "field 'tv_brands_name'", TextView.class);
        // rlEditGoodsOnSale uses camel case unlike the other rows, and both the field name and the
        // id follow that spelling.
        view = Utils.findRequiredView(source, R.id.rlEditGoodsOnSale, "field 'rlEditGoodsOnSale' and method 'onViewClicked'");
        target.rlEditGoodsOnSale = Utils.castView(view, R.id.rlEditGoodsOnSale, "field 'rlEditGoodsOnSale'", RelativeLayout.class);
        view7f0905b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {target.onViewClicked(v);

            }
        });
        target.tvEditGoodsOnSaleTitle = Utils.findRequiredViewAsType(source, R.id.tvEditGoodsOnSaleTitle, "field 'tvEditGoodsOnSaleTitle'", TextView.class);
        // The nine arrow images are bound without listeners; a tap on one reaches a handler only
        // through whatever clickable parent contains it.
        target.iv_spec_arrow = Utils.findRequiredViewAsType(source, R.id.iv_spec_arrow, "field 'iv_spec_arrow'", ImageView.class);
        target.iv_unit_arrow = Utils.findRequiredViewAsType(source, R.id.iv_unit_arrow, "field 'iv_unit_arrow'", ImageView.class);
        target.iv_price_arrow = Utils.findRequiredViewAsType(source, R.id.iv_price_arrow, "field 'iv_price_arrow'", ImageView.class);
        target.iv_costs_arrow = Utils.findRequiredViewAsType(source, R.id.iv_costs_arrow, "field 'iv_costs_arrow'", ImageView.class);
        target.iv_brands_arrow = Utils.findRequiredViewAsType(source, R.id.iv_brands_arrow, "field 'iv_brands_arrow'", ImageView.class);
        target.iv_classify_arrow = Utils.findRequiredViewAsType(source, R.id.iv_classify_arrow, "field 'iv_classify_arrow'", ImageView.class);
        target.iv_tag_arrow = Utils.findRequiredViewAsType(source, R.id.iv_tag_arrow, "field 'iv_tag_arrow'", ImageView.class);
        target.iv_more_arrow = Utils.findRequiredViewAsType(source, R.id.iv_more_arrow, "field 'iv_more_arrow'", ImageView.class);
        target.iv_onsale_arrow = Utils.findRequiredViewAsType(source, R.id.iv_onsale_arrow, "field 'iv_onsale_arrow'", ImageView.class);
        // rl_banner gets a listener but no activity field, so the description mentions only the
        // method. view7f0905da is the only reference to it, which unbind needs to detach the
        // listener.
        view = Utils.findRequiredView(source, R.id.rl_banner, "method 'onViewClicked'");
        view7f0905da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {target.onViewClicked(v);

            }
        });
    }

    /**
     * Must run at most once, after the constructor returned normally; a second call hits the guard
     * below.
     */
    @Override
    public void unbind() {
        // Copies target to a local before clearing the field, so the rest of the method can still
        // reach the activity.
        SaleGoodsEditGoodsDetailActivity target = this.target;
        // A null target means unbind already ran, so the method fails loudly instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so a repeat call throws even if a later step here fails.
        this.target = null;

        // Nulling every bound field drops the activity's references into the view tree, and the
        // activity's own code must not use these fields after unbind. The order matches the
        // constructor, so a field added there needs a matching line here.
        target.rl_edt_ping_name = null;
        target.rl_edt_goods_number = null;
        target.rl_edt_code = null;
        target.rl_edt_specifications = null;
        target.rl_edt_unit = null;
        target.rl_edt_select_price = null;
        target.rl_edt_costs = null;
        target.rl_edt_classify = null;
        target.rl_edt_tag = null;
        target.rl_edt_more_goods_detail = null;
        target.rl_edt_share = null;
        target.rl_edt_inventory = null;
        target.tv_inventory = null;
        target.rl_edt_minimum_quantity = null;
        target.rl_edt_warn_inventory = null;
        target.rl_edt_remarks = null;
        target.edt_share = null;
        target.recyclerView = null;
        target.et_ping_name = null;
        target.tv_costs = null;
        target.et_goods_number = null;
        target.et_code = null;
        target.iv_scan = null;
        target.iv_scan_blue = null;
        target.et_minimum_quantity = null;
        target.et_warn_inventory = null;
        target.et_remarks = null;
        target.tv_commit = null;
        target.tv_spec_name = null;
        target.tv_cat_name = null;
        target.tv_unit_name = null;
        target.tv_price = null;
        target.tv_minimum_unit = null;
        target.tv_warn_inventory_unit = null;
        target.tv_tags_name = null;
        target.tv_operate = null;
        target.ll_other_data = null;
        target.tv_top_title = null;
        target.tv_product_info_name = null;
        target.tv_edit_goods_info = null;
        target.rl_edt_brands = null;
        target.tv_brands_name = null;
        target.rlEditGoodsOnSale = null;
        target.tvEditGoodsOnSaleTitle = null;
        target.iv_spec_arrow = null;
        target.iv_unit_arrow = null;
        target.iv_price_arrow = null;
        target.iv_costs_arrow = null;
        target.iv_brands_arrow = null;
        target.iv_classify_arrow = null;
        target.iv_tag_arrow = null;
        target.iv_more_arrow = null;
        target.iv_onsale_arrow = null;

        // Each listener is an anonymous class that captures target, so a view that stays attached
        // would keep the activity reachable and still call onViewClicked on an activity whose
        // fields are now null. Detaching the listener and then dropping the saved view ends both
        // links.
        view7f090627.setOnClickListener(null);
        view7f090627 = null;
        view7f090629.setOnClickListener(null);
        view7f090629 = null;
        view7f090625.setOnClickListener(null);
        view7f090625 = null;
        view7f09061e.setOnClickListener(null);
        view7f09061e = null;
        view7f09061c.setOnClickListener(null);
        view7f09061c = null;
        view7f090628.setOnClickListener(null);
        view7f090628 = null;
        view7f090622.setOnClickListener(null);
        view7f090622 = null;
        view7f090626.setOnClickListener(null);
        view7f090626 = null;
        view7f090620.setOnClickListener(null);
        view7f090620 = null;
        view7f09036b.setOnClickListener(null);
        view7f09036b = null;
        view7f09036c.setOnClickListener(null);
        view7f09036c = null;
        // The commit, operate, title and edit-info listeners are removed the same way. A click
        // after unbind therefore does nothing rather than reaching the handler.
        view7f090934.setOnClickListener(null);
        view7f090934 = null;
        view7f0909fe.setOnClickListener(null);
        view7f0909fe = null;
        view7f090aed.setOnClickListener(null);
        view7f090aed = null;
        view7f09097b.setOnClickListener(null);
        view7f09097b = null;
        view7f09061b.setOnClickListener(null);
        view7f09061b = null;
        view7f0905b7.setOnClickListener(null);
        view7f0905b7 = null;
        // The banner listener is removed last, mirroring its position as the last one attached in
        // the constructor.
        view7f0905da.setOnClickListener(null);
        view7f0905da = null;
    }
}
