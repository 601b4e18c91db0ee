/*
 * Fills ten view fields of CourierNumAddActivity by id, each cast to its declared type, or throws
 * if a required view is absent. It attaches debouncing click listeners to four views (the return
 * icon, title text, add button and carrier-unit row). All four forward to onViewClicked, which
 * picks the action by view id. unbind nulls the ten fields and detaches the four listeners, and
 * the stored View references exist only for that purpose.
 */
package com.landanex.aimi.module.sale.activity.courier;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.ClearEditText;

import me.dkzwm.widget.fet.FormattedEditText;

public class CourierNumAddActivity_ViewBinding implements Unbinder {
  private CourierNumAddActivity target;

  private View mTitleReturnView;
  private View mTitleContentView;
  private View mAddBtnView;
  private View mUnitLlView;

  /**
   * The decor view is the search root, so the activity's content view must already be set when
   * this runs.
   */
  public CourierNumAddActivity_ViewBinding(CourierNumAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourierNumAddActivity_ViewBinding(final CourierNumAddActivity target, View source) {
    this.target = target;

    View view;
    // Views bound both to a field and to a click handler are found once, then cast, so the same
    // instance gets the listener.
    view = Utils.findRequiredView(source, R.id.title_return_iv, "field 'mTitleReturnIv' and method 'onViewClicked'");
    target.mTitleReturnIv = Utils.castView(view, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    mTitleReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv' and method 'onViewClicked'");
    target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    mTitleContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These seven views are display or input only and get no click listener.
    target.mOrderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'mOrderNum'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
    target.mTakerTv = Utils.findRequiredViewAsType(source, R.id.taker_tv, "field 'mTakerTv'", TextView.class);
    target.mOriginOrderNumTv = Utils.findRequiredViewAsType(source, R.id.origin_order_num_tv, "field 'mOriginOrderNumTv'", TextView.class);
    target.mCourierNumEt = Utils.findRequiredViewAsType(source, R.id.courier_num_et, "field 'mCourierNumEt'", ClearEditText.class);
    target.mCourierUnitTv = Utils.findRequiredViewAsType(source, R.id.courier_unit_tv, "field 'mCourierUnitTv'", TextView.class);
    target.mCourierRemarkEt = Utils.findRequiredViewAsType(source, R.id.courier_remark_et, "field 'mCourierRemarkEt'", FormattedEditText.class);
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'mAddBtn' and method 'onViewClicked'");
    target.mAddBtn = Utils.castView(view, R.id.add_btn, "field 'mAddBtn'", TextView.class);
    mAddBtnView = view;
    // The debouncing listener suppresses a click that closely follows another, so a quick double
    // tap on add does not reach onViewClicked twice and send the save request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The unit row has no activity field; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.unit_ll, "method 'onViewClicked'");
    mUnitLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourierNumAddActivity target = this.target;
    // Calling unbind twice fails here, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mOrderNum = null;
    target.mAddressTv = null;
    target.mTakerTv = null;
    target.mOriginOrderNumTv = null;
    target.mCourierNumEt = null;
    target.mCourierUnitTv = null;
    target.mCourierRemarkEt = null;
    target.mAddBtn = null;

    // Listeners are detached before the references are dropped, so the views stop holding the
    // activity.
    mTitleReturnView.setOnClickListener(null);
    mTitleReturnView = null;
    mTitleContentView.setOnClickListener(null);
    mTitleContentView = null;
    mAddBtnView.setOnClickListener(null);
    mAddBtnView = null;
    mUnitLlView.setOnClickListener(null);
    mUnitLlView = null;
  }
}
