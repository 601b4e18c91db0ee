/*
 * Wires a SaleOutOrderFragment4 to its layout with Butter Knife. The constructor looks up each
 * view by id inside the given source view and stores it on the target's fields. It also attaches
 * debounced click listeners that forward to target.onViewClick. Every lookup is required, so a
 * layout that lacks one of these ids, or holds one with an unexpected widget type, makes
 * construction throw rather than leave a null field. The clickable views are also kept in this
 * object's own fields so unbind can later detach their listeners. unbind may be called only once;
 * it leaves the target's view fields null.
 */
package com.landanex.aimi.module.sale;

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
import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.IMYImageView;
import com.landanex.aimi.shared.widget.CharAvatarCircleView;
import com.landanex.aimi.shared.widget.VpSwipeRefreshLayout;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class SaleOutOrderFragment4_ViewBinding implements Unbinder {
  /**
   * The bound object, set in the constructor and cleared to null by unbind, which uses that null
   * as its already-unbound marker.
   */
  private SaleOutOrderFragment4 target;

  /**
   * Each of these View fields holds a view that was given a click listener, kept only so unbind
   * can remove that listener; they are not read anywhere else.
   */
  private View ivSearchView;

  private View ivScanView;

  private View selectCustomerView;

  private View outOrderMoreRlView;

  private View outOrderGoPayView;

  private View exitEditTvView;

  private View removeSelectedItemTvView;

  private View isAllSelectCbView;

  private View floatButtonView;

  private View returnOrderBtnView;

  private View ivNavigationView;

  private View customerLlView;

  private View orderBuyRecordBtnView;

  private View orderChangeBtnView;

  private View orderRemoveBtnView;

  /**
   * The source must be the root view that contains every id below. If a lookup fails partway, the
   * fields already assigned on the target stay assigned and the exception goes to the caller.
   */
  public SaleOutOrderFragment4_ViewBinding(SaleOutOrderFragment4 target, View source) {
    this.target = target;

    // Views with no click handler take the one-step path: findRequiredViewAsType finds and
    // type-checks in one call, throwing with the quoted field name in its message if the id is
    // absent or the view is not assignable to the given class.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvCustomerHeadTop = Utils.findRequiredViewAsType(source, R.id.iv_customer_head_top, "field 'mIvCustomerHeadTop'", IMYImageView.class);
    target.mTvCustomerNameTop = Utils.findRequiredViewAsType(source, R.id.tv_customer_name_top, "field 'mTvCustomerNameTop'", TextView.class);
    target.mTvRecordTop = Utils.findRequiredViewAsType(source, R.id.tv_record_top, "field 'mTvRecordTop'", TextView.class);
    target.mLlCustomerContentTop = Utils.findRequiredViewAsType(source, R.id.ll_customer_content_top, "field 'mLlCustomerContentTop'", LinearLayout.class);
    // Reused scratch variable: for each clickable view it holds the found view long enough to cast
    // it onto the target, store it for unbind and attach the listener.
    View view;
    // Looked up untyped first because the same view is also needed as a plain View for the
    // listener field; castView then checks it is an ImageView and names 'mIvSearch' in the error
    // message if it is not.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onViewClick'");
    target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    ivSearchView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onViewClick once. Every clickable here shares that single handler, and the tapped
    // view passed in is its only clue to which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mIvScan' and method 'onViewClick'");
    target.mIvScan = Utils.castView(view, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mTvNewKaidan = Utils.findRequiredViewAsType(source, R.id.tv_new_kaidan, "field 'mTvNewKaidan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_customer, "field 'mTvSelectCustomer' and method 'onViewClick'");
    // The layout entry for tv_select_customer must be a RelativeLayout or a subclass of it, or
    // castView throws.
    target.mTvSelectCustomer = Utils.castView(view, R.id.tv_select_customer, "field 'mTvSelectCustomer'", RelativeLayout.class);
    selectCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", IMYImageView.class);
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
    target.mTvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'mTvRecord'", TextView.class);
    target.mLlCustomerContent = Utils.findRequiredViewAsType(source, R.id.ll_customer_content, "field 'mLlCustomerContent'", LinearLayout.class);
    target.mSelectProductOrCustomerRl = Utils.findRequiredViewAsType(source, R.id.select_product_or_customer_rl, "field 'mSelectProductOrCustomerRl'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSaleShopCartRefresh = Utils.findRequiredViewAsType(source, R.id.sale_shop_cart_refresh, "field 'mSaleShopCartRefresh'", VpSwipeRefreshLayout.class);
    target.mOutOrderCountsTv = Utils.findRequiredViewAsType(source, R.id.out_order_counts_tv, "field 'mOutOrderCountsTv'", TextView.class);
    target.mOutOrderDiscountTv = Utils.findRequiredViewAsType(source, R.id.out_order_discount_tv, "field 'mOutOrderDiscountTv'", TextView.class);
    target.mOutOrderTotalTv = Utils.findRequiredViewAsType(source, R.id.out_order_total_tv, "field 'mOutOrderTotalTv'", TextView.class);
    target.mOutOrderMolingTv = Utils.findRequiredViewAsType(source, R.id.out_order_moling_tv, "field 'mOutOrderMolingTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.out_order_more_rl, "field 'mOutOrderMoreRl' and method 'onViewClick'");
    target.mOutOrderMoreRl = Utils.castView(view, R.id.out_order_more_rl, "field 'mOutOrderMoreRl'", RelativeLayout.class);
    outOrderMoreRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.out_order_go_pay, "field 'mOutOrderGoPay' and method 'onViewClick'");
    target.mOutOrderGoPay = Utils.castView(view, R.id.out_order_go_pay, "field 'mOutOrderGoPay'", TextView.class);
    outOrderGoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mHaveGoodsLl = Utils.findRequiredViewAsType(source, R.id.have_goods_ll, "field 'mHaveGoodsLl'", LinearLayout.class);
    target.mSelectAllLl = Utils.findRequiredViewAsType(source, R.id.select_all_ll, "field 'mSelectAllLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.exit_edit_tv, "field 'mExitEditTv' and method 'onViewClick'");
    target.mExitEditTv = Utils.castView(view, R.id.exit_edit_tv, "field 'mExitEditTv'", TextView.class);
    exitEditTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_selected_item_tv, "field 'mRemoveSelectedItemTv' and method 'onViewClick'");
    target.mRemoveSelectedItemTv = Utils.castView(view, R.id.remove_selected_item_tv, "field 'mRemoveSelectedItemTv'", TextView.class);
    removeSelectedItemTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mEditStatusLl = Utils.findRequiredViewAsType(source, R.id.edit_status_ll, "field 'mEditStatusLl'", LinearLayout.class);
    // Plain click listener on a CheckBox: Android toggles the checked state before click listeners
    // run, so onViewClick sees the new state.
    view = Utils.findRequiredView(source, R.id.is_all_select_cb, "field 'mIsAllSelectCb' and method 'onViewClick'");
    target.mIsAllSelectCb = Utils.castView(view, R.id.is_all_select_cb, "field 'mIsAllSelectCb'", CheckBox.class);
    isAllSelectCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_button, "field 'mFloatButton' and method 'onViewClick'");
    target.mFloatButton = Utils.castView(view, R.id.float_button, "field 'mFloatButton'", FloatingActionButton.class);
    floatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mOpenOrderAppBar = Utils.findRequiredViewAsType(source, R.id.open_order_app_bar, "field 'mOpenOrderAppBar'", AppBarLayout.class);
    target.mSwipeMenuLeft = Utils.findRequiredViewAsType(source, R.id.swipe_menu_left, "field 'mSwipeMenuLeft'", SwipeMenuLayout.class);
    target.mSwipeMenuRight = Utils.findRequiredViewAsType(source, R.id.swipe_menu_right, "field 'mSwipeMenuRight'", SwipeMenuLayout.class);
    view = Utils.findRequiredView(source, R.id.return_order_btn, "field 'mReturnOrderBtn' and method 'onViewClick'");
    target.mReturnOrderBtn = Utils.castView(view, R.id.return_order_btn, "field 'mReturnOrderBtn'", Button.class);
    returnOrderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTitleCircleNameIv = Utils.findRequiredViewAsType(source, R.id.title_circle_name_iv, "field 'mTitleCircleNameIv'", CharAvatarCircleView.class);
    target.mCircleNameIv = Utils.findRequiredViewAsType(source, R.id.circle_name_iv, "field 'mCircleNameIv'", CharAvatarCircleView.class);
    // The quoted text uses 'iv_navigation' because that is the target field's name; it only
    // appears in the exception message if the view is missing or of the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_navigation, "field 'iv_navigation' and method 'onViewClick'");
    target.iv_navigation = Utils.castView(view, R.id.iv_navigation, "field 'iv_navigation'", ImageView.class);
    ivNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // From here on the views get a click listener but no target field, so the description names
    // only the method and there is no castView step.
    view = Utils.findRequiredView(source, R.id.customer_ll, "method 'onViewClick'");
    customerLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_buy_record_btn, "method 'onViewClick'");
    orderBuyRecordBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_change_btn, "method 'onViewClick'");
    orderChangeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_remove_btn, "method 'onViewClick'");
    orderRemoveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared so the nulling below still has the object to
    // work on.
    SaleOutOrderFragment4 target = this.target;
    // A second call ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields lets the view hierarchy be collected even if the target
    // outlives it; code on the target that reads these fields after unbind gets null.
    target.mTvTitle = null;
    target.mIvCustomerHeadTop = null;
    target.mTvCustomerNameTop = null;
    target.mTvRecordTop = null;
    target.mLlCustomerContentTop = null;
    target.mIvSearch = null;
    target.mIvScan = null;
    target.mRlTop = null;
    target.mTvNewKaidan = null;
    target.mTvSelectCustomer = null;
    target.mIvHead = null;
    target.mTvCustomerName = null;
    target.mTvRecord = null;
    target.mLlCustomerContent = null;
    target.mSelectProductOrCustomerRl = null;
    target.mRv = null;
    target.mSaleShopCartRefresh = null;
    target.mOutOrderCountsTv = null;
    target.mOutOrderDiscountTv = null;
    target.mOutOrderTotalTv = null;
    target.mOutOrderMolingTv = null;
    target.mOutOrderMoreRl = null;
    target.mOutOrderGoPay = null;
    target.mHaveGoodsLl = null;
    target.mSelectAllLl = null;
    target.mExitEditTv = null;
    target.mRemoveSelectedItemTv = null;
    target.mEditStatusLl = null;
    target.mIsAllSelectCb = null;
    target.mFloatButton = null;
    target.mOpenOrderAppBar = null;
    target.mSwipeMenuLeft = null;
    target.mSwipeMenuRight = null;
    target.mReturnOrderBtn = null;
    target.mTitleCircleNameIv = null;
    target.mCircleNameIv = null;
    target.iv_navigation = null;

    // Removing each listener breaks the reference from the view to the target held by the
    // anonymous listener; without it, any view that survives would keep the target reachable.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    selectCustomerView.setOnClickListener(null);
    selectCustomerView = null;
    outOrderMoreRlView.setOnClickListener(null);
    outOrderMoreRlView = null;
    outOrderGoPayView.setOnClickListener(null);
    outOrderGoPayView = null;
    exitEditTvView.setOnClickListener(null);
    exitEditTvView = null;
    removeSelectedItemTvView.setOnClickListener(null);
    removeSelectedItemTvView = null;
    isAllSelectCbView.setOnClickListener(null);
    isAllSelectCbView = null;
    floatButtonView.setOnClickListener(null);
    floatButtonView = null;
    returnOrderBtnView.setOnClickListener(null);
    returnOrderBtnView = null;
    ivNavigationView.setOnClickListener(null);
    ivNavigationView = null;
    customerLlView.setOnClickListener(null);
    customerLlView = null;
    orderBuyRecordBtnView.setOnClickListener(null);
    orderBuyRecordBtnView = null;
    orderChangeBtnView.setOnClickListener(null);
    orderChangeBtnView = null;
    orderRemoveBtnView.setOnClickListener(null);
    orderRemoveBtnView = null;
  }
}
