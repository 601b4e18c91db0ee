/*
 * Connects ProductAddFragment3 to its layout. The constructor stores the list and the add-row
 * button in the fragment's fields and routes button clicks to onViewClicked through a debouncing
 * listener. unbind clears those fields and detaches the listener; calling it a second time throws.
 */
package com.landanex.aimi.module.goods.addNewGoods;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class ProductAddFragment3_ViewBinding implements Unbinder {
  private ProductAddFragment3 target;

  private View rlAddItemView;

  public ProductAddFragment3_ViewBinding(final ProductAddFragment3 target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.rl_add_item, "field 'rl_add_item' and method 'onViewClicked'");
    target.rl_add_item = Utils.castView(view, R.id.rl_add_item, "field 'rl_add_item'", RelativeLayout.class);
    this.rlAddItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductAddFragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.rl_add_item = null;

    // Removing the listener drops its reference to the fragment.
    rlAddItemView.setOnClickListener(null);
    rlAddItemView = null;
  }
}
