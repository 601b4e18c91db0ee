/*
 * Ties the goods add/edit screen's layout to fields of SaleAddGoodsActivity and sends clicks on
 * its rows and buttons to the activity's single onViewClicked handler. The constructor looks up
 * each view by resource id under a root view, checks its type, and stores it in the matching
 * activity field. For every clickable view it also keeps a private reference and attaches a
 * debouncing click listener. unbind reverses this: it nulls every activity field and detaches
 * every listener, and it may run only once per binding instance.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods;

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

import me.dkzwm.widget.fet.FormattedEditText;
import me.dkzwm.widget.fet.MaskNumberEditText;

/**
 * Binding object for one activity instance. Calling unbind releases the references in both
 * directions, the binding's hold on the views and the listeners' hold on the activity.
 */
public class SaleAddGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null at the start of unbind. A null value here means the
     * bindings are already cleared and any further unbind call fails.
     */
    private SaleAddGoodsActivity target;

    /**
     * Each View field from here on holds a clickable view that received a listener in the
     * constructor. They are kept so unbind can detach those listeners without looking the views up
     * again. The names are used as they stand.
     */
    private View view7f090b04;
    private View view7f09070c;
    private View view7f090252;
    private View view7f0912f6;
    private View view7f090c69;
    private View view7f090c90;
    private View view7f090c55;
    private View view7f090b7e;
    private View view7f090b5a;
    private View view7f090b68;
    private View view7f090c7a;
    private View view7f090c2a;
    private View view7f090bd5;
    private View view7f090bbd;
    private View view7f090b8f;
    private View view7f09122a;
    private View view7f0910eb;
    /**
     * Plays the same role for the provider row as the fields above. unbind clears it last.
     */
    private View mRlProviderView;

    /**
     * Uses the window's decor view as the lookup root, so the search covers the whole window. The
     * activity's content view must already be set, or the required lookups below have nothing to
     * find.
     */
    public SaleAddGoodsActivity_ViewBinding(SaleAddGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in layout order. Each required lookup throws if its id is missing under source or if
     * the view has the wrong type, so a bad layout fails here. The failure happens at bind time
     * rather than later at first use.
     */
    public SaleAddGoodsActivity_ViewBinding(final SaleAddGoodsActivity target, View source) {
        this.target = target;

        View view;
        // The description string only goes into the error message when the view is absent. It
        // names the field and the click method so the failing binding can be identified.
        view = Utils.findRequiredView(source, R.id.returnTv, "field 'tvReturn' and method 'onViewClicked'");
        // castView checks the found view against TextView. If it is some other View subclass,
        // castView fails with the same description instead of raising a bare ClassCastException
        // later.
        target.tvReturn = Utils.castView(view, R.id.returnTv, "field 'tvReturn'", TextView.class);
        // The reference is kept for unbind, which removes this view's listener.
        view7f090b04 = view;
        // The debouncing listener filters out rapid repeated clicks before it calls doClick. A
        // double tap on a row therefore does not run onViewClicked twice in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view in this binding calls this same method. The activity must
                // tell the clicks apart by the id of v, so any new clickable view also needs a
                // case there.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
        target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        view7f09070c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler take a one-step lookup plus cast. No private reference is
        // kept for them, because unbind only nulls their activity fields.
        target.rlAddGoodTop = Utils.findRequiredViewAsType(source, R.id.rl_add_good_top, "field 'rlAddGoodTop'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The text inputs here are FormattedEditText. The layout element behind each id must be
        // that class or a subclass, or the cast check rejects it.
        target.edtName = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'edtName'", FormattedEditText.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.edtNum = Utils.findRequiredViewAsType(source, R.id.et_goods_num, "field 'edtNum'", FormattedEditText.class);
        // This view is both stored in a field and clickable, so it takes the two-step path: find,
        // cast, remember, then attach a listener.
        view = Utils.findRequiredView(source, R.id.create_good_num, "field 'createGoodNum' and method 'onViewClicked'");
        target.createGoodNum = Utils.castView(view, R.id.create_good_num, "field 'createGoodNum'", TextView.class);
        view7f090252 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlNum = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rlNum'", RelativeLayout.class);
        target.edtCode = Utils.findRequiredViewAsType(source, R.id.et_bar_code, "field 'edtCode'", FormattedEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_scan, "field 'tvScan' and method 'onViewClicked'");
        target.tvScan = Utils.castView(view, R.id.tv_scan, "field 'tvScan'", TextView.class);
        view7f0912f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlBarcode = Utils.findRequiredViewAsType(source, R.id.rl_barcode, "field 'rlBarcode'", RelativeLayout.class);
        target.tvSpecsName = Utils.findRequiredViewAsType(source, R.id.tv_specs_name, "field 'tvSpecsName'", TextView.class);
        // From here the clickable targets are mostly whole RelativeLayout rows rather than their
        // text. A tap anywhere on the row reaches onViewClicked with the row's id, and the
        // companion TextView bound just before each row holds the shown value.
        view = Utils.findRequiredView(source, R.id.rl_specifications, "field 'rlSpecifications' and method 'onViewClicked'");
        target.rlSpecifications = Utils.castView(view, R.id.rl_specifications, "field 'rlSpecifications'", RelativeLayout.class);
        view7f090c69 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_unit, "field 'rlUnit' and method 'onViewClicked'");
        target.rlUnit = Utils.castView(view, R.id.rl_unit, "field 'rlUnit'", RelativeLayout.class);
        view7f090c90 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_select_price, "field 'rlSelectPrice' and method 'onViewClicked'");
        target.rlSelectPrice = Utils.castView(view, R.id.rl_select_price, "field 'rlSelectPrice'", RelativeLayout.class);
        view7f090c55 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_cost, "field 'rlCost' and method 'onViewClicked'");
        target.rlCost = Utils.castView(view, R.id.rl_cost, "field 'rlCost'", RelativeLayout.class);
        view7f090b7e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBrandsName = Utils.findRequiredViewAsType(source, R.id.tv_brands_name, "field 'tvBrandsName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_brands, "field 'rlBrands' and method 'onViewClicked'");
        target.rlBrands = Utils.castView(view, R.id.rl_brands, "field 'rlBrands'", RelativeLayout.class);
        view7f090b5a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvClassifyName = Utils.findRequiredViewAsType(source, R.id.tv_classify_name, "field 'tvClassifyName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_classify, "field 'rlClassify' and method 'onViewClicked'");
        target.rlClassify = Utils.castView(view, R.id.rl_classify, "field 'rlClassify'", RelativeLayout.class);
        view7f090b68 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTagsName = Utils.findRequiredViewAsType(source, R.id.tv_tags_name, "field 'tvTagsName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_tags, "field 'rlTags' and method 'onViewClicked'");
        target.rlTags = Utils.castView(view, R.id.rl_tags, "field 'rlTags'", RelativeLayout.class);
        view7f090c7a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvProductInfo = Utils.findRequiredViewAsType(source, R.id.tv_product_info, "field 'tvProductInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_product_info, "field 'rlProductInfo' and method 'onViewClicked'");
        target.rlProductInfo = Utils.castView(view, R.id.rl_product_info, "field 'rlProductInfo'", RelativeLayout.class);
        view7f090c2a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvInventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'tvInventory'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_inventory, "field 'rlInventory' and method 'onViewClicked'");
        target.rlInventory = Utils.castView(view, R.id.rl_inventory, "field 'rlInventory'", RelativeLayout.class);
        view7f090bd5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The minimum-order and warning-inventory inputs are bound as MaskNumberEditText, unlike
        // the FormattedEditText inputs above. Changing either layout element's class requires
        // changing the type passed here.
        target.edtMiniOrder = Utils.findRequiredViewAsType(source, R.id.et_mini_order, "field 'edtMiniOrder'", MaskNumberEditText.class);
        target.tvMiniOrderUnit = Utils.findRequiredViewAsType(source, R.id.tv_mini_order_unit, "field 'tvMiniOrderUnit'", TextView.class);
        target.rlMiniOrder = Utils.findRequiredViewAsType(source, R.id.rl_mini_order, "field 'rlMiniOrder'", RelativeLayout.class);
        target.edtWarnInventory = Utils.findRequiredViewAsType(source, R.id.et_warn_inventory, "field 'edtWarnInventory'", MaskNumberEditText.class);
        target.tvWarnInventoryUnit = Utils.findRequiredViewAsType(source, R.id.tv_warn_inventory_unit, "field 'tvWarnInventoryUnit'", TextView.class);
        target.rlWarnInventory = Utils.findRequiredViewAsType(source, R.id.rl_warn_inventory, "field 'rlWarnInventory'", RelativeLayout.class);
        // The field name differs from its resource id, so the id, not the field name, decides
        // which view is found. The description string records the field name only for error
        // messages.
        target.tvShelf = Utils.findRequiredViewAsType(source, R.id.tv_on_sale_name, "field 'tvShelf'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_for_sale, "field 'rlForSale' and method 'onViewClicked'");
        target.rlForSale = Utils.castView(view, R.id.rl_for_sale, "field 'rlForSale'", RelativeLayout.class);
        view7f090bbd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Here too the field and id names differ: the handler field and row are bound to the
        // dealer ids.
        target.tvHandler = Utils.findRequiredViewAsType(source, R.id.tv_dealer, "field 'tvHandler'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_dealer, "field 'rlHandler' and method 'onViewClicked'");
        target.rlHandler = Utils.castView(view, R.id.rl_dealer, "field 'rlHandler'", RelativeLayout.class);
        view7f090b8f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edtShare = Utils.findRequiredViewAsType(source, R.id.edt_share_txt, "field 'edtShare'", FormattedEditText.class);
        target.rlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
        target.edtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'edtRemark'", FormattedEditText.class);
        target.rlRemark = Utils.findRequiredViewAsType(source, R.id.rl_remark, "field 'rlRemark'", RelativeLayout.class);
        // The other-data container is bound only as a field. It gets no click listener, so it
        // never reaches onViewClicked.
        target.ll_other_data = Utils.findRequiredViewAsType(source, R.id.ll_other_data, "field 'll_other_data'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_operate, "field 'tvOperate' and method 'onViewClicked'");
        target.tvOperate = Utils.castView(view, R.id.tv_operate, "field 'tvOperate'", TextView.class);
        view7f09122a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The commit button goes through the same shared handler as the rows. Its debouncing
        // listener also limits quick repeated submits from double taps.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        view7f0910eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The provider row is bound after the commit button. Its kept reference goes in
        // mRlProviderView rather than a field named after its id.
        view = Utils.findRequiredView(source, R.id.rl_provider, "field 'mRlProvider' and method 'onViewClicked'");
        target.mRlProvider = Utils.castView(view, R.id.rl_provider, "field 'mRlProvider'", RelativeLayout.class);
        mRlProviderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound last. If this lookup fails, every earlier field and listener has already been set
        // even though construction throws.
        target.mProviderTv = Utils.findRequiredViewAsType(source, R.id.provider_tv, "field 'mProviderTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the activity fields are reset.
        SaleAddGoodsActivity target = this.target;
        // Calling unbind a second time reaches this check with a null target and throws. Callers
        // must unbind exactly once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field first marks the binding as spent, so the null check above stops any
        // later call.
        this.target = null;

        // Nulling the fields drops the activity's references to views of the hierarchy it was
        // bound to. The order among these assignments does not matter.
        target.tvReturn = null;
        target.ivScan = null;
        target.rlAddGoodTop = null;
        target.recyclerView = null;
        target.edtName = null;
        target.rlTitle = null;
        target.edtNum = null;
        target.createGoodNum = null;
        target.rlNum = null;
        target.edtCode = null;
        target.tvScan = null;
        target.rlBarcode = null;
        target.tvSpecsName = null;
        target.rlSpecifications = null;
        target.tvUnitName = null;
        target.rlUnit = null;
        target.tvPrice = null;
        target.rlSelectPrice = null;
        target.tvCost = null;
        target.rlCost = null;
        target.tvBrandsName = null;
        target.rlBrands = null;
        target.tvClassifyName = null;
        target.rlClassify = null;
        target.tvTagsName = null;
        target.rlTags = null;
        target.tvProductInfo = null;
        target.rlProductInfo = null;
        target.tvInventory = null;
        target.rlInventory = null;
        target.edtMiniOrder = null;
        target.tvMiniOrderUnit = null;
        target.rlMiniOrder = null;
        target.edtWarnInventory = null;
        target.tvWarnInventoryUnit = null;
        target.rlWarnInventory = null;
        target.tvShelf = null;
        target.rlForSale = null;
        target.tvHandler = null;
        target.rlHandler = null;
        target.edtShare = null;
        target.rlShare = null;
        target.edtRemark = null;
        target.rlRemark = null;
        target.ll_other_data = null;
        target.tvOperate = null;
        target.tvCommit = null;
        target.mRlProvider = null;
        target.mProviderTv = null;

        // Each anonymous listener captures target, so removing it breaks the link from the view
        // back to the activity. These calls need the kept references to be non-null, which holds
        // only after a full construction.
        view7f090b04.setOnClickListener(null);
        view7f090b04 = null;
        view7f09070c.setOnClickListener(null);
        view7f09070c = null;
        view7f090252.setOnClickListener(null);
        view7f090252 = null;
        view7f0912f6.setOnClickListener(null);
        view7f0912f6 = null;
        view7f090c69.setOnClickListener(null);
        view7f090c69 = null;
        view7f090c90.setOnClickListener(null);
        view7f090c90 = null;
        view7f090c55.setOnClickListener(null);
        view7f090c55 = null;
        view7f090b7e.setOnClickListener(null);
        view7f090b7e = null;
        view7f090b5a.setOnClickListener(null);
        view7f090b5a = null;
        view7f090b68.setOnClickListener(null);
        view7f090b68 = null;
        view7f090c7a.setOnClickListener(null);
        view7f090c7a = null;
        view7f090c2a.setOnClickListener(null);
        view7f090c2a = null;
        view7f090bd5.setOnClickListener(null);
        view7f090bd5 = null;
        view7f090bbd.setOnClickListener(null);
        view7f090bbd = null;
        view7f090b8f.setOnClickListener(null);
        view7f090b8f = null;
        view7f09122a.setOnClickListener(null);
        view7f09122a = null;
        view7f0910eb.setOnClickListener(null);
        view7f0910eb = null;
        // Same detach and clear for the provider row, the last of the clickable views set up in
        // the constructor.
        mRlProviderView.setOnClickListener(null);
        mRlProviderView = null;
    }
}
