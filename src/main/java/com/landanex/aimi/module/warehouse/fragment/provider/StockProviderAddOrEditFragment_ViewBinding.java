/*
 * Binds the add-or-edit provider fragment's views. The constructor looks up each id in the given
 * root view and stores the result in the fragment's fields. It also attaches debounced click
 * listeners to five rows, and all five forward to the fragment's single onViewClicked handler,
 * which must tell them apart by the clicked view. The clicked views are also held here so unbind
 * can detach their listeners. Unbind clears the fragment's fields and may run only once per
 * binding.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.view.View;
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

public class StockProviderAddOrEditFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private StockProviderAddOrEditFragment target;

  /**
   * Kept so unbind can remove the listeners set in the constructor. The type and remark rows have
   * no field on the fragment, so these references are the only handle to them.
   */
  private View commitView;
  private View areaView;
  private View handlerView;
  private View typeView;
  private View remarkView;

  public StockProviderAddOrEditFragment_ViewBinding(final StockProviderAddOrEditFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the layout lacks the id or the
    // view has another type. A layout change therefore shows up at bind time rather than as a
    // later null.
    target.returnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'returnTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_editProvider, "field 'recyclerView'", RecyclerView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_editProvider_name, "field 'edtName'", FormattedEditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_editProvider_phone, "field 'edtPhone'", FormattedEditText.class);
    target.edtCompany = Utils.findRequiredViewAsType(source, R.id.edt_editProvider_company, "field 'edtCompany'", FormattedEditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_editProvider_email, "field 'edtEmail'", FormattedEditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_editProvider_area, "field 'tvArea'", TextView.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_editProvider_address, "field 'edtAddress'", FormattedEditText.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_editProvider_type, "field 'tvType'", TextView.class);
    target.edtArrears = Utils.findRequiredViewAsType(source, R.id.edt_editProvider_arrears, "field 'edtArrears'", FormattedEditText.class);
    target.edtBalance = Utils.findRequiredViewAsType(source, R.id.edt_editProvider_balance, "field 'edtBalance'", FormattedEditText.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_editProvider_remark, "field 'tvRemark'", TextView.class);
    target.tvHandler = Utils.findRequiredViewAsType(source, R.id.tv_editProvider_handler, "field 'tvHandler'", TextView.class);
    // The commit view is looked up once and used both for the fragment's field and for the click
    // listener, so the description names both uses.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    commitView = view;
    // The debouncing listener ignores further clicks until the main thread has moved past the
    // current one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mChinaRb = Utils.findRequiredViewAsType(source, R.id.china_rb, "field 'mChinaRb'", RadioButton.class);
    target.mOtherCountryRb = Utils.findRequiredViewAsType(source, R.id.other_country_rb, "field 'mOtherCountryRb'", RadioButton.class);
    target.mCountryRg = Utils.findRequiredViewAsType(source, R.id.country_rg, "field 'mCountryRg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rl_editProvider_area, "field 'mRlEditProviderArea' and method 'onViewClicked'");
    target.mRlEditProviderArea = Utils.castView(view, R.id.rl_editProvider_area, "field 'mRlEditProviderArea'", RelativeLayout.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_editProvider_handler, "field 'rlHandler' and method 'onViewClicked'");
    target.rlHandler = Utils.castView(view, R.id.rl_editProvider_handler, "field 'rlHandler'", RelativeLayout.class);
    handlerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtAlias = Utils.findRequiredViewAsType(source, R.id.edt_alias, "field 'edtAlias'", FormattedEditText.class);
    // The type and remark rows are bound for clicks only; the fragment gets no reference to them.
    view = Utils.findRequiredView(source, R.id.rl_editProvider_type, "method 'onViewClicked'");
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_editProvider_remark, "method 'onViewClicked'");
    remarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StockProviderAddOrEditFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the view tree, so fragment code that
    // runs after unbind sees null views.
    target.returnTv = null;
    target.recyclerView = null;
    target.edtName = null;
    target.edtPhone = null;
    target.edtCompany = null;
    target.edtEmail = null;
    target.tvArea = null;
    target.edtAddress = null;
    target.tvType = null;
    target.edtArrears = null;
    target.edtBalance = null;
    target.tvRemark = null;
    target.tvHandler = null;
    target.tvCommit = null;
    target.mChinaRb = null;
    target.mOtherCountryRb = null;
    target.mCountryRg = null;
    target.mRlEditProviderArea = null;
    target.rlHandler = null;
    target.edtAlias = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the fragment and would otherwise keep it reachable from the views.
    commitView.setOnClickListener(null);
    commitView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    handlerView.setOnClickListener(null);
    handlerView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    remarkView.setOnClickListener(null);
    remarkView = null;
  }
}
