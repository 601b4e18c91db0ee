/*
 * Binds a fragment's widgets to the views of an inflated layout, routes their clicks back to the
 * fragment, and later undoes that wiring. The constructor looks up each view by resource id in the
 * given root and casts it to the widget type the fragment field expects. It stores the view on the
 * fragment, and for clickable views it installs a debounced listener that passes the tapped view
 * to the fragment's single onViewClicked handler. Views that get a listener are also kept in this
 * object's own fields, so unbind can later detach the listeners and drop every reference. The
 * object is built once per inflated root and unbound once.
 */
package com.landanex.aimi.module.storehouse.fragment.cart;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;

/**
 * Returned as an Unbinder. It holds the fragment only between construction and unbind, and a
 * non-null target doubles as the "still bound" flag.
 */
public class StoreHouseCartFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means unbind has already run.
   */
  private StoreHouseCartFragment target;

  /**
   * Each View field below keeps one clickable view so unbind can remove its listener. Widgets that
   * are only read, such as the title text, get no such field.
   */
  private View mIvSearchView;

  private View mIvScanView;

  private View mStorehouseOutBtnView;

  private View mStorehouseInBtnView;

  private View mStorehouseTransferBtnView;

  private View mStorehouseInventoryBtnView;

  private View mStorehouseBreakageBtnView;

  private View mStorehouseSelectStockTvView;

  private View mOrderChangeBtnView;

  private View mOrderRemoveBtnView;

  private View mFloatButtonView;

  private View mStorehouseMoreRlView;

  private View mStorehouseGoPayView;

  private View mIsAllSelectCbView;

  private View mExitEditTvView;

  private View mRemoveSelectedItemTvView;

  private View mNoDataInnerTvView;

  private View mNoDataScanIvView;

  private View mNoDataRlView;

  private View mNoDataFloatButtonView;

  /**
   * The three create buttons are kept only for their listeners, since the fragment has no field
   * for them.
   */
  private View mCreateTransferBtnView;

  private View mCreateOutBtnView;

  private View mCreateInBtnView;

  /**
   * Source must be a root that contains every id looked up here. A lookup that finds nothing
   * throws IllegalStateException carrying the quoted description, so a layout that drops or
   * renames an id fails at bind time rather than later with a null. Bindings run in the written
   * order, so if one fails part-way, the fragment fields bound before it stay set.
   */
  public StoreHouseCartFragment_ViewBinding(StoreHouseCartFragment target, View source) {
    this.target = target;

    // Plain field bindings do the lookup and the type cast in one call. A view of the wrong class
    // makes the cast fail with an exception that names the field.
    target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Reused scratch variable: each clickable view is looked up once, and that same reference is
    // then cast for the fragment field, stored for unbind, and given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onViewClicked'");
    // The cast is done apart from the lookup so the uncast view can still be kept in mIvSearchView
    // and receive a listener.
    target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    mIvSearchView = view;
    // The debouncing listener drops a click that arrives before the library re-enables clicks on
    // the next main-thread pass, so a double tap does not run the fragment's action twice. The
    // library's enabled flag is shared by all such listeners, so a tap on one view also briefly
    // blocks the others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view p0 to the same method, so the fragment has to
        // tell the sources apart from the view it receives.
        target.onViewClicked(p0);
      }
    });
    // The scan icon repeats the search icon's steps: look up, cast, keep, listen.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mIvScan' and method 'onViewClicked'");
    target.mIvScan = Utils.castView(view, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
    mIvScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The out, in, transfer, inventory and breakage buttons each follow the same four steps as the
    // icons above.
    view = Utils.findRequiredView(source, R.id.storehouse_out_btn, "field 'mStorehouseOutBtn' and method 'onViewClicked'");
    target.mStorehouseOutBtn = Utils.castView(view, R.id.storehouse_out_btn, "field 'mStorehouseOutBtn'", Button.class);
    mStorehouseOutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storehouse_in_btn, "field 'mStorehouseInBtn' and method 'onViewClicked'");
    target.mStorehouseInBtn = Utils.castView(view, R.id.storehouse_in_btn, "field 'mStorehouseInBtn'", Button.class);
    mStorehouseInBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storehouse_transfer_btn, "field 'mStorehouseTransferBtn' and method 'onViewClicked'");
    target.mStorehouseTransferBtn = Utils.castView(view, R.id.storehouse_transfer_btn, "field 'mStorehouseTransferBtn'", Button.class);
    mStorehouseTransferBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storehouse_inventory_btn, "field 'mStorehouseInventoryBtn' and method 'onViewClicked'");
    target.mStorehouseInventoryBtn = Utils.castView(view, R.id.storehouse_inventory_btn, "field 'mStorehouseInventoryBtn'", Button.class);
    mStorehouseInventoryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storehouse_breakage_btn, "field 'mStorehouseBreakageBtn' and method 'onViewClicked'");
    target.mStorehouseBreakageBtn = Utils.castView(view, R.id.storehouse_breakage_btn, "field 'mStorehouseBreakageBtn'", Button.class);
    mStorehouseBreakageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mLeft and the text and image views after it are bound without listeners, so clicks on them
    // are not forwarded to the fragment.
    target.mLeft = Utils.findRequiredViewAsType(source, R.id.left, "field 'mLeft'", LinearLayout.class);
    target.mStorehouseOpenTypeTv = Utils.findRequiredViewAsType(source, R.id.storehouse_open_type_tv, "field 'mStorehouseOpenTypeTv'", TextView.class);
    target.mNoStockShowIv = Utils.findRequiredViewAsType(source, R.id.no_stock_show_iv, "field 'mNoStockShowIv'", ImageView.class);
    // setOnClickListener also makes this TextView clickable if the layout did not, so the text
    // acts as a button.
    view = Utils.findRequiredView(source, R.id.storehouse_select_stock_tv, "field 'mStorehouseSelectStockTv' and method 'onViewClicked'");
    target.mStorehouseSelectStockTv = Utils.castView(view, R.id.storehouse_select_stock_tv, "field 'mStorehouseSelectStockTv'", TextView.class);
    mStorehouseSelectStockTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Layout container only; the fragment reads it but gets no click events from it.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_change_btn, "field 'mOrderChangeBtn' and method 'onViewClicked'");
    target.mOrderChangeBtn = Utils.castView(view, R.id.order_change_btn, "field 'mOrderChangeBtn'", Button.class);
    mOrderChangeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remove button shares the change button's handler, so onViewClicked receives both and
    // must branch on the view.
    view = Utils.findRequiredView(source, R.id.order_remove_btn, "field 'mOrderRemoveBtn' and method 'onViewClicked'");
    target.mOrderRemoveBtn = Utils.castView(view, R.id.order_remove_btn, "field 'mOrderRemoveBtn'", Button.class);
    mOrderRemoveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These containers and the app bar are bound only by type.
    target.mRight = Utils.findRequiredViewAsType(source, R.id.right, "field 'mRight'", LinearLayout.class);
    target.mBuildAndSelectStockLl = Utils.findRequiredViewAsType(source, R.id.build_and_select_stock_ll, "field 'mBuildAndSelectStockLl'", LinearLayout.class);
    target.mOpenOrderAppBar = Utils.findRequiredViewAsType(source, R.id.open_order_app_bar, "field 'mOpenOrderAppBar'", AppBarLayout.class);
    // The list is bound as a plain RecyclerView; no adapter or layout manager is set here.
    target.mStorehouseRv = Utils.findRequiredViewAsType(source, R.id.storehouse_rv, "field 'mStorehouseRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.float_button, "field 'mFloatButton' and method 'onViewClicked'");
    target.mFloatButton = Utils.castView(view, R.id.float_button, "field 'mFloatButton'", FloatingActionButton.class);
    mFloatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This project widget is only checked to be of its class; no listener is attached.
    target.mAutoLineLayout = Utils.findRequiredViewAsType(source, R.id.auto_line_layout, "field 'mAutoLineLayout'", AutoLinefeedLayout.class);
    view = Utils.findRequiredView(source, R.id.storehouse_more_rl, "field 'mStorehouseMoreRl' and method 'onViewClicked'");
    // A RelativeLayout gets the listener, so a tap anywhere inside it that a child view does not
    // consume reaches onViewClicked.
    target.mStorehouseMoreRl = Utils.castView(view, R.id.storehouse_more_rl, "field 'mStorehouseMoreRl'", RelativeLayout.class);
    mStorehouseMoreRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The go-pay text is made clickable the same way as the stock selector above.
    view = Utils.findRequiredView(source, R.id.storehouse_go_pay, "field 'mStorehouseGoPay' and method 'onViewClicked'");
    target.mStorehouseGoPay = Utils.castView(view, R.id.storehouse_go_pay, "field 'mStorehouseGoPay'", TextView.class);
    mStorehouseGoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHaveGoodsLl = Utils.findRequiredViewAsType(source, R.id.have_goods_ll, "field 'mHaveGoodsLl'", LinearLayout.class);
    // CompoundButton toggles its checked state before calling the listener, so the handler sees
    // the checkbox's new value when it runs.
    view = Utils.findRequiredView(source, R.id.is_all_select_cb, "field 'mIsAllSelectCb' and method 'onViewClicked'");
    target.mIsAllSelectCb = Utils.castView(view, R.id.is_all_select_cb, "field 'mIsAllSelectCb'", CheckBox.class);
    mIsAllSelectCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSelectAllLl = Utils.findRequiredViewAsType(source, R.id.select_all_ll, "field 'mSelectAllLl'", LinearLayout.class);
    // The exit and remove-selected texts are both forwarded to the shared handler like every other
    // clickable view.
    view = Utils.findRequiredView(source, R.id.exit_edit_tv, "field 'mExitEditTv' and method 'onViewClicked'");
    target.mExitEditTv = Utils.castView(view, R.id.exit_edit_tv, "field 'mExitEditTv'", TextView.class);
    mExitEditTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_selected_item_tv, "field 'mRemoveSelectedItemTv' and method 'onViewClicked'");
    target.mRemoveSelectedItemTv = Utils.castView(view, R.id.remove_selected_item_tv, "field 'mRemoveSelectedItemTv'", TextView.class);
    mRemoveSelectedItemTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Containers that are likely shown or hidden as a group; they are bound without listeners.
    target.mEditStatusLl = Utils.findRequiredViewAsType(source, R.id.edit_status_ll, "field 'mEditStatusLl'", LinearLayout.class);
    target.mHaveDataLl = Utils.findRequiredViewAsType(source, R.id.have_data_ll, "field 'mHaveDataLl'", LinearLayout.class);
    // This text inside the empty-state area gets its own listener in addition to the container
    // bound below.
    view = Utils.findRequiredView(source, R.id.no_data_inner_tv, "field 'mNoDataInnerTv' and method 'onViewClicked'");
    target.mNoDataInnerTv = Utils.castView(view, R.id.no_data_inner_tv, "field 'mNoDataInnerTv'", TextView.class);
    mNoDataInnerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_data_scan_iv, "field 'mNoDataScanIv' and method 'onViewClicked'");
    target.mNoDataScanIv = Utils.castView(view, R.id.no_data_scan_iv, "field 'mNoDataScanIv'", ImageView.class);
    mNoDataScanIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The empty-state container is both a fragment field and a click target, so taps on its
    // background are forwarded too.
    view = Utils.findRequiredView(source, R.id.no_data_rl, "field 'mNoDataRl' and method 'onViewClicked'");
    target.mNoDataRl = Utils.castView(view, R.id.no_data_rl, "field 'mNoDataRl'", RelativeLayout.class);
    mNoDataRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A second floating button, separate from mFloatButton, with its own kept reference and
    // listener.
    view = Utils.findRequiredView(source, R.id.no_data_float_button, "field 'mNoDataFloatButton' and method 'onViewClicked'");
    target.mNoDataFloatButton = Utils.castView(view, R.id.no_data_float_button, "field 'mNoDataFloatButton'", FloatingActionButton.class);
    mNoDataFloatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNoDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'mNoDataTv'", TextView.class);
    target.mNoDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'mNoDataLl'", LinearLayout.class);
    // The swipe-menu layout comes from a third-party library and is bound only by type.
    target.mEasySwipeMenu = Utils.findRequiredViewAsType(source, R.id.easy_swipe_menu, "field 'mEasySwipeMenu'", EasySwipeMenuLayout.class);
    // The description names just the method, and no castView call is needed because no fragment
    // field receives this view. Only the listener and the kept reference are set.
    view = Utils.findRequiredView(source, R.id.create_transfer_btn, "method 'onViewClicked'");
    mCreateTransferBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_out_btn, "method 'onViewClicked'");
    mCreateOutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last binding; once the constructor returns, every fragment field and every listener is
    // in place.
    view = Utils.findRequiredView(source, R.id.create_in_btn, "method 'onViewClicked'");
    mCreateInBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it clears the fragment's widget fields, then detaches each listener
   * and drops the kept views, so no view holds a listener that points back at the fragment.
   */
  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared first while the local serves the rest of the
    // method.
    StoreHouseCartFragment target = this.target;
    // A second call finds null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing before the rest of the work means a call that fails part-way still counts as
    // unbound.
    this.target = null;

    // After these assignments, fragment code that touches a bound widget throws
    // NullPointerException, so the fragment must stop using its widgets once unbind runs.
    target.mIvNavigation = null;
    target.mTvTitle = null;
    target.mIvSearch = null;
    target.mIvScan = null;
    target.mStorehouseOutBtn = null;
    target.mStorehouseInBtn = null;
    target.mStorehouseTransferBtn = null;
    target.mStorehouseInventoryBtn = null;
    target.mStorehouseBreakageBtn = null;
    target.mLeft = null;
    target.mStorehouseOpenTypeTv = null;
    target.mNoStockShowIv = null;
    target.mStorehouseSelectStockTv = null;
    target.mContent = null;
    target.mOrderChangeBtn = null;
    target.mOrderRemoveBtn = null;
    target.mRight = null;
    target.mBuildAndSelectStockLl = null;
    target.mOpenOrderAppBar = null;
    target.mStorehouseRv = null;
    target.mFloatButton = null;
    target.mAutoLineLayout = null;
    target.mStorehouseMoreRl = null;
    target.mStorehouseGoPay = null;
    target.mHaveGoodsLl = null;
    target.mIsAllSelectCb = null;
    target.mSelectAllLl = null;
    target.mExitEditTv = null;
    target.mRemoveSelectedItemTv = null;
    target.mEditStatusLl = null;
    target.mHaveDataLl = null;
    target.mNoDataInnerTv = null;
    target.mNoDataScanIv = null;
    target.mNoDataRl = null;
    target.mNoDataFloatButton = null;
    target.mNoDataTv = null;
    target.mNoDataLl = null;
    target.mEasySwipeMenu = null;

    // Removing the listener drops the view's link to the anonymous listener that captures target,
    // and then the kept view itself is released. These fields are never null here, because a
    // constructor that returned had set every one of them.
    mIvSearchView.setOnClickListener(null);
    mIvSearchView = null;
    mIvScanView.setOnClickListener(null);
    mIvScanView = null;
    mStorehouseOutBtnView.setOnClickListener(null);
    mStorehouseOutBtnView = null;
    mStorehouseInBtnView.setOnClickListener(null);
    mStorehouseInBtnView = null;
    mStorehouseTransferBtnView.setOnClickListener(null);
    mStorehouseTransferBtnView = null;
    mStorehouseInventoryBtnView.setOnClickListener(null);
    mStorehouseInventoryBtnView = null;
    mStorehouseBreakageBtnView.setOnClickListener(null);
    mStorehouseBreakageBtnView = null;
    mStorehouseSelectStockTvView.setOnClickListener(null);
    mStorehouseSelectStockTvView = null;
    mOrderChangeBtnView.setOnClickListener(null);
    mOrderChangeBtnView = null;
    mOrderRemoveBtnView.setOnClickListener(null);
    mOrderRemoveBtnView = null;
    mFloatButtonView.setOnClickListener(null);
    mFloatButtonView = null;
    mStorehouseMoreRlView.setOnClickListener(null);
    mStorehouseMoreRlView = null;
    mStorehouseGoPayView.setOnClickListener(null);
    mStorehouseGoPayView = null;
    mIsAllSelectCbView.setOnClickListener(null);
    mIsAllSelectCbView = null;
    mExitEditTvView.setOnClickListener(null);
    mExitEditTvView = null;
    mRemoveSelectedItemTvView.setOnClickListener(null);
    mRemoveSelectedItemTvView = null;
    mNoDataInnerTvView.setOnClickListener(null);
    mNoDataInnerTvView = null;
    mNoDataScanIvView.setOnClickListener(null);
    mNoDataScanIvView = null;
    mNoDataRlView.setOnClickListener(null);
    mNoDataRlView = null;
    mNoDataFloatButtonView.setOnClickListener(null);
    mNoDataFloatButtonView = null;
    mCreateTransferBtnView.setOnClickListener(null);
    mCreateTransferBtnView = null;
    mCreateOutBtnView.setOnClickListener(null);
    mCreateOutBtnView = null;
    // The last clickable view; once it is cleared, this object holds no views and no fragment.
    mCreateInBtnView.setOnClickListener(null);
    mCreateInBtnView = null;
  }
}
