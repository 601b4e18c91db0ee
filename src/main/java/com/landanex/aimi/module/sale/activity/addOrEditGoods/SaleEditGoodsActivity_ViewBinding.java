/*
 * Looks up the views of a SaleEditGoodsActivity layout under a root view, stores each one in the
 * matching field of the activity, and routes clicks on nineteen of them to the activity's single
 * onViewClicked method. The constructor does all lookups and listener wiring up front. It keeps a
 * private reference to every clickable view so that unbind can later detach its listener. unbind
 * reverses the work: it clears the activity's view fields and removes those nineteen listeners.
 * The object is meant to be constructed once and unbound at most once, since a second unbind
 * throws.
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

public class SaleEditGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; setting it to null there is what lets a second unbind call detect that
   * the bindings are gone.
   */
  private SaleEditGoodsActivity target;

  /**
   * This and each view field below holds one clickable view from the constructor, paired with its
   * listener, so unbind can call setOnClickListener(null) on exactly the views that got one. Which
   * view goes in which field is fixed by the constructor's assignments, not by the order of
   * declaration here.
   */
  private View view2131299562;

  private View view2131299705;

  private View view2131299696;

  private View view2131299704;

  private View view2131299695;

  private View view2131299689;

  private View view2131299687;

  private View view2131299699;

  private View view2131299698;

  private View view2131299688;

  private View view2131299692;

  private View view2131296736;

  private View view2131296735;

  private View view2131301137;

  private View view2131299125;

  private View view2131299008;

  private View view2131298845;

  private View view2131299719;

  private View view2131299717;

  /**
   * Searches from the window's decor view, so ids are resolved across the whole window; the
   * activity's layout must already be set, or the first required lookup fails.
   */
  public SaleEditGoodsActivity_ViewBinding(SaleEditGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id or a view of the wrong class makes Utils throw, with
   * the quoted description naming the field and method, so the constructor either binds everything
   * or fails partway.
   */
  public SaleEditGoodsActivity_ViewBinding(final SaleEditGoodsActivity target, View source) {
    this.target = target;

    // Reused as a scratch variable for each clickable view, so the same instance goes into the
    // activity field, the private field and the listener wiring.
    View view;
    // Clickable views use two steps, findRequiredView then castView, instead of one, because the
    // uncast View is needed for the private field and for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tv_return' and method 'onViewClicked'");
    target.tv_return = Utils.castView(view, R.id.tv_return, "field 'tv_return'", TextView.class);
    view2131299562 = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // main thread runs the re-enable it posts after the first click, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same method, and the passed view is the only thing
        // that tells the sources apart. The listener captures the final target parameter, not
        // this.target, so clearing the field in unbind does not stop it; only removing the
        // listener does.
        target.onViewClicked(p0);
      }
    });
    // Views that only display or hold input use findRequiredViewAsType, which finds and casts in
    // one call. No private reference is kept because there is no listener to remove later.
    target.rl_edt_ping_name = Utils.findRequiredViewAsType(source, R.id.rl_edt_ping_name, "field 'rl_edt_ping_name'", RelativeLayout.class);
    target.rl_edt_goods_number = Utils.findRequiredViewAsType(source, R.id.rl_edt_goods_number, "field 'rl_edt_goods_number'", RelativeLayout.class);
    target.rl_edt_code = Utils.findRequiredViewAsType(source, R.id.rl_edt_code, "field 'rl_edt_code'", RelativeLayout.class);
    // Same pattern as the return button; the view ends up in view2131299705, and unbind must clear
    // that same field.
    view = Utils.findRequiredView(source, R.id.rl_edt_specifications, "field 'rl_edt_specifications' and method 'onViewClicked'");
    target.rl_edt_specifications = Utils.castView(view, R.id.rl_edt_specifications, "field 'rl_edt_specifications'", RelativeLayout.class);
    view2131299705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edt_unit, "field 'rl_edt_unit' and method 'onViewClicked'");
    target.rl_edt_unit = Utils.castView(view, R.id.rl_edt_unit, "field 'rl_edt_unit'", RelativeLayout.class);
    view2131299704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edt_select_price, "field 'rl_edt_select_price' and method 'onViewClicked'");
    target.rl_edt_select_price = Utils.castView(view, R.id.rl_edt_select_price, "field 'rl_edt_select_price'", RelativeLayout.class);
    view2131299695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edt_costs, "field 'rl_edt_costs' and method 'onViewClicked'");
    target.rl_edt_costs = Utils.castView(view, R.id.rl_edt_costs, "field 'rl_edt_costs'", RelativeLayout.class);
    view2131299689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edt_classify, "field 'rl_edt_classify' and method 'onViewClicked'");
    target.rl_edt_classify = Utils.castView(view, R.id.rl_edt_classify, "field 'rl_edt_classify'", RelativeLayout.class);
    view2131299687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edt_tag, "field 'rl_edt_tag' and method 'onViewClicked'");
    target.rl_edt_tag = Utils.castView(view, R.id.rl_edt_tag, "field 'rl_edt_tag'", RelativeLayout.class);
    view2131299699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edt_more_goods_detail, "field 'rl_edt_more_goods_detail' and method 'onViewClicked'");
    target.rl_edt_more_goods_detail = Utils.castView(view, R.id.rl_edt_more_goods_detail, "field 'rl_edt_more_goods_detail'", RelativeLayout.class);
    view2131299698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edt_share, "field 'rl_edt_share' and method 'onViewClicked'");
    target.rl_edt_share = Utils.castView(view, R.id.rl_edt_share, "field 'rl_edt_share'", RelativeLayout.class);
    view2131299688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edt_inventory, "field 'rl_edt_inventory' and method 'onViewClicked'");
    target.rl_edt_inventory = Utils.castView(view, R.id.rl_edt_inventory, "field 'rl_edt_inventory'", RelativeLayout.class);
    view2131299692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The inventory row above is clickable, but this text inside it is bound only as a field.
    target.tv_inventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'tv_inventory'", TextView.class);
    target.rl_edt_minimum_quantity = Utils.findRequiredViewAsType(source, R.id.rl_edt_minimum_quantity, "field 'rl_edt_minimum_quantity'", RelativeLayout.class);
    target.rl_edt_warn_inventory = Utils.findRequiredViewAsType(source, R.id.rl_edt_warn_inventory, "field 'rl_edt_warn_inventory'", RelativeLayout.class);
    target.rl_edt_remarks = Utils.findRequiredViewAsType(source, R.id.rl_edt_remarks, "field 'rl_edt_remarks'", RelativeLayout.class);
    // The declared class must match the widget in the layout; a plain EditText there would make
    // the cast check throw rather than bind.
    target.edt_share = Utils.findRequiredViewAsType(source, R.id.edt_share, "field 'edt_share'", FormattedEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.et_ping_name = Utils.findRequiredViewAsType(source, R.id.et_ping_name, "field 'et_ping_name'", FormattedEditText.class);
    target.tv_costs = Utils.findRequiredViewAsType(source, R.id.tv_costs, "field 'tv_costs'", TextView.class);
    target.et_goods_number = Utils.findRequiredViewAsType(source, R.id.et_goods_number, "field 'et_goods_number'", FormattedEditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", FormattedEditText.class);
    // The field name iv_scan differs from the id iv_edit_goods_scan. The description string
    // carries the field name, so a lookup failure reports the field rather than the id.
    view = Utils.findRequiredView(source, R.id.iv_edit_goods_scan, "field 'iv_scan' and method 'onViewClicked'");
    target.iv_scan = Utils.castView(view, R.id.iv_edit_goods_scan, "field 'iv_scan'", ImageView.class);
    view2131296736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A second scan image with its own id and its own stored reference, bound the same way and
    // sharing the same handler.
    view = Utils.findRequiredView(source, R.id.iv_edit_goods_scan_blue, "field 'iv_scan_blue' and method 'onViewClicked'");
    target.iv_scan_blue = Utils.castView(view, R.id.iv_edit_goods_scan_blue, "field 'iv_scan_blue'", ImageView.class);
    view2131296735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two take MaskNumberEditText, unlike the FormattedEditText inputs, so changing either
    // widget in the layout means changing the class here as well.
    target.et_minimum_quantity = Utils.findRequiredViewAsType(source, R.id.et_minimum_quantity, "field 'et_minimum_quantity'", MaskNumberEditText.class);
    target.et_warn_inventory = Utils.findRequiredViewAsType(source, R.id.et_warn_inventory, "field 'et_warn_inventory'", MaskNumberEditText.class);
    // Bound from the id et_remark, without the trailing s that the field name has.
    target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remarks'", FormattedEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    view2131301137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_spec_name = Utils.findRequiredViewAsType(source, R.id.tv_spec_name, "field 'tv_spec_name'", TextView.class);
    target.tv_cat_name = Utils.findRequiredViewAsType(source, R.id.tv_cat_name, "field 'tv_cat_name'", TextView.class);
    target.tv_unit_name = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tv_unit_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_minimum_unit = Utils.findRequiredViewAsType(source, R.id.tv_minimum_unit, "field 'tv_minimum_unit'", TextView.class);
    target.tv_warn_inventory_unit = Utils.findRequiredViewAsType(source, R.id.tv_warn_inventory_unit, "field 'tv_warn_inventory_unit'", TextView.class);
    target.tv_tags_name = Utils.findRequiredViewAsType(source, R.id.tv_tags_name, "field 'tv_tags_name'", TextView.class);
    // tv_operate is clickable and is kept in view2131299125; ll_other_data right after is a plain
    // field.
    view = Utils.findRequiredView(source, R.id.tv_operate, "field 'tv_operate' and method 'onViewClicked'");
    target.tv_operate = Utils.castView(view, R.id.tv_operate, "field 'tv_operate'", TextView.class);
    view2131299125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_other_data = Utils.findRequiredViewAsType(source, R.id.ll_other_data, "field 'll_other_data'", LinearLayout.class);
    // The field mCreateGoodNum is bound from the id create_good_num; its listener is kept in
    // view2131299008.
    view = Utils.findRequiredView(source, R.id.create_good_num, "field 'mCreateGoodNum' and method 'onViewClicked'");
    target.mCreateGoodNum = Utils.castView(view, R.id.create_good_num, "field 'mCreateGoodNum'", TextView.class);
    view2131299008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mProviderTv = Utils.findRequiredViewAsType(source, R.id.provider_tv, "field 'mProviderTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_provider_unit, "field 'mRlProviderUnit' and method 'onViewClicked'");
    target.mRlProviderUnit = Utils.castView(view, R.id.rl_provider_unit, "field 'mRlProviderUnit'", RelativeLayout.class);
    view2131298845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_product_info_name = Utils.findRequiredViewAsType(source, R.id.tv_product_info_name, "field 'tv_product_info_name'", TextView.class);
    // Stored in view2131299717 even though that field is declared after view2131299719; the
    // pairing between view and field only has to match what unbind clears.
    view = Utils.findRequiredView(source, R.id.tv_edit_goods_info, "field 'tv_edit_goods_info' and method 'onViewClicked'");
    target.tv_edit_goods_info = Utils.castView(view, R.id.tv_edit_goods_info, "field 'tv_edit_goods_info'", TextView.class);
    view2131299717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The brands row is bound near the end, yet its view goes into view2131299696, declared third
    // among the view fields.
    view = Utils.findRequiredView(source, R.id.rl_edt_brands, "field 'rl_edt_brands' and method 'onViewClicked'");
    target.rl_edt_brands = Utils.castView(view, R.id.rl_edt_brands, "field 'rl_edt_brands'", RelativeLayout.class);
    view2131299696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_brands_name = Utils.findRequiredViewAsType(source, R.id.tv_brands_name, "field 'tv_brands_name'", TextView.class);
    // Last clickable view; its listener is held in view2131299719 and detached at the end of
    // unbind.
    view = Utils.findRequiredView(source, R.id.rlEditGoodsOnSale, "field 'rlEditGoodsOnSale' and method 'onViewClicked'");
    target.rlEditGoodsOnSale = Utils.castView(view, R.id.rlEditGoodsOnSale, "field 'rlEditGoodsOnSale'", RelativeLayout.class);
    view2131299719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEditGoodsOnSaleTitle = Utils.findRequiredViewAsType(source, R.id.tvEditGoodsOnSaleTitle, "field 'tvEditGoodsOnSaleTitle'", TextView.class);
  }

  /**
   * Copies target into a local, then nulls the field before anything else, so a repeated call
   * always hits the IllegalStateException rather than clearing the fields again.
   */
  @Override
  public void unbind() {
    SaleEditGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field assigned in the constructor is nulled here so the activity stops
    // pointing at its views. A field added to the constructor needs a matching line in this list.
    target.tv_return = null;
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
    target.mCreateGoodNum = null;
    target.mProviderTv = null;
    target.mRlProviderUnit = null;
    target.tv_product_info_name = null;
    target.tv_edit_goods_info = null;
    target.rl_edt_brands = null;
    target.tv_brands_name = null;
    target.rlEditGoodsOnSale = null;
    target.tvEditGoodsOnSaleTitle = null;

    // Each stored view has its listener removed before the reference is dropped. The listeners
    // hold the activity, so leaving them attached would keep it reachable from the views. Each
    // field was set by the constructor, which throws before returning if any lookup fails, so none
    // of these calls sees null.
    view2131299562.setOnClickListener(null);
    view2131299562 = null;
    view2131299705.setOnClickListener(null);
    view2131299705 = null;
    view2131299704.setOnClickListener(null);
    view2131299704 = null;
    view2131299695.setOnClickListener(null);
    view2131299695 = null;
    view2131299689.setOnClickListener(null);
    view2131299689 = null;
    view2131299687.setOnClickListener(null);
    view2131299687 = null;
    view2131299699.setOnClickListener(null);
    view2131299699 = null;
    view2131299698.setOnClickListener(null);
    view2131299698 = null;
    view2131299688.setOnClickListener(null);
    view2131299688 = null;
    view2131299692.setOnClickListener(null);
    view2131299692 = null;
    view2131296736.setOnClickListener(null);
    view2131296736 = null;
    view2131296735.setOnClickListener(null);
    view2131296735 = null;
    view2131301137.setOnClickListener(null);
    view2131301137 = null;
    view2131299125.setOnClickListener(null);
    view2131299125 = null;
    view2131299008.setOnClickListener(null);
    view2131299008 = null;
    view2131298845.setOnClickListener(null);
    view2131298845 = null;
    // Listeners are removed in a different order from the one in which they were attached; only
    // the pairing matters, and all nineteen stored views are covered, including view2131299717
    // here and view2131299719 last.
    view2131299717.setOnClickListener(null);
    view2131299717 = null;
    view2131299696.setOnClickListener(null);
    view2131299696 = null;
    view2131299719.setOnClickListener(null);
    view2131299719 = null;
  }
}
