/*
 * Connects PreCustomerEditFragment to its inflated layout and routes its clicks. The constructor
 * finds each required view by id and stores most of them in the fragment's fields. It gives eleven
 * views a debouncing click listener that passes the clicked view to the fragment's single
 * onViewClicked method. Each clickable view is also kept in a field of this object, so unbind can
 * detach its listener after clearing the fragment's fields. unbind may run only once per binding.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class PreCustomerEditFragment_ViewBinding implements Unbinder {
  private PreCustomerEditFragment target;

  /**
   * Views kept only so unbind can remove their listeners; rlCusCat, rlCusTag, rlPrice, rlRemarks,
   * ivWoman and ivMan exist only here, since the fragment gets no field for them.
   */
  private View rlAreaView;
  private View tvReturnView;
  private View tvCommitView;
  private View rlUserView;
  private View rlOpenYunshopView;
  private View rlCusCatView;
  private View rlCusTagView;
  private View rlPriceView;
  private View rlRemarksView;
  private View ivWomanView;
  private View ivManView;

  /**
   * target is final because the anonymous listeners capture it. Every lookup throws if its id is
   * absent from source or the view has an unexpected type, so the layout must contain every id
   * used here.
   */
  public PreCustomerEditFragment_ViewBinding(final PreCustomerEditFragment target, View source) {
    this.target = target;

    View view;
    // These views are only stored and get no listener here.
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", FormattedEditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", FormattedEditText.class);
    target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", FormattedEditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", FormattedEditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", FormattedEditText.class);
    target.tv_cus_cat = Utils.findRequiredViewAsType(source, R.id.tv_cus_cat, "field 'tv_cus_cat'", TextView.class);
    target.tvCusTag = Utils.findRequiredViewAsType(source, R.id.tv_cus_tag, "field 'tvCusTag'", TextView.class);
    target.et_arrears = Utils.findRequiredViewAsType(source, R.id.et_arrears, "field 'et_arrears'", FormattedEditText.class);
    target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
    target.tvOpenYunshop = Utils.findRequiredViewAsType(source, R.id.tv_open_yunshop, "field 'tvOpenYunshop'", TextView.class);
    target.check_app = Utils.findRequiredViewAsType(source, R.id.check_app, "field 'check_app'", CheckBox.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
    // The country group and its two buttons are stored without a listener; their handling is left
    // to the fragment.
    target.mCountryRg = Utils.findRequiredViewAsType(source, R.id.country_rg, "field 'mCountryRg'", RadioGroup.class);
    // A view that is both a field and clickable is found once as a plain View, cast for the field,
    // remembered for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.rl_area, "field 'rlArea' and method 'onViewClicked'");
    target.rlArea = Utils.castView(view, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
    rlAreaView = view;
    // The debouncing listener ignores a repeat click that arrives right after the first, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mChinaRb = Utils.findRequiredViewAsType(source, R.id.china_rb, "field 'mChinaRb'", RadioButton.class);
    target.mOtherCountryRb = Utils.findRequiredViewAsType(source, R.id.other_country_rb, "field 'mOtherCountryRb'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit and return labels share the form rows' handler, and onViewClicked receives the
    // clicked view as its only argument.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user, "field 'rlUser' and method 'onViewClicked'");
    target.rlUser = Utils.castView(view, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
    rlUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlFrom and tvFrom, like rlMan and rlWoman below, are stored but not made clickable; the
    // gender taps are wired on ivMan and ivWoman instead.
    target.rlFrom = Utils.findRequiredViewAsType(source, R.id.rl_from, "field 'rlFrom'", RelativeLayout.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_open_yunshop, "field 'rlOpenYunshop' and method 'onViewClicked'");
    target.rlOpenYunshop = Utils.castView(view, R.id.rl_open_yunshop, "field 'rlOpenYunshop'", RelativeLayout.class);
    rlOpenYunshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlMan = Utils.findRequiredViewAsType(source, R.id.rl_man, "field 'rlMan'", RelativeLayout.class);
    target.rlWoman = Utils.findRequiredViewAsType(source, R.id.rl_woman, "field 'rlWoman'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // For click-only rows the description names no field, and the view is held only in
    // rlCusCatView.
    view = Utils.findRequiredView(source, R.id.rl_cus_cat, "method 'onViewClicked'");
    rlCusCatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cus_tag, "method 'onViewClicked'");
    rlCusTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_price, "method 'onViewClicked'");
    rlPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_remarks, "method 'onViewClicked'");
    rlRemarksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two gender icons get the same forwarding listener as every other clickable view.
    view = Utils.findRequiredView(source, R.id.iv_woman, "method 'onViewClicked'");
    ivWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_man, "method 'onViewClicked'");
    ivManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws if the binding is already cleared, then nulls every fragment field before detaching
   * each listener and dropping the stored view.
   */
  @Override
  public void unbind() {
    PreCustomerEditFragment target = this.target;
    // target is cleared before anything else, so a second call fails here rather than at listener
    // removal.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_area = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_company_name = null;
    target.et_email = null;
    target.et_address = null;
    target.tv_cus_cat = null;
    target.tvCusTag = null;
    target.et_arrears = null;
    target.tv_remarks = null;
    target.tvOpenYunshop = null;
    target.check_app = null;
    target.tv_price = null;
    target.tv_user = null;
    target.mCountryRg = null;
    target.rlArea = null;
    target.mChinaRb = null;
    target.mOtherCountryRb = null;
    target.tvReturn = null;
    target.tvCommit = null;
    target.rlUser = null;
    target.rlFrom = null;
    target.tvFrom = null;
    target.rlOpenYunshop = null;
    target.rlMan = null;
    target.rlWoman = null;
    target.rv = null;

    // Removing the listener frees the view from the anonymous listener, which still holds the
    // fragment.
    rlAreaView.setOnClickListener(null);
    rlAreaView = null;
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    rlUserView.setOnClickListener(null);
    rlUserView = null;
    rlOpenYunshopView.setOnClickListener(null);
    rlOpenYunshopView = null;
    rlCusCatView.setOnClickListener(null);
    rlCusCatView = null;
    rlCusTagView.setOnClickListener(null);
    rlCusTagView = null;
    rlPriceView.setOnClickListener(null);
    rlPriceView = null;
    rlRemarksView.setOnClickListener(null);
    rlRemarksView = null;
    ivWomanView.setOnClickListener(null);
    ivWomanView = null;
    ivManView.setOnClickListener(null);
    ivManView = null;
  }
}
