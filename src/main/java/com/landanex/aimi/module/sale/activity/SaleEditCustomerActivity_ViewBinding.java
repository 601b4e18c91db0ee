/*
 * Looks up the views of the customer-edit screen, stores them in the activity's fields, and sends
 * clicks from eleven of those views to the activity's single onViewClicked handler. Construction
 * searches the given root view for each id. Any id that is missing or of the wrong type throws at
 * once, naming the field or method that needed it. The eleven clickable views are also kept here,
 * so unbind can later clear the activity's fields and remove every listener it added. unbind may
 * run only once per binding.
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

public class SaleEditCustomerActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null in unbind, and unbind uses that null
   * to detect a second call.
   */
  private SaleEditCustomerActivity target;

  /**
   * The clickable views are held apart from the activity's fields, so unbind can still reach them
   * after it has nulled those fields. Views bound only for clicks, such as returnTv, exist nowhere
   * else.
   */
  private View mEditAreaSelectRlView;

  private View mRlUserView;

  private View mRlOpenYunshopView;

  private View mReturnTvView;

  private View mRlCusCatView;

  private View mRlCusTagView;

  private View mTvCommitView;

  private View mRlPriceView;

  private View mRlRemarksView;

  private View mIvManView;

  private View mIvWomanView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public SaleEditCustomerActivity_ViewBinding(SaleEditCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields and click targets are resolved in one pass over the source tree. The first missing id
   * stops the binding with an exception.
   */
  public SaleEditCustomerActivity_ViewBinding(final SaleEditCustomerActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, or a listener alone.
    View view;
    // Utils.findRequiredViewAsType throws IllegalStateException when the id is absent or the view
    // is not a TextView. The quoted text only names the field in that message.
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
    target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
    target.mCountryRg = Utils.findRequiredViewAsType(source, R.id.country_rg, "field 'mCountryRg'", RadioGroup.class);
    // This view needs both a field and a click handler, so it is found once as a plain View and
    // then cast. The same instance both fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.edit_area_select_rl, "field 'mEditAreaSelectRl' and method 'onViewClicked'");
    target.mEditAreaSelectRl = Utils.castView(view, R.id.edit_area_select_rl, "field 'mEditAreaSelectRl'", RelativeLayout.class);
    mEditAreaSelectRlView = view;
    // The debouncing listener ignores extra clicks that come in too quickly after one already
    // being handled. It passes the clicked view along, so onViewClicked can tell the sources apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mChinaRb = Utils.findRequiredViewAsType(source, R.id.china_rb, "field 'mChinaRb'", RadioButton.class);
    target.mOtherCountryRb = Utils.findRequiredViewAsType(source, R.id.other_country_rb, "field 'mOtherCountryRb'", RadioButton.class);
    target.tvBindWxPhone = Utils.findRequiredViewAsType(source, R.id.tv_bind_wx_phone, "field 'tvBindWxPhone'", TextView.class);
    target.tvBindWxEmail = Utils.findRequiredViewAsType(source, R.id.tv_bind_wx_email, "field 'tvBindWxEmail'", TextView.class);
    target.tvOpenYunshop = Utils.findRequiredViewAsType(source, R.id.tv_open_yunshop, "field 'tvOpenYunshop'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user, "field 'rlUser' and method 'onViewClicked'");
    target.rlUser = Utils.castView(view, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
    mRlUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_open_yunshop, "field 'rlOpenYunshop' and method 'onViewClicked'");
    target.rlOpenYunshop = Utils.castView(view, R.id.rl_open_yunshop, "field 'rlOpenYunshop'", RelativeLayout.class);
    mRlOpenYunshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCusTag = Utils.findRequiredViewAsType(source, R.id.tv_cus_tag, "field 'tvCusTag'", TextView.class);
    target.rlMan = Utils.findRequiredViewAsType(source, R.id.rl_man, "field 'rlMan'", RelativeLayout.class);
    target.rlWoman = Utils.findRequiredViewAsType(source, R.id.rl_woman, "field 'rlWoman'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // returnTv has no field on the activity. It is bound only to forward its clicks, and the same
    // holds for the views bound after it.
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    mReturnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cus_cat, "method 'onViewClicked'");
    mRlCusCatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cus_tag, "method 'onViewClicked'");
    mRlCusTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    mTvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_price, "method 'onViewClicked'");
    mRlPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_remarks, "method 'onViewClicked'");
    mRlRemarksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_man, "method 'onViewClicked'");
    mIvManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_woman, "method 'onViewClicked'");
    mIvWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared. That way the activity's fields
    // can still be reset after the binding is marked as cleared.
    SaleEditCustomerActivity target = this.target;
    // A second unbind, or an unbind after a failed constructor, throws instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view reference the constructor stored on the activity, so those views are not
    // reachable through it after unbinding.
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
    target.tv_user = null;
    target.mCountryRg = null;
    target.mEditAreaSelectRl = null;
    target.mChinaRb = null;
    target.mOtherCountryRb = null;
    target.tvBindWxPhone = null;
    target.tvBindWxEmail = null;
    target.tvOpenYunshop = null;
    target.tvFrom = null;
    target.rlUser = null;
    target.rlOpenYunshop = null;
    target.tvCusTag = null;
    target.rlMan = null;
    target.rlWoman = null;
    target.rv = null;

    // Each anonymous listener captures the activity. Removing the listeners stops the views from
    // keeping it reachable, and nulling the stored views drops this binding's own references.
    mEditAreaSelectRlView.setOnClickListener(null);
    mEditAreaSelectRlView = null;
    mRlUserView.setOnClickListener(null);
    mRlUserView = null;
    mRlOpenYunshopView.setOnClickListener(null);
    mRlOpenYunshopView = null;
    mReturnTvView.setOnClickListener(null);
    mReturnTvView = null;
    mRlCusCatView.setOnClickListener(null);
    mRlCusCatView = null;
    mRlCusTagView.setOnClickListener(null);
    mRlCusTagView = null;
    mTvCommitView.setOnClickListener(null);
    mTvCommitView = null;
    mRlPriceView.setOnClickListener(null);
    mRlPriceView = null;
    mRlRemarksView.setOnClickListener(null);
    mRlRemarksView = null;
    mIvManView.setOnClickListener(null);
    mIvManView = null;
    mIvWomanView.setOnClickListener(null);
    mIvWomanView = null;
  }
}
