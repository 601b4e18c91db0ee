/*
 * Connects SaleGoodsSaleActivity to its layout. It finds the list and the commit button, stores
 * them in the activity's rv and tvSure fields, and routes clicks on the commit and return views to
 * onViewClicked through debounced listeners. unbind undoes all of this and may be called only
 * once.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsSaleActivity_ViewBinding implements Unbinder {
  private SaleGoodsSaleActivity target;

  private View tvCommitView;
  private View returnTvView;

  public SaleGoodsSaleActivity_ViewBinding(SaleGoodsSaleActivity target) {
    // Views are searched for under the window's decor view; findRequiredView throws if a required
    // id is not found there.
    this(target, target.getWindow().getDecorView());
  }

  public SaleGoodsSaleActivity_ViewBinding(final SaleGoodsSaleActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_commit, "field 'tvSure'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    SaleGoodsSaleActivity target = this.target;
    // A second call throws IllegalStateException because the first call already cleared the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvSure = null;

    // Detaching the listeners stops the views from calling back into the activity after unbinding.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    returnTvView.setOnClickListener(null);
    returnTvView = null;
  }
}
