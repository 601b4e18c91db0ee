/*
 * Connects the tag selection activity to its layout. It looks up the RecyclerView and the add-tag
 * image into the activity's fields, and routes clicks on the return and commit views to
 * onViewClicked. unbind undoes all of this.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsGoodsInfoSelectTagActivity_ViewBinding implements Unbinder {
  private SaleGoodsGoodsInfoSelectTagActivity target;

  private View view7f0905a4;

  private View view7f090934;

  public SaleGoodsGoodsInfoSelectTagActivity_ViewBinding(SaleGoodsGoodsInfoSelectTagActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SaleGoodsGoodsInfoSelectTagActivity_ViewBinding(final SaleGoodsGoodsInfoSelectTagActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups fail immediately if the layout lacks the id or the view has another type.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.iv_add_tag = Utils.findRequiredViewAsType(source, R.id.iv_add_tag, "field 'iv_add_tag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view7f0905a4 = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap doesn't commit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view7f090934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleGoodsGoodsInfoSelectTagActivity target = this.target;
    // unbind may run only once; a second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.iv_add_tag = null;

    // Listeners are detached so the retained views no longer call into a finished activity.
    view7f0905a4.setOnClickListener(null);
    view7f0905a4 = null;
    view7f090934.setOnClickListener(null);
    view7f090934 = null;
  }
}
