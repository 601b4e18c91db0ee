/*
 * Looks up the sale document activity's views inside a root view, stores eleven of them in the
 * activity's fields, and sends clicks on six views to the activity's single onViewClicked method,
 * which must tell them apart by view id. Each click view is also kept in a field of this object so
 * that unbind can remove its listener later. Views must be bound before the activity reads its
 * fields, and unbind may run only once: it clears the activity's fields and listeners, and a
 * second call throws IllegalStateException.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleDocWaitOutboundInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings were already cleared.
   */
  private SaleDocWaitOutboundInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own tv_act field is nulled
   * separately.
   */
  private View tvActClickView;

  private View tvCommitClickView;

  private View returnTvClickView;

  private View rlMoreClickView;

  private View ivRecordClickView;

  private View rlRemarksClickView;

  @UiThread
  public SaleDocWaitOutboundInfoActivity_ViewBinding(SaleDocWaitOutboundInfoActivity target) {
    // With no root given, ids are searched across the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleDocWaitOutboundInfoActivity_ViewBinding(final SaleDocWaitOutboundInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a RecyclerView; the quoted text names the
    // field in that error message.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    // tv_act is looked up once and then used both as the activity field and as a click source, so
    // both refer to the same view object.
    view = Utils.findRequiredView(source, R.id.tv_act, "field 'tv_act' and method 'onViewClicked'");
    target.tv_act = Utils.castView(view, R.id.tv_act, "field 'tv_act'", TextView.class);
    tvActClickView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    tvCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // returnTv and the views after it only get click handling; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more, "method 'onViewClicked'");
    rlMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record, "method 'onViewClicked'");
    ivRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRemarks, "method 'onViewClicked'");
    rlRemarksClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first because the field is nulled before the activity's fields are
    // cleared.
    SaleDocWaitOutboundInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.tv_name = null;
    target.tv_address = null;
    target.tv_number = null;
    target.tv_type = null;
    target.tv_time = null;
    target.tv_info = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_act = null;
    target.tv_commit = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the view
    // no longer keeps it alive.
    tvActClickView.setOnClickListener(null);
    tvActClickView = null;
    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
    returnTvClickView.setOnClickListener(null);
    returnTvClickView = null;
    rlMoreClickView.setOnClickListener(null);
    rlMoreClickView = null;
    ivRecordClickView.setOnClickListener(null);
    ivRecordClickView = null;
    rlRemarksClickView.setOnClickListener(null);
    rlRemarksClickView = null;
  }
}
