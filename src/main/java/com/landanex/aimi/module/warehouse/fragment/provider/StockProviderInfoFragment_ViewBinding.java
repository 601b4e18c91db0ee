/*
 * Connects StockProviderInfoFragment to its layout through Butter Knife. The constructor finds
 * each view by id in the given root and stores it in the fragment's matching field. For clickable
 * rows it also installs a listener that sends every click to the fragment's single onViewClicked
 * method, which must tell the rows apart by the view it receives. Those rows are also kept in this
 * class's own fields, so unbind can remove their listeners after clearing the fragment's fields. A
 * missing view, or one of the wrong type, throws when the binding is built and not at first use.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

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

public class StockProviderInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. It is set to null once unbind has run, and that is how a second
   * unbind is detected.
   */
  private StockProviderInfoFragment target;

  /**
   * This field and the thirteen after it each hold one row that gets a click listener in the
   * constructor. They are kept only so unbind can detach those listeners.
   */
  private View rlPhoneView;

  private View rlDistrictView;

  private View rlTotalSupplyView;

  private View rlSurplusView;

  private View rlOrderNotpayView;

  private View rlRemarkView;

  private View bottomMoreRlView;

  private View rlProvideGoodsView;

  /**
   * The last six kept rows (note, history order, flow, edit, payment, more) have no field on the
   * fragment, so the fragment reaches them only through onViewClicked.
   */
  private View rlNoteView;

  private View rlHistoryOrderView;

  private View rlFlowView;

  private View rlEditView;

  private View rlPaymentView;

  private View rlMoreView;

  /**
   * target is final because each anonymous listener below captures it.
   */
  public StockProviderInfoFragment_ViewBinding(final StockProviderInfoFragment target, View source) {
    this.target = target;

    // Reused for each clickable row: findRequiredView returns a plain View, which castView then
    // narrows to the type of the fragment's field.
    View view;
    // Display-only views are found and typed in one call with no listener. The quoted text names
    // the field in the error message if the id is missing.
    target.returnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'returnTv'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_providerinfo_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_providerinfo_name, "field 'tvName'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_providerinfo_company, "field 'tvCompany'", TextView.class);
    target.tvZeroProvider = Utils.findRequiredViewAsType(source, R.id.tv_zero_provider, "field 'tvZeroProvider'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_providerinfo_phone, "field 'tvPhone'", TextView.class);
    target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'tvDistrict'", TextView.class);
    target.tvSupply = Utils.findRequiredViewAsType(source, R.id.tv_providerinfo_total_supply, "field 'tvSupply'", TextView.class);
    target.tvInitNotpay = Utils.findRequiredViewAsType(source, R.id.tv_providerinfo_init_notpay, "field 'tvInitNotpay'", TextView.class);
    target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tv_providerinfo_surplus, "field 'tvSurplus'", TextView.class);
    target.tvOrderNotpay = Utils.findRequiredViewAsType(source, R.id.tv_providerinfo_order_notpay, "field 'tvOrderNotpay'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_providerinfo_type, "field 'tvType'", TextView.class);
    target.tvProviderinfoNote = Utils.findRequiredViewAsType(source, R.id.tv_providerinfo_note, "field 'tvProviderinfoNote'", TextView.class);
    target.tvProviderinfoHistoryOrder = Utils.findRequiredViewAsType(source, R.id.tv_providerinfo_history_order, "field 'tvProviderinfoHistoryOrder'", TextView.class);
    target.tvProviderinfoFlow = Utils.findRequiredViewAsType(source, R.id.tv_providerinfo_flow, "field 'tvProviderinfoFlow'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_providerinfo_remark, "field 'tvRemark'", TextView.class);
    target.tvHandler = Utils.findRequiredViewAsType(source, R.id.tv_providerinfo_handler, "field 'tvHandler'", TextView.class);
    target.mTvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'mTvCountry'", TextView.class);
    // A clickable row with a field takes four steps: find it, cast it into the fragment's field,
    // keep it here for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.rl_providerinfo_phone, "field 'rlPhone' and method 'onViewClicked'");
    target.rlPhone = Utils.castView(view, R.id.rl_providerinfo_phone, "field 'rlPhone'", RelativeLayout.class);
    rlPhoneView = view;
    // Butter Knife's debouncing listener ignores clicks that come in quick succession, so a fast
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable row calls the same method with the clicked view, so adding a row means
        // adding a case there as well.
        target.onViewClicked(p0);
      }
    });
    // rlCountry, rlType and rlHandler are bound as plain fields with no listener, so taps on them
    // never reach onViewClicked.
    target.rlCountry = Utils.findRequiredViewAsType(source, R.id.rl_country, "field 'rlCountry'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_district, "field 'rlDistrict' and method 'onViewClicked'");
    target.rlDistrict = Utils.castView(view, R.id.rl_district, "field 'rlDistrict'", RelativeLayout.class);
    rlDistrictView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_providerinfo_total_supply, "field 'rlTotalSupply' and method 'onViewClicked'");
    target.rlTotalSupply = Utils.castView(view, R.id.rl_providerinfo_total_supply, "field 'rlTotalSupply'", RelativeLayout.class);
    rlTotalSupplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_providerinfo_surplus, "field 'rlSurplus' and method 'onViewClicked'");
    target.rlSurplus = Utils.castView(view, R.id.rl_providerinfo_surplus, "field 'rlSurplus'", RelativeLayout.class);
    rlSurplusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_providerinfo_order_notpay, "field 'rlOrderNotpay' and method 'onViewClicked'");
    target.rlOrderNotpay = Utils.castView(view, R.id.rl_providerinfo_order_notpay, "field 'rlOrderNotpay'", RelativeLayout.class);
    rlOrderNotpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_providerinfo_remark, "field 'rlRemark' and method 'onViewClicked'");
    target.rlRemark = Utils.castView(view, R.id.rl_providerinfo_remark, "field 'rlRemark'", RelativeLayout.class);
    rlRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlHandler = Utils.findRequiredViewAsType(source, R.id.rl_handler, "field 'rlHandler'", RelativeLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The bottom "more" row is kept here as bottomMoreRlView and in the fragment as mBottomMoreRl;
    // both refer to the same view.
    view = Utils.findRequiredView(source, R.id.bottom_more_rl, "field 'mBottomMoreRl' and method 'onViewClicked'");
    target.mBottomMoreRl = Utils.castView(view, R.id.bottom_more_rl, "field 'mBottomMoreRl'", RelativeLayout.class);
    bottomMoreRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom list, button strip and remark arrow are display-only and get no listener here.
    target.mInfoBottomRv = Utils.findRequiredViewAsType(source, R.id.info_bottom_rv, "field 'mInfoBottomRv'", RecyclerView.class);
    target.mBottomBtnLl = Utils.findRequiredViewAsType(source, R.id.bottom_btn_ll, "field 'mBottomBtnLl'", LinearLayout.class);
    target.mIvRemarkArrow = Utils.findRequiredViewAsType(source, R.id.iv_providerinfo_remark_arrow, "field 'mIvRemarkArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_provide_goods, "field 'mRlProvideGoods' and method 'onViewClicked'");
    target.mRlProvideGoods = Utils.castView(view, R.id.rl_provide_goods, "field 'mRlProvideGoods'", RelativeLayout.class);
    rlProvideGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the end of the constructor, rows are found only to receive clicks. The error
    // text names just the method, because there is no fragment field to fill.
    view = Utils.findRequiredView(source, R.id.rl_providerinfo_note, "method 'onViewClicked'");
    rlNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_providerinfo_history_order, "method 'onViewClicked'");
    rlHistoryOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_providerinfo_flow, "method 'onViewClicked'");
    rlFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edit, "method 'onViewClicked'");
    rlEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_payment, "method 'onViewClicked'");
    rlPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the fourteenth and last listener, and it also calls onViewClicked like all the
    // others.
    view = Utils.findRequiredView(source, R.id.rl_providerinfo_more, "method 'onViewClicked'");
    rlMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken so the fragment's fields can still be cleared after this.target is set
    // to null.
    StockProviderInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later call fails at the check above.
    this.target = null;

    // Drops the fragment's references to views of the old layout. Any fragment code that touches
    // these fields afterwards gets null.
    target.returnTv = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvCompany = null;
    target.tvZeroProvider = null;
    target.tvPhone = null;
    target.tvDistrict = null;
    target.tvSupply = null;
    target.tvInitNotpay = null;
    target.tvSurplus = null;
    target.tvOrderNotpay = null;
    target.tvType = null;
    target.tvProviderinfoNote = null;
    target.tvProviderinfoHistoryOrder = null;
    target.tvProviderinfoFlow = null;
    target.tvRemark = null;
    target.tvHandler = null;
    target.mTvCountry = null;
    target.rlPhone = null;
    target.rlCountry = null;
    target.rlDistrict = null;
    target.rlTotalSupply = null;
    target.rlSurplus = null;
    target.rlOrderNotpay = null;
    target.rlType = null;
    target.rlRemark = null;
    target.rlHandler = null;
    target.llBottom = null;
    target.mBottomMoreRl = null;
    target.mInfoBottomRv = null;
    target.mBottomBtnLl = null;
    target.mIvRemarkArrow = null;
    target.mRlProvideGoods = null;

    // Each anonymous listener holds the fragment, so it is removed from every kept row; otherwise
    // any of those views that outlives unbind would keep the fragment reachable.
    rlPhoneView.setOnClickListener(null);
    rlPhoneView = null;
    rlDistrictView.setOnClickListener(null);
    rlDistrictView = null;
    rlTotalSupplyView.setOnClickListener(null);
    rlTotalSupplyView = null;
    rlSurplusView.setOnClickListener(null);
    rlSurplusView = null;
    rlOrderNotpayView.setOnClickListener(null);
    rlOrderNotpayView = null;
    rlRemarkView.setOnClickListener(null);
    rlRemarkView = null;
    bottomMoreRlView.setOnClickListener(null);
    bottomMoreRlView = null;
    rlProvideGoodsView.setOnClickListener(null);
    rlProvideGoodsView = null;
    rlNoteView.setOnClickListener(null);
    rlNoteView = null;
    rlHistoryOrderView.setOnClickListener(null);
    rlHistoryOrderView = null;
    rlFlowView.setOnClickListener(null);
    rlFlowView = null;
    rlEditView.setOnClickListener(null);
    rlEditView = null;
    rlPaymentView.setOnClickListener(null);
    rlPaymentView = null;
    // Every row that got a listener in the constructor is handled here, fourteen in all, each
    // detached and then dropped.
    rlMoreView.setOnClickListener(null);
    rlMoreView = null;
  }
}
