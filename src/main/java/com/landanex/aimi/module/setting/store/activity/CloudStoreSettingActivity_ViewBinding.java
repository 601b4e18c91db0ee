/*
 * Connects the cloud store settings menu layout to CloudStoreSettingActivity. After the parent
 * binding handles the navigation bar, it stores the device row in the activity's rlShopDevice
 * field. It then attaches a debounced listener to eleven rows, each forwarding the clicked view to
 * onViewClicked(View), which dispatches by view id. unbind() clears that one field, detaches all
 * eleven listeners and then unbinds the parent.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.NaviBarActivity_ViewBinding;

public class CloudStoreSettingActivity_ViewBinding extends NaviBarActivity_ViewBinding {
  private CloudStoreSettingActivity target;

  /**
   * Row views are kept only so unbind() can remove their listeners; apart from rlShopDevice, none
   * is stored on the activity.
   */
  private View rlShopDeviceView;

  private View rlYunQrcodeView;

  private View rlYunInfoView;

  private View rlSendWayView;

  private View rlCustomerSetView;

  private View rlSaleSetView;

  private View rlPaySetView;

  private View rlFreightSetView;

  private View rlMarketingSetView;

  private View rlSendNotificationView;

  private View shopDecorateRlView;

  @UiThread
  public CloudStoreSettingActivity_ViewBinding(CloudStoreSettingActivity target) {
    // Uses the activity window's decor view as the search root, so any id in the content view can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudStoreSettingActivity_ViewBinding(final CloudStoreSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The device row is the only row that is both assigned to a field and clickable, because the
    // activity toggles its visibility.
    view = Utils.findRequiredView(source, R.id.rl_shop_device, "field 'rlShopDevice' and method 'onViewClicked'");
    target.rlShopDevice = Utils.castView(view, R.id.rl_shop_device, "field 'rlShopDevice'", RelativeLayout.class);
    rlShopDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredView throws if the id is missing, so every row listed in the activity's @OnClick
    // must exist in the layout.
    view = Utils.findRequiredView(source, R.id.rl_yun_qrcode, "method 'onViewClicked'");
    rlYunQrcodeView = view;
    // The debouncing wrapper drops taps that come in quick succession, which keeps a double tap
    // from opening a sub-screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yun_info, "method 'onViewClicked'");
    rlYunInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_send_way, "method 'onViewClicked'");
    rlSendWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_customer_set, "method 'onViewClicked'");
    rlCustomerSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sale_set, "method 'onViewClicked'");
    rlSaleSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_set, "method 'onViewClicked'");
    rlPaySetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_freight_set, "method 'onViewClicked'");
    rlFreightSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_marketing_set, "method 'onViewClicked'");
    rlMarketingSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_send_notification, "method 'onViewClicked'");
    rlSendNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_decorate_rl, "method 'onViewClicked'");
    shopDecorateRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CloudStoreSettingActivity target = this.target;
    // Throws on a second call, because target is cleared right after this check.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rlShopDevice = null;

    // Removing the listeners drops their references to the activity, so a view that outlives it
    // cannot keep it reachable.
    rlShopDeviceView.setOnClickListener(null);
    rlShopDeviceView = null;
    rlYunQrcodeView.setOnClickListener(null);
    rlYunQrcodeView = null;
    rlYunInfoView.setOnClickListener(null);
    rlYunInfoView = null;
    rlSendWayView.setOnClickListener(null);
    rlSendWayView = null;
    rlCustomerSetView.setOnClickListener(null);
    rlCustomerSetView = null;
    rlSaleSetView.setOnClickListener(null);
    rlSaleSetView = null;
    rlPaySetView.setOnClickListener(null);
    rlPaySetView = null;
    rlFreightSetView.setOnClickListener(null);
    rlFreightSetView = null;
    rlMarketingSetView.setOnClickListener(null);
    rlMarketingSetView = null;
    rlSendNotificationView.setOnClickListener(null);
    rlSendNotificationView = null;
    shopDecorateRlView.setOnClickListener(null);
    shopDecorateRlView = null;

    // Parent bindings are released last, after this class's own.
    super.unbind();
  }
}
