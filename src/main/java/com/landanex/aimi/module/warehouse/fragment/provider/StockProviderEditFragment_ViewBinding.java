/*
 * Wires the StockProviderEditFragment's view fields to views found under a root view, and sends
 * clicks on five of them to the fragment's onViewClicked. The constructor looks up each required
 * view by id and casts it to the field's type. For each clickable view it stores the view in a
 * field of its own and attaches a debouncing click listener. unbind may run once: it drops the
 * target, nulls every bound fragment field, then detaches the five listeners using the stored
 * views.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class StockProviderEditFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a second unbind call is
   * detected.
   */
  private StockProviderEditFragment target;

  /**
   * The clickable views are kept here as well as on the fragment, because unbind nulls the
   * fragment's fields before it detaches the listeners.
   */
  private View view7f090977;

  private View view7f09097a;

  private View view7f090979;

  private View view7f090978;

  private View view7f090934;

  public StockProviderEditFragment_ViewBinding(final StockProviderEditFragment target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout or the view has another type, the lookup fails with an
    // exception whose message uses the quoted field description.
    target.returnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'returnTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_editProvider, "field 'recyclerView'", RecyclerView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_editProvider_name, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_editProvider_phone, "field 'edtPhone'", EditText.class);
    target.edtCompany = Utils.findRequiredViewAsType(source, R.id.edt_editProvider_company, "field 'edtCompany'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_editProvider_email, "field 'edtEmail'", EditText.class);
    // The view is found untyped first and then cast, because the same instance is needed both as
    // the typed field and as the listener holder.
    view = Utils.findRequiredView(source, R.id.tv_editProvider_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_editProvider_area, "field 'tvArea'", TextView.class);
    view7f090977 = view;
    // The debouncing listener ignores a quick repeat click, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, and the fragment tells them apart by the view's
        // id.
        target.onViewClicked(p0);
      }
    });
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_editProvider_address, "field 'edtAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_editProvider_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_editProvider_type, "field 'tvType'", TextView.class);
    view7f09097a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtArrears = Utils.findRequiredViewAsType(source, R.id.edt_editProvider_arrears, "field 'edtArrears'", EditText.class);
    target.edtBalance = Utils.findRequiredViewAsType(source, R.id.edt_editProvider_balance, "field 'edtBalance'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_editProvider_remark, "field 'tvRemark' and method 'onViewClicked'");
    target.tvRemark = Utils.castView(view, R.id.tv_editProvider_remark, "field 'tvRemark'", TextView.class);
    view7f090979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_editProvider_handler, "field 'tvHandler' and method 'onViewClicked'");
    target.tvHandler = Utils.castView(view, R.id.tv_editProvider_handler, "field 'tvHandler'", TextView.class);
    view7f090978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view7f090934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StockProviderEditFragment target = this.target;
    // A second unbind call throws here instead of failing later on a null view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing each listener drops the anonymous class's reference to the fragment.
    view7f090977.setOnClickListener(null);
    view7f090977 = null;
    view7f09097a.setOnClickListener(null);
    view7f09097a = null;
    view7f090979.setOnClickListener(null);
    view7f090979 = null;
    view7f090978.setOnClickListener(null);
    view7f090978 = null;
    view7f090934.setOnClickListener(null);
    view7f090934 = null;
  }
}
