/*
 * Connects the goods form's layout views to the fragment's fields, and its seven clickable views
 * to the fragment's onViewClicked. unbind later undoes all of it. The constructor runs the lookups
 * and keeps a reference to each clickable view, so unbind can remove its listener.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.goods;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.MaskNumberEditText;

public class MarketingSecondKillAddGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null here means the bindings were already
   * removed.
   */
  private MarketingSecondKillAddGoodsFragment target;

  /**
   * The click views are held here so unbind can detach their listeners. Only ivImg and ivDelete
   * are also stored on the fragment.
   */
  private View ivImgView;
  private View ivDeleteView;
  private View rlShelfView;
  private View rlKillPriceView;
  private View tvAddImgView;
  private View tvSaveView;
  private View rlGoodsLevelView;

  /**
   * Every lookup is a required one. If an id is missing from the layout, the library raises an
   * error whose message uses the text passed in, such as "field 'tvReturn'".
   */
  public MarketingSecondKillAddGoodsFragment_ViewBinding(final MarketingSecondKillAddGoodsFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    // This view is both a field and a click target, so it is looked up once, cast for the field,
    // and kept for its listener.
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    ivImgView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession. Each one forwards the
    // clicked view, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtGoodsName = Utils.findRequiredViewAsType(source, R.id.edt_goods_name, "field 'edtGoodsName'", EditText.class);
    target.edtLinePrice = Utils.findRequiredViewAsType(source, R.id.edt_line_price, "field 'edtLinePrice'", MaskNumberEditText.class);
    target.tvKillPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_kill_price_title, "field 'tvKillPriceTitle'", TextView.class);
    target.tvShelfTitle = Utils.findRequiredViewAsType(source, R.id.tv_shelf_title, "field 'tvShelfTitle'", TextView.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
    target.edtDetail = Utils.findRequiredViewAsType(source, R.id.edt_detail, "field 'edtDetail'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvGoodsLevelTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_level_title, "field 'tvGoodsLevelTitle'", TextView.class);
    // The container rows are click targets only and are not stored as fragment fields.
    view = Utils.findRequiredView(source, R.id.rl_shelf, "method 'onViewClicked'");
    rlShelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kill_price, "method 'onViewClicked'");
    rlKillPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_img, "method 'onViewClicked'");
    tvAddImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goods_level, "method 'onViewClicked'");
    rlGoodsLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Removes the field references and click listeners. Afterwards the fragment holds no views, and
   * the views no longer call into the fragment.
   */
  @Override
  public void unbind() {
    MarketingSecondKillAddGoodsFragment target = this.target;
    // A second call to unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.ivImg = null;
    target.ivDelete = null;
    target.edtGoodsName = null;
    target.edtLinePrice = null;
    target.tvKillPriceTitle = null;
    target.tvShelfTitle = null;
    target.edtRemark = null;
    target.edtDetail = null;
    target.rv = null;
    target.tvGoodsLevelTitle = null;

    // Each listener is removed before its reference is dropped, so a click on a view that is still
    // attached can no longer reach the fragment.
    ivImgView.setOnClickListener(null);
    ivImgView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    rlShelfView.setOnClickListener(null);
    rlShelfView = null;
    rlKillPriceView.setOnClickListener(null);
    rlKillPriceView = null;
    tvAddImgView.setOnClickListener(null);
    tvAddImgView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    rlGoodsLevelView.setOnClickListener(null);
    rlGoodsLevelView = null;
  }
}
