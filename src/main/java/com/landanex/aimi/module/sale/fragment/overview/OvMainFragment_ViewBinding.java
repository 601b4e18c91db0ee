/*
 * Binds the views of an OvMainFragment's layout into that fragment's fields and routes clicks on
 * ten of them to its one onClick(View), implementing ButterKnife's Unbinder. The constructor looks
 * up every id under the given root view; a missing view or a wrong type fails right there with an
 * exception. Each clickable view is also kept in a private field of this class, so unbind can
 * remove its listener later. unbind must run once, after the view is no longer used: it nulls
 * every fragment field, then detaches the listeners, and a second call throws.
 */
package com.landanex.aimi.module.sale.fragment.overview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.FitTextView;

public class OvMainFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is set to null by unbind, and that null is the guard that makes a
   * repeated unbind fail.
   */
  private OvMainFragment target;

  /**
   * This and the other private View fields hold the clickable views only so unbind can clear their
   * listeners. The fragment's own fields are nulled first and cannot be used for that.
   */
  private View ivEditView;

  private View tvFinishView;

  private View tvDecorateView;

  private View tvTemplateView;

  private View tvQrcodeView;

  private View llAddUseView;

  private View ivNavSetView;

  private View llAddNavDataView;

  private View ivRecommendNavSetView;

  private View llHeadView;

  public OvMainFragment_ViewBinding(final OvMainFragment target, View source) {
    this.target = target;

    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'ivReturn'", ImageView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'tvReturn'", TextView.class);
    // Reused for each clickable lookup. The view is found once, then cast into the fragment field
    // and given a listener, so the field and the listener holder are the same object.
    View view;
    // The quoted text names the field and method and goes into the exception message if the id is
    // not found in source.
    view = Utils.findRequiredView(source, R.id.title_right_iv, "field 'ivEdit' and method 'onClick'");
    target.ivEdit = Utils.castView(view, R.id.title_right_iv, "field 'ivEdit'", ImageView.class);
    ivEditView = view;
    // ButterKnife's debouncing listener ignores rapid repeated clicks, so a double tap on the edit
    // icon reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onClick(View). The fragment must tell them apart by
        // the view it is given, so a new id here needs a matching case there.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_tv, "field 'tvFinish' and method 'onClick'");
    // Cast to the project's FitTextView, so the layout must declare title_right_tv as that widget
    // or binding fails.
    target.tvFinish = Utils.castView(view, R.id.title_right_tv, "field 'tvFinish'", FitTextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRenew = Utils.findRequiredViewAsType(source, R.id.tv_renew, "field 'tvRenew'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_decorate, "field 'tvDecorate' and method 'onClick'");
    target.tvDecorate = Utils.castView(view, R.id.tv_decorate, "field 'tvDecorate'", TextView.class);
    tvDecorateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_template, "field 'tvTemplate' and method 'onClick'");
    target.tvTemplate = Utils.castView(view, R.id.tv_template, "field 'tvTemplate'", TextView.class);
    tvTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qrcode, "field 'tvQrcode' and method 'onClick'");
    target.tvQrcode = Utils.castView(view, R.id.tv_qrcode, "field 'tvQrcode'", TextView.class);
    tvQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The RecyclerViews are bound only as fields. No click wiring is done for them here.
    target.rvUse = Utils.findRequiredViewAsType(source, R.id.rv_use, "field 'rvUse'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_use, "field 'llAddUse' and method 'onClick'");
    target.llAddUse = Utils.castView(view, R.id.ll_add_use, "field 'llAddUse'", LinearLayout.class);
    llAddUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvNav = Utils.findRequiredViewAsType(source, R.id.rv_nav, "field 'rvNav'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_set, "field 'ivNavSet' and method 'onClick'");
    target.ivNavSet = Utils.castView(view, R.id.iv_nav_set, "field 'ivNavSet'", ImageView.class);
    ivNavSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvNavData = Utils.findRequiredViewAsType(source, R.id.rv_nav_data, "field 'rvNavData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_nav_data, "field 'llAddNavData' and method 'onClick'");
    target.llAddNavData = Utils.castView(view, R.id.ll_add_nav_data, "field 'llAddNavData'", LinearLayout.class);
    llAddNavDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvRecommendNav = Utils.findRequiredViewAsType(source, R.id.rv_recommend_nav, "field 'rvRecommendNav'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_recommend_nav_set, "field 'ivRecommendNavSet' and method 'onClick'");
    target.ivRecommendNavSet = Utils.castView(view, R.id.iv_recommend_nav_set, "field 'ivRecommendNavSet'", ImageView.class);
    ivRecommendNavSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvRecommendNavData = Utils.findRequiredViewAsType(source, R.id.rv_recommend_nav_data, "field 'rvRecommendNavData'", RecyclerView.class);
    // ll_head gets a click handler but no fragment field. llHeadView is therefore the only
    // reference to it, and unbind has nothing to null on the fragment for it.
    view = Utils.findRequiredView(source, R.id.ll_head, "method 'onClick'");
    llHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so the fields can still be cleared after this.target is set to null.
    OvMainFragment target = this.target;
    // A second unbind throws here instead of failing on the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvReturn = null;
    target.ivEdit = null;
    target.tvFinish = null;
    target.ivLogo = null;
    target.tvShop = null;
    target.tvVersion = null;
    target.tvTime = null;
    target.tvRenew = null;
    target.tvDecorate = null;
    target.tvTemplate = null;
    target.tvQrcode = null;
    target.rvUse = null;
    target.llAddUse = null;
    target.rvNav = null;
    target.ivNavSet = null;
    target.rvNavData = null;
    target.llAddNavData = null;
    target.rvRecommendNav = null;
    target.ivRecommendNavSet = null;
    target.rvRecommendNavData = null;

    // Listeners are removed through the saved views, because fields such as target.ivEdit were
    // nulled above and ll_head never had a fragment field.
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    tvDecorateView.setOnClickListener(null);
    tvDecorateView = null;
    tvTemplateView.setOnClickListener(null);
    tvTemplateView = null;
    tvQrcodeView.setOnClickListener(null);
    tvQrcodeView = null;
    llAddUseView.setOnClickListener(null);
    llAddUseView = null;
    ivNavSetView.setOnClickListener(null);
    ivNavSetView = null;
    llAddNavDataView.setOnClickListener(null);
    llAddNavDataView = null;
    ivRecommendNavSetView.setOnClickListener(null);
    ivRecommendNavSetView = null;
    llHeadView.setOnClickListener(null);
    llHeadView = null;
  }
}
