/*
 * Attaches MarketingSettingActivity's view fields and click handling to a view hierarchy, and
 * later detaches them. The constructor looks up two plain views and six clickable rows by resource
 * id. It assigns the two views and four of the rows to fields on the target, and sends every row's
 * click through a debouncing listener to target.onViewClicked. unbind clears those target fields,
 * removes the listeners, drops the stored views, and only then lets the superclass release its own
 * bindings.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.NaviBarActivity_ViewBinding;

public class MarketingSettingActivity_ViewBinding extends NaviBarActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that to detect a
   * second call.
   */
  private MarketingSettingActivity target;

  /**
   * Each clicked row is kept here so unbind can remove its listener, including rl_1 and banner_rl,
   * which have no field on the target.
   */
  private View rlAiSouView;
  private View rlFastNaviView;
  private View rlMarketingActivityView;
  private View rlGoodsTagView;
  private View rl1View;
  private View bannerRlView;

  public MarketingSettingActivity_ViewBinding(MarketingSettingActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MarketingSettingActivity_ViewBinding(final MarketingSettingActivity target, View source) {
    // The superclass binds the navigation bar views from the same source before this class binds
    // its own.
    super(target, source);

    this.target = target;

    View view;
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'ivCheck'", ImageView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    // The description string names the field and method in the error ButterKnife raises when the
    // id is not found in source.
    view = Utils.findRequiredView(source, R.id.rl_ai_sou, "field 'rlAiSou' and method 'onViewClicked'");
    target.rlAiSou = Utils.castView(view, R.id.rl_ai_sou, "field 'rlAiSou'", RelativeLayout.class);
    rlAiSouView = view;
    // The debouncing listener drops a click that follows another one too closely, then forwards
    // the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fast_navi, "field 'rlFastNavi' and method 'onViewClicked'");
    target.rlFastNavi = Utils.castView(view, R.id.rl_fast_navi, "field 'rlFastNavi'", RelativeLayout.class);
    rlFastNaviView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_marketing_activity, "field 'rlMarketingActivity' and method 'onViewClicked'");
    target.rlMarketingActivity = Utils.castView(view, R.id.rl_marketing_activity, "field 'rlMarketingActivity'", RelativeLayout.class);
    rlMarketingActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goods_tag, "field 'rlGoodsTag' and method 'onViewClicked'");
    target.rlGoodsTag = Utils.castView(view, R.id.rl_goods_tag, "field 'rlGoodsTag'", RelativeLayout.class);
    rlGoodsTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row is bound for its click only, so only the view reference is stored.
    view = Utils.findRequiredView(source, R.id.rl_1, "method 'onViewClicked'");
    rl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.banner_rl, "method 'onViewClicked'");
    bannerRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarketingSettingActivity target = this.target;
    // A second call finds target already null and throws instead of clearing bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCheck = null;
    target.tvNotice = null;
    target.rlAiSou = null;
    target.rlFastNavi = null;
    target.rlMarketingActivity = null;
    target.rlGoodsTag = null;

    // Removing each listener drops the anonymous class, and with it the captured target, from
    // views that may outlive this binding.
    rlAiSouView.setOnClickListener(null);
    rlAiSouView = null;
    rlFastNaviView.setOnClickListener(null);
    rlFastNaviView = null;
    rlMarketingActivityView.setOnClickListener(null);
    rlMarketingActivityView = null;
    rlGoodsTagView.setOnClickListener(null);
    rlGoodsTagView = null;
    rl1View.setOnClickListener(null);
    rl1View = null;
    bannerRlView.setOnClickListener(null);
    bannerRlView = null;

    // The superclass is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
