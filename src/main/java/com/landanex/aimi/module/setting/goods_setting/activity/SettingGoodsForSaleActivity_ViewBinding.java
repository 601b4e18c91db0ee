/*
 * Wires the sale-channel activity to its views: the three check-mark text views are looked up by
 * id and written into the activity's fields, and the return view plus the three channel rows each
 * get a click listener that calls onViewClicked with the tapped view. The row views are kept in
 * fields so unbind can detach their listeners and drop every reference.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingGoodsForSaleActivity_ViewBinding implements Unbinder {
  private SettingGoodsForSaleActivity target;

  private View returnTvView;

  private View rlNotSaleView;

  private View rlCloudSaleView;

  private View rlAppSaleView;

  public SettingGoodsForSaleActivity_ViewBinding(SettingGoodsForSaleActivity target) {
    // Searches the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public SettingGoodsForSaleActivity_ViewBinding(final SettingGoodsForSaleActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the quoted string
    // names the field in that error.
    target.tv_not_check = Utils.findRequiredViewAsType(source, R.id.tv_not_check, "field 'tv_not_check'", TextView.class);
    target.tv_app_check = Utils.findRequiredViewAsType(source, R.id.tv_app_check, "field 'tv_app_check'", TextView.class);
    target.tv_cloud_check = Utils.findRequiredViewAsType(source, R.id.tv_cloud_check, "field 'tv_cloud_check'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    // The debouncing listener drops further taps until the current one has been dispatched on the
    // main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_not_sale, "method 'onViewClicked'");
    rlNotSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cloud_sale, "method 'onViewClicked'");
    rlCloudSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_app_sale, "method 'onViewClicked'");
    rlAppSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingGoodsForSaleActivity target = this.target;
    // A second call throws here because target was cleared on the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_not_check = null;
    target.tv_app_check = null;
    target.tv_cloud_check = null;

    returnTvView.setOnClickListener(null);
    returnTvView = null;
    rlNotSaleView.setOnClickListener(null);
    rlNotSaleView = null;
    rlCloudSaleView.setOnClickListener(null);
    rlCloudSaleView = null;
    rlAppSaleView.setOnClickListener(null);
    rlAppSaleView = null;
  }
}
