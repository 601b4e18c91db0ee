/*
 * Connects IgouTeamPlaceTheOrderFragment to its layout with ButterKnife. The constructor finds
 * each view by id in the root view and stores it in the matching fragment field. For six clickable
 * views it also installs a debouncing listener that forwards the click to onViewClick. unbind
 * later nulls those fields and detaches the listeners so the views no longer call back into the
 * fragment; it may run only once.
 */
package com.landanex.aimi.module.income.igou_team.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.IMYImageView;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;
import com.landanex.aimi.shared.widget.CharAvatarCircleView;

public class IgouTeamPlaceTheOrderFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private IgouTeamPlaceTheOrderFragment target;

  /**
   * These six views are kept only so unbind can remove the click listeners it installed.
   */
  private View titleReturnIvView;
  private View titleContentTvView;
  private View customerTvView;
  private View customerChangeBtnView;
  private View customerRemoveBtnView;
  private View agGoPayView;

  /**
   * Every view looked up here is required: findRequiredView throws if the id is missing from
   * source, naming the field in the message.
   */
  public IgouTeamPlaceTheOrderFragment_ViewBinding(IgouTeamPlaceTheOrderFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_return_iv, "field 'mTitleReturnIv' and method 'onViewClick'");
    target.mTitleReturnIv = Utils.castView(view, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    titleReturnIvView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks before calling
    // doClick, which passes the clicked view to onViewClick so the fragment can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv' and method 'onViewClick'");
    target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    titleContentTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one step,
    // so no view reference is kept for them.
    target.mChangeShopBtn = Utils.findRequiredViewAsType(source, R.id.change_shop_btn, "field 'mChangeShopBtn'", Button.class);
    target.mCloudShopTv = Utils.findRequiredViewAsType(source, R.id.cloud_shop_tv, "field 'mCloudShopTv'", TextView.class);
    target.mNoCustomerShowIv = Utils.findRequiredViewAsType(source, R.id.no_customer_show_iv, "field 'mNoCustomerShowIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.customer_tv, "field 'mCustomerTv' and method 'onViewClick'");
    target.mCustomerTv = Utils.castView(view, R.id.customer_tv, "field 'mCustomerTv'", TextView.class);
    customerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_change_btn, "field 'mCustomerChangeBtn' and method 'onViewClick'");
    target.mCustomerChangeBtn = Utils.castView(view, R.id.customer_change_btn, "field 'mCustomerChangeBtn'", Button.class);
    customerChangeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_remove_btn, "field 'mCustomerRemoveBtn' and method 'onViewClick'");
    target.mCustomerRemoveBtn = Utils.castView(view, R.id.customer_remove_btn, "field 'mCustomerRemoveBtn'", Button.class);
    customerRemoveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mEasySwipeMenu = Utils.findRequiredViewAsType(source, R.id.easy_swipe_menu, "field 'mEasySwipeMenu'", EasySwipeMenuLayout.class);
    target.mOpenOrderAppBar = Utils.findRequiredViewAsType(source, R.id.open_order_app_bar, "field 'mOpenOrderAppBar'", AppBarLayout.class);
    target.mAgRv = Utils.findRequiredViewAsType(source, R.id.ag_rv, "field 'mAgRv'", RecyclerView.class);
    target.mAutoLineLayout = Utils.findRequiredViewAsType(source, R.id.auto_line_layout, "field 'mAutoLineLayout'", AutoLinefeedLayout.class);
    // The pay text is wired to onViewClick like the other clickable views.
    view = Utils.findRequiredView(source, R.id.ag_go_pay, "field 'mAgGoPay' and method 'onViewClick'");
    target.mAgGoPay = Utils.castView(view, R.id.ag_go_pay, "field 'mAgGoPay'", TextView.class);
    agGoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", IMYImageView.class);
    target.mCircleNameIv = Utils.findRequiredViewAsType(source, R.id.circle_name_iv, "field 'mCircleNameIv'", CharAvatarCircleView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the rest of the method can still
    // reach the fragment.
    IgouTeamPlaceTheOrderFragment target = this.target;
    // A second call throws IllegalStateException, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment no longer holds views after unbinding.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mChangeShopBtn = null;
    target.mCloudShopTv = null;
    target.mNoCustomerShowIv = null;
    target.mCustomerTv = null;
    target.mCustomerChangeBtn = null;
    target.mCustomerRemoveBtn = null;
    target.mEasySwipeMenu = null;
    target.mOpenOrderAppBar = null;
    target.mAgRv = null;
    target.mAutoLineLayout = null;
    target.mAgGoPay = null;
    target.mIvHead = null;
    target.mCircleNameIv = null;

    // Detaches each listener before dropping the reference, so a late click cannot reach a
    // fragment that is already unbound.
    titleReturnIvView.setOnClickListener(null);
    titleReturnIvView = null;
    titleContentTvView.setOnClickListener(null);
    titleContentTvView = null;
    customerTvView.setOnClickListener(null);
    customerTvView = null;
    customerChangeBtnView.setOnClickListener(null);
    customerChangeBtnView = null;
    customerRemoveBtnView.setOnClickListener(null);
    customerRemoveBtnView = null;
    agGoPayView.setOnClickListener(null);
    agGoPayView = null;
  }
}
