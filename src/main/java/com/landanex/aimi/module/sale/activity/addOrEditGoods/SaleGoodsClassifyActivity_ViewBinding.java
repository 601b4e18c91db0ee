/*
 * Connects a SaleGoodsClassifyActivity to its layout by looking up each view by id under a root
 * view, storing it in the activity's fields, and routing clicks on the add icon and the return
 * text to the activity's onViewClicked. ButterKnife's Utils lookups throw when a required view is
 * absent or has the wrong type, so a layout missing any of these ids fails at construction. unbind
 * reverses the work: it nulls the activity fields, detaches both listeners, and can run only once.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsClassifyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as already cleared.
   */
  private SaleGoodsClassifyActivity target;

  /**
   * Kept only so unbind can detach the listener from the add icon.
   */
  private View ivAddView;

  /**
   * The return text has no field in the activity, so this reference is the only handle unbind has
   * for removing its listener.
   */
  private View returnTvView;

  @UiThread
  public SaleGoodsClassifyActivity_ViewBinding(SaleGoodsClassifyActivity target) {
    // Searches the window's decor view, so the content view must already be set when this
    // constructor runs, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleGoodsClassifyActivity_ViewBinding(final SaleGoodsClassifyActivity target,
      View source) {
    this.target = target;

    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // been handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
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
    SaleGoodsClassifyActivity target = this.target;
    // A second unbind call throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv1 = null;
    target.rv2 = null;
    target.rv3 = null;
    target.ivAdd = null;
    target.llBottom = null;
    target.tvReset = null;
    target.tvCommit = null;

    // Listeners are removed as well as the fields so the views no longer keep a reference back to
    // the activity.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    returnTvView.setOnClickListener(null);
    returnTvView = null;
  }
}
