/*
 * Connects SaleEditGoodsInfoSelectSpecSecActivity to its layout. The constructor finds the list
 * and title views by id, stores them in the activity's fields and routes taps on the return button
 * to onViewClicked. unbind reverses this by clearing those fields and the click listener, so the
 * binding no longer keeps the activity's views.
 */
package com.landanex.aimi.module.sale.editgoods.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleEditGoodsInfoSelectSpecSecActivity_ViewBinding implements Unbinder {
  private SaleEditGoodsInfoSelectSpecSecActivity target;

  private View view7f0905a4;

  /**
   * Uses the window's decor view as the root, so the ids are searched in the whole activity
   * layout.
   */
  public SaleEditGoodsInfoSelectSpecSecActivity_ViewBinding(SaleEditGoodsInfoSelectSpecSecActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleEditGoodsInfoSelectSpecSecActivity_ViewBinding(final SaleEditGoodsInfoSelectSpecSecActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted field name goes into
    // the message.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view7f0905a4 = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleEditGoodsInfoSelectSpecSecActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.tv_title = null;

    // The listener is cleared because it holds a reference to the activity.
    view7f0905a4.setOnClickListener(null);
    view7f0905a4 = null;
  }
}
