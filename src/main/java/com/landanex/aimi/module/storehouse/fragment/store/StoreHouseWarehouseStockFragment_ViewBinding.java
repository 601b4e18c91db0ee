/*
 * Connects the fragment's annotated fields and click handler to its layout. The constructor looks
 * up each required view by id, stores it in the matching field and wires the three filter headers
 * to onViewClicked through debouncing listeners. unbind reverses all of this and may run only
 * once.
 */
package com.landanex.aimi.module.storehouse.fragment.store;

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

/**
 * Keeps the three clickable header views so unbind can remove their listeners.
 */
public class StoreHouseWarehouseStockFragment_ViewBinding implements Unbinder {
  private StoreHouseWarehouseStockFragment target;

  private View viewPopup1;

  private View viewPopup2;

  private View viewPopup3;

  public StoreHouseWarehouseStockFragment_ViewBinding(final StoreHouseWarehouseStockFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once with the field name in its message if the id is missing
    // or the view has the wrong type.
    target.tvPopup1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'tvPopup1'", TextView.class);
    target.ivPopup1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'ivPopup1'", ImageView.class);
    target.tvPopup2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'tvPopup2'", TextView.class);
    target.ivPopup2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'ivPopup2'", ImageView.class);
    target.tvPopup3 = Utils.findRequiredViewAsType(source, R.id.tv_popup_3, "field 'tvPopup3'", TextView.class);
    target.ivPopup3 = Utils.findRequiredViewAsType(source, R.id.iv_popup_3, "field 'ivPopup3'", ImageView.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_popup_1, "method 'onViewClicked'");
    viewPopup1 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open two
    // dropdowns.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_popup_2, "method 'onViewClicked'");
    viewPopup2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_popup_3, "method 'onViewClicked'");
    viewPopup3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreHouseWarehouseStockFragment target = this.target;
    // A second unbind throws, because target is set to null at the start of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment holding view references after its view is gone.
    target.tvPopup1 = null;
    target.ivPopup1 = null;
    target.tvPopup2 = null;
    target.ivPopup2 = null;
    target.tvPopup3 = null;
    target.ivPopup3 = null;
    target.llFilter = null;
    target.rv = null;
    target.swipe = null;

    viewPopup1.setOnClickListener(null);
    viewPopup1 = null;
    viewPopup2.setOnClickListener(null);
    viewPopup2 = null;
    viewPopup3.setOnClickListener(null);
    viewPopup3 = null;
  }
}
