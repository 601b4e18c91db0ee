/*
 * Connects ProductAddFragment's mRv and iv_add_item fields to views in a source view. Clicks on
 * iv_add_item go through a debouncing listener to onViewClicked. unbind clears both fields and
 * detaches the click listener, and it can run only once.
 */
package com.landanex.aimi.module.goods.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class ProductAddFragment_ViewBinding implements Unbinder {
  private ProductAddFragment target;

  private View view7f09065c;

  public ProductAddFragment_ViewBinding(final ProductAddFragment target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // Fails if the view is missing. The view is kept in view7f09065c so that unbind can remove its
    // listener later.
    view = Utils.findRequiredView(source, R.id.iv_add_item, "field 'iv_add_item' and method 'onViewClicked'");
    target.iv_add_item = Utils.castView(view, R.id.iv_add_item, "field 'iv_add_item'", ImageView.class);
    view7f09065c = view;
    // The debouncing listener ignores clicks in quick succession, so one rapid double tap does not
    // append two rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ProductAddFragment target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.iv_add_item = null;

    // Clearing the listener drops the captured target, so the view no longer keeps the fragment
    // reachable.
    view7f09065c.setOnClickListener(null);
    view7f09065c = null;
  }
}
