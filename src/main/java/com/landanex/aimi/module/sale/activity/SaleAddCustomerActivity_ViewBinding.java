/*
 * Binds the add-customer screen's views to fields of a SaleAddCustomerActivity. It sends clicks on
 * eleven views to that activity's single onViewClicked method, which must tell them apart by view
 * id. The one-argument constructor looks views up under the activity's window decor view, so the
 * layout must already be set. The two-argument constructor accepts any root. Each clickable view
 * is kept in its own field so that unbind can later detach its listener. unbind clears the
 * activity's fields and those listeners, and may run only once.
 */
package com.landanex.aimi.module.sale.activity;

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

public class SaleAddCustomerActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private SaleAddCustomerActivity target;

  /**
   * Each view field below holds a clickable view found in the constructor. It is kept only so that
   * unbind can remove the view's listener and drop the reference.
   */
  private View view7f090c0a;

  private View view7f090b04;

  private View view7f0900cf;

  private View view7f090c97;

  private View view7f090b85;

  private View view7f090b84;

  private View view7f0910eb;

  private View view7f090c21;

  private View view7f090c4c;

  private View view7f0906b9;

  private View view7f090730;

  public SaleAddCustomerActivity_ViewBinding(SaleAddCustomerActivity target) {
    // Uses the window's decor view as the root, so every required lookup below fails with an
    // exception if the activity's content view is not set yet.
    this(target, target.getWindow().getDecorView());
  }

  public SaleAddCustomerActivity_ViewBinding(final SaleAddCustomerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has another
    // type. The quoted text names the field in that error message.
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", FormattedEditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", FormattedEditText.class);
    target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", FormattedEditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", FormattedEditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", FormattedEditText.class);
    target.tv_cus_cat = Utils.findRequiredViewAsType(source, R.id.tv_cus_cat, "field 'tv_cus_cat'", TextView.class);
    target.et_arrears = Utils.findRequiredViewAsType(source, R.id.et_arrears, "field 'et_arrears'", FormattedEditText.class);
    target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
    target.check_app = Utils.findRequiredViewAsType(source, R.id.check_app, "field 'check_app'", CheckBox.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    // A view that is both stored and clicked is found once as a plain View and then cast. The same
    // object fills the field, gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_user, "field 'rlUser' and method 'onViewClicked'");
    target.rlUser = Utils.castView(view, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
    view7f090c97 = view;
    // A debouncing listener ignores clicks that follow the first one before the main thread next
    // runs, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mCountryRg and mChinaRb are bound without any listener, so any handling of checked changes
    // is left to the activity itself.
    target.mCountryRg = Utils.findRequiredViewAsType(source, R.id.country_rg, "field 'mCountryRg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.area_select_rl, "field 'mAreaSelectRl' and method 'onViewClicked'");
    target.mAreaSelectRl = Utils.castView(view, R.id.area_select_rl, "field 'mAreaSelectRl'", RelativeLayout.class);
    view7f0900cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mChinaRb = Utils.findRequiredViewAsType(source, R.id.china_rb, "field 'mChinaRb'", RadioButton.class);
    target.tvCusTag = Utils.findRequiredViewAsType(source, R.id.tv_cus_tag, "field 'tvCusTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_open_yunshop, "field 'rlOpenYunshop' and method 'onViewClicked'");
    target.rlOpenYunshop = Utils.castView(view, R.id.rl_open_yunshop, "field 'rlOpenYunshop'", RelativeLayout.class);
    view7f090c0a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOpenYunshop = Utils.findRequiredViewAsType(source, R.id.tv_open_yunshop, "field 'tvOpenYunshop'", TextView.class);
    target.rlMan = Utils.findRequiredViewAsType(source, R.id.rl_man, "field 'rlMan'", RelativeLayout.class);
    target.rlWoman = Utils.findRequiredViewAsType(source, R.id.rl_woman, "field 'rlWoman'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // From here on, views get a click listener but no activity field. The local variable is
    // reused, and the only lasting reference is the matching view field.
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view7f090b04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cus_cat, "method 'onViewClicked'");
    view7f090b84 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cus_tag, "method 'onViewClicked'");
    view7f090b85 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view7f0910eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_price, "method 'onViewClicked'");
    view7f090c21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_remarks, "method 'onViewClicked'");
    view7f090c4c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_man and iv_woman are the click targets, while their containers rlMan and rlWoman above
    // are bound only as fields.
    view = Utils.findRequiredView(source, R.id.iv_man, "method 'onViewClicked'");
    view7f0906b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_woman, "method 'onViewClicked'");
    view7f090730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local before nulling this.target lets the method still clear the activity's
    // fields afterwards.
    SaleAddCustomerActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_area = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_company_name = null;
    target.et_email = null;
    target.et_address = null;
    target.tv_cus_cat = null;
    target.et_arrears = null;
    target.tv_remarks = null;
    target.check_app = null;
    target.tv_price = null;
    target.tvUser = null;
    target.rlUser = null;
    target.mCountryRg = null;
    target.mAreaSelectRl = null;
    target.mChinaRb = null;
    target.tvCusTag = null;
    target.rlOpenYunshop = null;
    target.tvOpenYunshop = null;
    target.rlMan = null;
    target.rlWoman = null;
    target.rv = null;

    // Each listener is detached before its field is dropped because the anonymous listener holds
    // the activity. A view that outlives unbind would otherwise keep the activity reachable.
    view7f090c97.setOnClickListener(null);
    view7f090c97 = null;
    view7f0900cf.setOnClickListener(null);
    view7f0900cf = null;
    view7f090c0a.setOnClickListener(null);
    view7f090c0a = null;
    view7f090b04.setOnClickListener(null);
    view7f090b04 = null;
    view7f090b84.setOnClickListener(null);
    view7f090b84 = null;
    view7f090b85.setOnClickListener(null);
    view7f090b85 = null;
    view7f0910eb.setOnClickListener(null);
    view7f0910eb = null;
    view7f090c21.setOnClickListener(null);
    view7f090c21 = null;
    view7f090c4c.setOnClickListener(null);
    view7f090c4c = null;
    view7f0906b9.setOnClickListener(null);
    view7f0906b9 = null;
    view7f090730.setOnClickListener(null);
    view7f090730 = null;
  }
}
