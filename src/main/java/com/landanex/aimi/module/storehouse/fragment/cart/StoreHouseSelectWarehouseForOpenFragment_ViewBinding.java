/*
 * Binds StoreHouseSelectWarehouseForOpenFragment to its inflated layout. The constructor finds
 * nine views by resource id in the source view and writes each into a fragment field. It gives the
 * out-store row, the in-warehouse row and the confirm button debounced click listeners, and all
 * three call the fragment's onClickedView. unbind undoes this once: it clears those fields and
 * listeners, and a second call throws.
 */
package com.landanex.aimi.module.storehouse.fragment.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class StoreHouseSelectWarehouseForOpenFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here marks the binding as already cleared.
   */
  private StoreHouseSelectWarehouseForOpenFragment target;

  /**
   * The three views that got a click listener, kept only so unbind can detach those listeners.
   */
  private View outStoreRlView;
  private View inWarehouseRlView;
  private View storehouseSelectSureBtnView;

  /**
   * Every lookup is required: a missing id or a widget of another class makes Butterknife throw
   * with the quoted field text in its message, so the layout must define all nine ids.
   */
  public StoreHouseSelectWarehouseForOpenFragment_ViewBinding(final StoreHouseSelectWarehouseForOpenFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mOutStoreTv = Utils.findRequiredViewAsType(source, R.id.out_store_tv, "field 'mOutStoreTv'", TextView.class);
    target.mOutStoreNameTv = Utils.findRequiredViewAsType(source, R.id.out_store_name_tv, "field 'mOutStoreNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.out_store_rl, "field 'mOutStoreRl' and method 'onClickedView'");
    target.mOutStoreRl = Utils.castView(view, R.id.out_store_rl, "field 'mOutStoreRl'", RelativeLayout.class);
    outStoreRlView = view;
    // The three clickable views share one handler, so onClickedView has to tell them apart by the
    // view it is passed, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.mInWarehouseTv = Utils.findRequiredViewAsType(source, R.id.in_warehouse_tv, "field 'mInWarehouseTv'", TextView.class);
    target.mInStoreNameTv = Utils.findRequiredViewAsType(source, R.id.in_store_name_tv, "field 'mInStoreNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.in_warehouse_rl, "field 'mInWarehouseRl' and method 'onClickedView'");
    target.mInWarehouseRl = Utils.castView(view, R.id.in_warehouse_rl, "field 'mInWarehouseRl'", RelativeLayout.class);
    inWarehouseRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.storehouse_select_sure_btn, "field 'mStorehouseSelectSureBtn' and method 'onClickedView'");
    target.mStorehouseSelectSureBtn = Utils.castView(view, R.id.storehouse_select_sure_btn, "field 'mStorehouseSelectSureBtn'", TextView.class);
    storehouseSelectSureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
  }

  @Override
  public void unbind() {
    StoreHouseSelectWarehouseForOpenFragment target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing fields that
    // are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mOutStoreTv = null;
    target.mOutStoreNameTv = null;
    target.mOutStoreRl = null;
    target.mInWarehouseTv = null;
    target.mInStoreNameTv = null;
    target.mInWarehouseRl = null;
    target.mStorehouseSelectSureBtn = null;

    // Each listener captured the fragment as target, so detaching it removes the views' link back
    // to the fragment.
    outStoreRlView.setOnClickListener(null);
    outStoreRlView = null;
    inWarehouseRlView.setOnClickListener(null);
    inWarehouseRlView = null;
    storehouseSelectSureBtnView.setOnClickListener(null);
    storehouseSelectSureBtnView = null;
  }
}
