/*
 * Connects a PreAppointmentCartFragment to the views of its inflated layout. The constructor looks
 * up each view by resource id, casts it to the type of the matching fragment field and assigns it.
 * For fourteen clickable views it also installs a debounced listener that forwards every click to
 * the fragment's single onViewClicked(View) handler. Each of those views is kept in a private
 * field so that unbind can detach its listener later. unbind may run once after construction: it
 * clears every field and listener the constructor set, and a second call throws
 * IllegalStateException.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.IMYImageView;
import com.landanex.aimi.shared.widget.CharAvatarCircleView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class PreAppointmentCartFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which marks this binding as cleared and drops
   * this object's reference to the fragment.
   */
  private PreAppointmentCartFragment target;

  /**
   * This field and the thirteen like it hold the clickable views only so unbind can remove their
   * listeners. The anonymous listeners capture the constructor's target parameter, not
   * this.target, so nulling this.target alone would leave the fragment reachable from each view.
   */
  private View view7f0906c9;

  private View view7f09070e;

  private View view7f09070c;

  private View view7f090a4d;

  private View view7f090a51;

  private View view7f09094e;

  private View view7f09094f;

  private View view7f090958;

  private View view7f09046d;

  private View view7f090a47;

  private View view7f090a44;

  private View view7f090570;

  private View view7f09041c;

  private View view7f090af5;

  /**
   * source is the root view that is searched. Every lookup is required: a missing id makes Utils
   * throw IllegalStateException, and a view of another type makes castView throw as well. The
   * message quotes the description string, naming the field and, where present, the method.
   * Binding stops at that point, so the fields assigned before the failure stay set on the
   * fragment.
   */
  public PreAppointmentCartFragment_ViewBinding(PreAppointmentCartFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views follow a fixed pattern: find the view untyped, cast it into the field, keep
    // it for unbind, then attach the listener. The description also names onViewClicked so an
    // error explains why the view is needed.
    view = Utils.findRequiredView(source, R.id.iv_navigation, "field 'mIvNavigation' and method 'onViewClicked'");
    target.mIvNavigation = Utils.castView(view, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
    view7f0906c9 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been released on the main thread, so a quick double tap reaches onViewClicked once.
    // doClick passes the clicked view, which is how the one handler tells the fourteen sources
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are found and cast in one call, and no reference to them is kept
    // here beyond the fragment field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvPreHeadTop = Utils.findRequiredViewAsType(source, R.id.iv_pre_head_top, "field 'mIvPreHeadTop'", IMYImageView.class);
    target.mPurchaseTitleCircleNameIv = Utils.findRequiredViewAsType(source, R.id.purchase_title_circle_name_iv, "field 'mPurchaseTitleCircleNameIv'", CharAvatarCircleView.class);
    target.mTvPreNameTop = Utils.findRequiredViewAsType(source, R.id.tv_pre_name_top, "field 'mTvPreNameTop'", TextView.class);
    target.mLlPreContentTop = Utils.findRequiredViewAsType(source, R.id.ll_pre_content_top, "field 'mLlPreContentTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onViewClicked'");
    target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    view7f09070e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mIvScan' and method 'onViewClicked'");
    target.mIvScan = Utils.castView(view, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
    view7f09070c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mBuildPurchaseTv = Utils.findRequiredViewAsType(source, R.id.build_purchase_tv, "field 'mBuildPurchaseTv'", TextView.class);
    // Buttons and TextViews are cast to their declared widget type. If the layout changes the
    // type, castView fails here, at bind time, rather than later in the fragment.
    view = Utils.findRequiredView(source, R.id.purchase_return_order_btn, "field 'mPurchaseReturnOrderBtn' and method 'onViewClicked'");
    target.mPurchaseReturnOrderBtn = Utils.castView(view, R.id.purchase_return_order_btn, "field 'mPurchaseReturnOrderBtn'", Button.class);
    view7f090a4d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mSwipeMenuLeft and mSwipeMenuRight are bound by type only. This class attaches no listener
    // to the swipe menus themselves; only the buttons inside them (return order, select, buy
    // record, change, remove) get click bindings.
    target.mSwipeMenuLeft = Utils.findRequiredViewAsType(source, R.id.swipe_menu_left, "field 'mSwipeMenuLeft'", SwipeMenuLayout.class);
    view = Utils.findRequiredView(source, R.id.purchase_select_pre_tv, "field 'mPurchaseSelectPreTv' and method 'onViewClicked'");
    target.mPurchaseSelectPreTv = Utils.castView(view, R.id.purchase_select_pre_tv, "field 'mPurchaseSelectPreTv'", TextView.class);
    view7f090a51 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPurchaseSelectPreRl = Utils.findRequiredViewAsType(source, R.id.purchase_select_pre_rl, "field 'mPurchaseSelectPreRl'", RelativeLayout.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", IMYImageView.class);
    target.mPurchaseCircleNameIv = Utils.findRequiredViewAsType(source, R.id.purchase_circle_name_iv, "field 'mPurchaseCircleNameIv'", CharAvatarCircleView.class);
    target.mTvPreName = Utils.findRequiredViewAsType(source, R.id.tv_pre_name, "field 'mTvPreName'", TextView.class);
    target.mPurchasePreLl = Utils.findRequiredViewAsType(source, R.id.purchase_pre_ll, "field 'mPurchasePreLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_buy_record_btn, "field 'mOrderBuyRecordBtn' and method 'onViewClicked'");
    target.mOrderBuyRecordBtn = Utils.castView(view, R.id.order_buy_record_btn, "field 'mOrderBuyRecordBtn'", Button.class);
    view7f09094e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_change_btn, "field 'mOrderChangeBtn' and method 'onViewClicked'");
    target.mOrderChangeBtn = Utils.castView(view, R.id.order_change_btn, "field 'mOrderChangeBtn'", Button.class);
    view7f09094f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_remove_btn, "field 'mOrderRemoveBtn' and method 'onViewClicked'");
    target.mOrderRemoveBtn = Utils.castView(view, R.id.order_remove_btn, "field 'mOrderRemoveBtn'", Button.class);
    view7f090958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right-hand swipe menu is bound after the three order buttons. Nothing here depends on
    // that order, because each lookup searches the whole source tree.
    target.mSwipeMenuRight = Utils.findRequiredViewAsType(source, R.id.swipe_menu_right, "field 'mSwipeMenuRight'", SwipeMenuLayout.class);
    target.mLlPreContent = Utils.findRequiredViewAsType(source, R.id.ll_pre_content, "field 'mLlPreContent'", LinearLayout.class);
    target.mBuildAndSelectCustomerLl = Utils.findRequiredViewAsType(source, R.id.build_and_select_customer_ll, "field 'mBuildAndSelectCustomerLl'", LinearLayout.class);
    target.mOpenOrderAppBar = Utils.findRequiredViewAsType(source, R.id.open_order_app_bar, "field 'mOpenOrderAppBar'", AppBarLayout.class);
    // The RecyclerView and SwipeRefreshLayout are only assigned. No adapter or refresh listener is
    // set by this class.
    target.mPurchaseRv = Utils.findRequiredViewAsType(source, R.id.purchase_rv, "field 'mPurchaseRv'", RecyclerView.class);
    target.mPurchaseSwipe = Utils.findRequiredViewAsType(source, R.id.purchase_swipe, "field 'mPurchaseSwipe'", SwipeRefreshLayout.class);
    // The floating action button uses the same debounced path as the other clickable views.
    view = Utils.findRequiredView(source, R.id.float_button, "field 'mFloatButton' and method 'onViewClicked'");
    target.mFloatButton = Utils.castView(view, R.id.float_button, "field 'mFloatButton'", FloatingActionButton.class);
    view7f09046d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four summary TextViews are bound by type without listeners. Any text they show is set
    // through the fragment fields.
    target.mPurchaseCountsTv = Utils.findRequiredViewAsType(source, R.id.purchase_counts_tv, "field 'mPurchaseCountsTv'", TextView.class);
    target.mPurchaseDiscountTv = Utils.findRequiredViewAsType(source, R.id.purchase_discount_tv, "field 'mPurchaseDiscountTv'", TextView.class);
    target.mPurchaseTotalTv = Utils.findRequiredViewAsType(source, R.id.purchase_total_tv, "field 'mPurchaseTotalTv'", TextView.class);
    target.mPurchaseToZeroTv = Utils.findRequiredViewAsType(source, R.id.purchase_to_zero_tv, "field 'mPurchaseToZeroTv'", TextView.class);
    // The whole RelativeLayout is the click target here, so a tap anywhere inside it that a child
    // does not consume reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.purchase_more_rl, "field 'mPurchaseMoreRl' and method 'onViewClicked'");
    target.mPurchaseMoreRl = Utils.castView(view, R.id.purchase_more_rl, "field 'mPurchaseMoreRl'", RelativeLayout.class);
    view7f090a47 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_go_pay, "field 'mPurchaseGoPay' and method 'onViewClicked'");
    target.mPurchaseGoPay = Utils.castView(view, R.id.purchase_go_pay, "field 'mPurchaseGoPay'", TextView.class);
    view7f090a44 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHaveGoodsLl = Utils.findRequiredViewAsType(source, R.id.have_goods_ll, "field 'mHaveGoodsLl'", LinearLayout.class);
    // The select-all CheckBox gets an OnClickListener, not a checked-change listener.
    // onViewClicked therefore runs on user taps but not when code calls setChecked, since
    // setChecked does not perform a click.
    view = Utils.findRequiredView(source, R.id.is_all_select_cb, "field 'mIsAllSelectCb' and method 'onViewClicked'");
    target.mIsAllSelectCb = Utils.castView(view, R.id.is_all_select_cb, "field 'mIsAllSelectCb'", CheckBox.class);
    view7f090570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSelectAllLl = Utils.findRequiredViewAsType(source, R.id.select_all_ll, "field 'mSelectAllLl'", LinearLayout.class);
    // The edit-mode controls (exit edit and remove selected) are bound like the rest. Whether they
    // are visible does not affect binding, because required lookups find hidden views too.
    view = Utils.findRequiredView(source, R.id.exit_edit_tv, "field 'mExitEditTv' and method 'onViewClicked'");
    target.mExitEditTv = Utils.castView(view, R.id.exit_edit_tv, "field 'mExitEditTv'", TextView.class);
    view7f09041c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_selected_item_tv, "field 'mRemoveSelectedItemTv' and method 'onViewClicked'");
    target.mRemoveSelectedItemTv = Utils.castView(view, R.id.remove_selected_item_tv, "field 'mRemoveSelectedItemTv'", TextView.class);
    view7f090af5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditStatusLl = Utils.findRequiredViewAsType(source, R.id.edit_status_ll, "field 'mEditStatusLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The fragment is read into a local before this.target is cleared. The field assignments below
    // still reach the fragment, while a second call sees null and throws "Bindings already
    // cleared.".
    PreAppointmentCartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field the constructor assigned, forty in all, is set to null. After unbind, the
    // fragment holds no reference into the old view hierarchy.
    target.mIvNavigation = null;
    target.mTvTitle = null;
    target.mIvPreHeadTop = null;
    target.mPurchaseTitleCircleNameIv = null;
    target.mTvPreNameTop = null;
    target.mLlPreContentTop = null;
    target.mIvSearch = null;
    target.mIvScan = null;
    target.mRlTop = null;
    target.mBuildPurchaseTv = null;
    target.mPurchaseReturnOrderBtn = null;
    target.mSwipeMenuLeft = null;
    target.mPurchaseSelectPreTv = null;
    target.mPurchaseSelectPreRl = null;
    target.mIvHead = null;
    target.mPurchaseCircleNameIv = null;
    target.mTvPreName = null;
    target.mPurchasePreLl = null;
    target.mOrderBuyRecordBtn = null;
    target.mOrderChangeBtn = null;
    target.mOrderRemoveBtn = null;
    target.mSwipeMenuRight = null;
    target.mLlPreContent = null;
    target.mBuildAndSelectCustomerLl = null;
    target.mOpenOrderAppBar = null;
    target.mPurchaseRv = null;
    target.mPurchaseSwipe = null;
    target.mFloatButton = null;
    target.mPurchaseCountsTv = null;
    target.mPurchaseDiscountTv = null;
    target.mPurchaseTotalTv = null;
    target.mPurchaseToZeroTv = null;
    target.mPurchaseMoreRl = null;
    target.mPurchaseGoPay = null;
    target.mHaveGoodsLl = null;
    target.mIsAllSelectCb = null;
    target.mSelectAllLl = null;
    target.mExitEditTv = null;
    target.mRemoveSelectedItemTv = null;
    target.mEditStatusLl = null;

    // Each listener is removed before its stored view is dropped. If the listener stayed on the
    // view, its captured fragment would stay reachable from that view.
    view7f0906c9.setOnClickListener(null);
    view7f0906c9 = null;
    view7f09070e.setOnClickListener(null);
    view7f09070e = null;
    view7f09070c.setOnClickListener(null);
    view7f09070c = null;
    view7f090a4d.setOnClickListener(null);
    view7f090a4d = null;
    view7f090a51.setOnClickListener(null);
    view7f090a51 = null;
    view7f09094e.setOnClickListener(null);
    view7f09094e = null;
    view7f09094f.setOnClickListener(null);
    view7f09094f = null;
    view7f090958.setOnClickListener(null);
    view7f090958 = null;
    view7f09046d.setOnClickListener(null);
    view7f09046d = null;
    view7f090a47.setOnClickListener(null);
    view7f090a47 = null;
    view7f090a44.setOnClickListener(null);
    view7f090a44 = null;
    view7f090570.setOnClickListener(null);
    view7f090570 = null;
    view7f09041c.setOnClickListener(null);
    view7f09041c = null;
    view7f090af5.setOnClickListener(null);
    view7f090af5 = null;
  }
}
