package com.landanex.aimi.module.common.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class CommonCustomerFollowTypeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private CommonCustomerFollowTypeFragment target;

  /**
   * Each view that gets a click listener is kept in a field so unbind can detach it later.
   */
  private View view7f0912d5;

  private View view7f090659;

  private View view7f09135b;

  /**
   * Looks up every required view in the inflated layout and assigns the fragment's fields. All
   * three click listeners forward to the single onViewClicked, which switches on the view id. This
   * must run after the layout exists, or the lookups throw.
   */
  public CommonCustomerFollowTypeFragment_ViewBinding(final CommonCustomerFollowTypeFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    view7f0912d5 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view7f090659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list view only gets a field assignment and no click listener, so it has no view field of
    // its own here.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The confirm button has no matching field in the fragment. It is bound only for its click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view7f09135b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonCustomerFollowTypeFragment target = this.target;
    // Unbinding is one-shot. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.ivAdd = null;
    target.rv = null;

    // Removing the listeners drops their references to the fragment, and clearing the fields
    // releases the views.
    view7f0912d5.setOnClickListener(null);
    view7f0912d5 = null;
    view7f090659.setOnClickListener(null);
    view7f090659 = null;
    view7f09135b.setOnClickListener(null);
    view7f09135b = null;
  }
}
