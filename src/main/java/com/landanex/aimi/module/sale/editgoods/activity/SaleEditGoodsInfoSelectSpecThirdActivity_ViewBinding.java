/*
 * Connects SaleEditGoodsInfoSelectSpecThirdActivity to its layout. The constructor looks up the
 * list and title views by id, assigns them to the activity's fields and sends taps on the return
 * button to onViewClicked. unbind clears those fields and the listener and marks the binding as
 * spent, so a later call fails.
 */
package com.landanex.aimi.module.sale.editgoods.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleEditGoodsInfoSelectSpecThirdActivity_ViewBinding implements Unbinder {
  private SaleEditGoodsInfoSelectSpecThirdActivity target;

  private View view7f0905a4;

  public SaleEditGoodsInfoSelectSpecThirdActivity_ViewBinding(
      SaleEditGoodsInfoSelectSpecThirdActivity target) {
    // The decor view is the root, so the lookup covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public SaleEditGoodsInfoSelectSpecThirdActivity_ViewBinding(
      final SaleEditGoodsInfoSelectSpecThirdActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field name if the id is absent or the view is not of the expected
    // type.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view7f0905a4 = view;
    // Repeat taps are ignored until the first has been handled, so finish runs once per burst of
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleEditGoodsInfoSelectSpecThirdActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.tv_title = null;

    view7f0905a4.setOnClickListener(null);
    view7f0905a4 = null;
  }
}
