/*
 * Binds CloudStoreListActivity's RecyclerView field and a debouncing click listener on returnTv
 * that forwards to onViewClicked. When only the activity is given, the decor view is the root.
 * unbind nulls the field, detaches the listener and throws if already called.
 */
package com.landanex.aimi.module.setting.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class CloudStoreListActivity_ViewBinding implements Unbinder {
  private CloudStoreListActivity target;

  private View view7f090695;

  public CloudStoreListActivity_ViewBinding(CloudStoreListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CloudStoreListActivity_ViewBinding(final CloudStoreListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both locates and casts the view, failing if rv is missing or is not a
    // RecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view7f090695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CloudStoreListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    view7f090695.setOnClickListener(null);
    view7f090695 = null;
  }
}
