/*
 * Binds the store-edit screen's views to its activity's fields and sends five clickable views to
 * one onViewClicked handler through debouncing listeners. A missing or wrongly typed id throws
 * during construction. unbind nulls the fields, removes the listeners, and throws if it is called
 * twice.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class SaleEditStoreActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private SaleEditStoreActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners after the activity's fields
   * are nulled.
   */
  private View mTvAreaView;

  private View mTvAddshopCheckView;

  private View mReturnTvView;

  private View mTvCommitView;

  private View mRlAddshopSelectView;

  /**
   * Searches the window's decor view, so the layout must already be set.
   */
  public SaleEditStoreActivity_ViewBinding(SaleEditStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleEditStoreActivity_ViewBinding(final SaleEditStoreActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", FormattedEditText.class);
    target.et_abridge = Utils.findRequiredViewAsType(source, R.id.et_abridge, "field 'et_abridge'", FormattedEditText.class);
    // tv_area is both a field and a click source, so it is looked up once, cast, and then given
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tv_area' and method 'onViewClicked'");
    target.tv_area = Utils.castView(view, R.id.tv_area, "field 'tv_area'", TextView.class);
    mTvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", FormattedEditText.class);
    // The activity field tv_check is filled from the view with id tv_addshop_check. The field name
    // and the id differ.
    view = Utils.findRequiredView(source, R.id.tv_addshop_check, "field 'tv_check' and method 'onViewClicked'");
    target.tv_check = Utils.castView(view, R.id.tv_addshop_check, "field 'tv_check'", TextView.class);
    mTvAddshopCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIsBaseShop = Utils.findRequiredViewAsType(source, R.id.is_base_shop, "field 'mIsBaseShop'", RelativeLayout.class);
    target.tv_addshop_name = Utils.findRequiredViewAsType(source, R.id.tv_addshop_name, "field 'tv_addshop_name'", TextView.class);
    // returnTv, tv_commit and rl_addshop_select only forward clicks, so no activity field is set
    // for them.
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    mReturnTvView = view;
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
    view = Utils.findRequiredView(source, R.id.rl_addshop_select, "method 'onViewClicked'");
    mRlAddshopSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the activity's fields be reset after this.target is cleared. The null
    // check turns a repeated unbind into an IllegalStateException.
    SaleEditStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.et_name = null;
    target.et_abridge = null;
    target.tv_area = null;
    target.et_address = null;
    target.tv_check = null;
    target.mIsBaseShop = null;
    target.tv_addshop_name = null;

    // Removing listeners drops their captured reference to the activity.
    mTvAreaView.setOnClickListener(null);
    mTvAreaView = null;
    mTvAddshopCheckView.setOnClickListener(null);
    mTvAddshopCheckView = null;
    mReturnTvView.setOnClickListener(null);
    mReturnTvView = null;
    mTvCommitView.setOnClickListener(null);
    mTvCommitView = null;
    mRlAddshopSelectView.setOnClickListener(null);
    mRlAddshopSelectView = null;
  }
}
