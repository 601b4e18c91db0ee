/*
 * Wires the reminder fragment to its layout. The constructor looks up each required view under
 * source by id and stores it in the matching field of target. Four row containers also get a
 * debounced click listener that passes the clicked view to target.onViewClicked, which must tell
 * them apart by id. The view fields of this class keep those four clicked views so that unbind can
 * detach their listeners. Construct once per inflated view and call unbind once, since a second
 * unbind throws.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreRemindFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private PreRemindFragment target;

  /**
   * This field and the next three each keep one view that was given a click listener, so unbind
   * can remove it; the fragment does not see them.
   */
  private View view2131297151;

  private View view2131297157;

  private View view2131297145;

  private View view2131299537;

  public PreRemindFragment_ViewBinding(final PreRemindFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the layout lacks the id or the view has a different type,
    // so a layout change breaks binding at once rather than leaving a null field to fail later.
    target.mRemindRv = Utils.findRequiredViewAsType(source, R.id.remind_rv, "field 'mRemindRv'", RecyclerView.class);
    target.mRemindSwipe = Utils.findRequiredViewAsType(source, R.id.remind_swipe, "field 'mRemindSwipe'", SwipeRefreshLayout.class);
    target.mRecordShopTv = Utils.findRequiredViewAsType(source, R.id.record_shop_tv, "field 'mRecordShopTv'", TextView.class);
    target.mRecordShopIv = Utils.findRequiredViewAsType(source, R.id.record_shop_iv, "field 'mRecordShopIv'", ImageView.class);
    // The view is fetched untyped first so the same view can be cast into the field and also given
    // the listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.record_shop_ll, "field 'mRecordShopLl' and method 'onViewClicked'");
    target.mRecordShopLl = Utils.castView(view, R.id.record_shop_ll, "field 'mRecordShopLl'", LinearLayout.class);
    view2131297151 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecordHandlerTv = Utils.findRequiredViewAsType(source, R.id.record_handler_tv, "field 'mRecordHandlerTv'", TextView.class);
    target.mRecordHandlerIv = Utils.findRequiredViewAsType(source, R.id.record_handler_iv, "field 'mRecordHandlerIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.record_handler_ll, "field 'mRecordHandlerLl' and method 'onViewClicked'");
    target.mRecordHandlerLl = Utils.castView(view, R.id.record_handler_ll, "field 'mRecordHandlerLl'", LinearLayout.class);
    view2131297157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecordDateTv = Utils.findRequiredViewAsType(source, R.id.record_date_tv, "field 'mRecordDateTv'", TextView.class);
    target.mRecordDateIv = Utils.findRequiredViewAsType(source, R.id.record_date_iv, "field 'mRecordDateIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.record_date_ll, "field 'mRecordDateLl' and method 'onViewClicked'");
    target.mRecordDateLl = Utils.castView(view, R.id.record_date_ll, "field 'mRecordDateLl'", LinearLayout.class);
    view2131297145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    // The status row has no field in the fragment, only a click handler, so this is the only place
    // that keeps it.
    view = Utils.findRequiredView(source, R.id.ll_status, "method 'onViewClicked'");
    view2131299537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PreRemindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binder counts as unbound even if the steps below stop
    // partway.
    this.target = null;

    target.mRemindRv = null;
    target.mRemindSwipe = null;
    target.mRecordShopTv = null;
    target.mRecordShopIv = null;
    target.mRecordShopLl = null;
    target.mRecordHandlerTv = null;
    target.mRecordHandlerIv = null;
    target.mRecordHandlerLl = null;
    target.mRecordDateTv = null;
    target.mRecordDateIv = null;
    target.mRecordDateLl = null;
    target.mFilterLl = null;
    target.tvStatus = null;
    target.ivStatus = null;

    // Removing the listeners drops the anonymous classes, which hold the fragment through the
    // captured target, from the views.
    view2131297151.setOnClickListener(null);
    view2131297151 = null;
    view2131297157.setOnClickListener(null);
    view2131297157 = null;
    view2131297145.setOnClickListener(null);
    view2131297145 = null;
    view2131299537.setOnClickListener(null);
    view2131299537 = null;
  }
}
