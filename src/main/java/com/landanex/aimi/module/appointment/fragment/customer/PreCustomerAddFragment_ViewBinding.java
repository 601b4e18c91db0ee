/*
 * Connects the add-customer fragment's layout to its view fields and routes taps on nine views to
 * the fragment's single onViewClicked(View) handler. The constructor looks up each view by id in
 * the given root, assigns it to the matching field on the fragment, and for clickable views
 * attaches a debouncing listener. It also keeps its own reference to every clickable view so
 * unbind can detach those listeners after the fragment's fields are cleared. Unbind must be called
 * at most once per binding, because a second call throws.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreCustomerAddFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value marks a binding that has already
   * been released.
   */
  private PreCustomerAddFragment target;

  /**
   * These keep the views that received click listeners, so unbind can remove them without going
   * through the target's fields; tvCommitView has no target field at all.
   */
  private View rlManAddCustomerView;
  private View rlWomanAddCustomerView;
  private View tvAreaView;
  private View tvCusCatView;
  private View tvRemarksView;
  private View tvPriceView;
  private View tvUserView;
  private View handlerRlView;
  private View tvCommitView;

  public PreCustomerAddFragment_ViewBinding(final PreCustomerAddFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the layout or the view is not of the given
    // class. The quoted text only names the member in that error message.
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    // Found and cast in two steps because the same view must also receive the click listener
    // below.
    view = Utils.findRequiredView(source, R.id.rl_man_add_customer, "field 'rl_man_add_customer' and method 'onViewClicked'");
    target.rl_man_add_customer = Utils.castView(view, R.id.rl_man_add_customer, "field 'rl_man_add_customer'", RelativeLayout.class);
    rlManAddCustomerView = view;
    // All listeners forward to one onViewClicked, so that method has to tell the views apart by
    // the clicked view's id. The debouncing base class drops repeated taps that arrive before its
    // posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_woman_add_customer, "field 'rl_woman_add_customer' and method 'onViewClicked'");
    target.rl_woman_add_customer = Utils.castView(view, R.id.rl_woman_add_customer, "field 'rl_woman_add_customer'", RelativeLayout.class);
    rlWomanAddCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_man_add_customer = Utils.findRequiredViewAsType(source, R.id.iv_man_add_customer, "field 'iv_man_add_customer'", ImageView.class);
    target.iv_woman_add_customer = Utils.findRequiredViewAsType(source, R.id.iv_woman_add_customer, "field 'iv_woman_add_customer'", ImageView.class);
    target.rv_add_customer = Utils.findRequiredViewAsType(source, R.id.rv_add_customer, "field 'rv_add_customer'", RecyclerView.class);
    // The area label is clickable as well as bound, unlike the plain text inputs bound below it.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tv_area' and method 'onViewClicked'");
    target.tv_area = Utils.castView(view, R.id.tv_area, "field 'tv_area'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cus_cat, "field 'tv_cus_cat' and method 'onViewClicked'");
    target.tv_cus_cat = Utils.castView(view, R.id.tv_cus_cat, "field 'tv_cus_cat'", TextView.class);
    tvCusCatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_arrears = Utils.findRequiredViewAsType(source, R.id.et_arrears, "field 'et_arrears'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_remarks, "field 'tv_remarks' and method 'onViewClicked'");
    target.tv_remarks = Utils.castView(view, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
    tvRemarksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.check_cloud = Utils.findRequiredViewAsType(source, R.id.check_cloud, "field 'check_cloud'", CheckBox.class);
    target.check_app = Utils.findRequiredViewAsType(source, R.id.check_app, "field 'check_app'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tv_price' and method 'onViewClicked'");
    target.tv_price = Utils.castView(view, R.id.tv_price, "field 'tv_price'", TextView.class);
    tvPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user, "field 'tvUser' and method 'onViewClicked'");
    target.tvUser = Utils.castView(view, R.id.tv_user, "field 'tvUser'", TextView.class);
    tvUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name differs from the layout id handler_rl; the quoted text records the field name
    // for errors.
    view = Utils.findRequiredView(source, R.id.handler_rl, "field 'mHandlerRl' and method 'onViewClicked'");
    target.mHandlerRl = Utils.castView(view, R.id.handler_rl, "field 'mHandlerRl'", RelativeLayout.class);
    handlerRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCountryRg = Utils.findRequiredViewAsType(source, R.id.country_rg, "field 'mCountryRg'", RadioGroup.class);
    target.mAreaSelectRl = Utils.findRequiredViewAsType(source, R.id.area_select_rl, "field 'mAreaSelectRl'", RelativeLayout.class);
    // The commit button is only clickable and never stored on the fragment, so tvCommitView is its
    // only reference here.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PreCustomerAddFragment target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the fragment from holding views after its layout is gone; any
    // later use of these fields will hit null.
    target.tvReturn = null;
    target.rl_man_add_customer = null;
    target.rl_woman_add_customer = null;
    target.iv_man_add_customer = null;
    target.iv_woman_add_customer = null;
    target.rv_add_customer = null;
    target.tv_area = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_company_name = null;
    target.et_email = null;
    target.et_address = null;
    target.tv_cus_cat = null;
    target.et_arrears = null;
    target.tv_remarks = null;
    target.check_cloud = null;
    target.check_app = null;
    target.tv_price = null;
    target.tvUser = null;
    target.mHandlerRl = null;
    target.mCountryRg = null;
    target.mAreaSelectRl = null;

    // Each anonymous listener captures the fragment, so removing it breaks the link from the view
    // back to the fragment.
    rlManAddCustomerView.setOnClickListener(null);
    rlManAddCustomerView = null;
    rlWomanAddCustomerView.setOnClickListener(null);
    rlWomanAddCustomerView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    tvCusCatView.setOnClickListener(null);
    tvCusCatView = null;
    tvRemarksView.setOnClickListener(null);
    tvRemarksView = null;
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
    tvUserView.setOnClickListener(null);
    tvUserView = null;
    handlerRlView.setOnClickListener(null);
    handlerRlView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
