/*
 * Binds SaleSearchActivity's two RecyclerViews, pull-down icon and option panel by id. Clicks on
 * the pull-down icon and on returnTv are routed to onViewClicked through debounced listeners. The
 * single-argument constructor searches the window's decor view, so it only works after
 * setContentView has run, and missing ids or wrong widget types throw. unbind clears the target's
 * fields and removes both listeners, and a second call throws IllegalStateException.
 */
package com.landanex.aimi.module.sale;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleSearchActivity_ViewBinding implements Unbinder {
  private SaleSearchActivity target;

  private View ivPullDownView;

  private View returnTvView;

  public SaleSearchActivity_ViewBinding(SaleSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleSearchActivity_ViewBinding(SaleSearchActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mRv_define = Utils.findRequiredViewAsType(source, R.id.rv_define, "field 'mRv_define'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_pull_down, "field 'iv_pull_down' and method 'onViewClicked'");
    target.iv_pull_down = Utils.castView(view, R.id.iv_pull_down, "field 'iv_pull_down'", ImageView.class);
    ivPullDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_define = Utils.findRequiredViewAsType(source, R.id.ll_define, "field 'll_define'", LinearLayout.class);
    // returnTv has no field on the activity; only its listener is attached, and the view is kept
    // here so unbind can detach it.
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
  public void unbind() {
    SaleSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mRv_define = null;
    target.iv_pull_down = null;
    target.ll_define = null;

    ivPullDownView.setOnClickListener(null);
    ivPullDownView = null;
    returnTvView.setOnClickListener(null);
    returnTvView = null;
  }
}
