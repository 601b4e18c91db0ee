/*
 * Binds the views of SettingSaleStoreListActivity by resource id and sends clicks on three of them
 * to the activity's onViewClicked, so one handler serves every clickable view. The constructor
 * fills the activity's fields and registers the listeners. unbind undoes both and may run only
 * once per binder. A binder has to be built before unbind can be called.
 */
package com.landanex.aimi.module.setting.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * Holds the target activity and the three clicked views, so unbind can null the fields and detach
 * the listeners it added.
 */
public class SettingSaleStoreListActivity_ViewBinding implements Unbinder {
  private SettingSaleStoreListActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View view7f090b04;

  private View view7f0910cd;

  private View view7f0910eb;

  public SettingSaleStoreListActivity_ViewBinding(SettingSaleStoreListActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public SettingSaleStoreListActivity_ViewBinding(final SettingSaleStoreListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text is used in that error message.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_shopmanager, "field 'mRv'", RecyclerView.class);
    // The returnTv view is used twice: it becomes tv_title and it also receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.returnTv, "field 'tv_title' and method 'onViewClicked'");
    target.tv_title = Utils.castView(view, R.id.returnTv, "field 'tv_title'", TextView.class);
    view7f090b04 = view;
    // ButterKnife's debouncing listener ignores quick repeat clicks, so one tap leads to at most
    // one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tv_check' and method 'onViewClicked'");
    target.tv_check = Utils.castView(view, R.id.tv_check, "field 'tv_check'", TextView.class);
    view7f0910cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // iv_add is only assigned to a field; no click listener is attached to it here.
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.fab_shopmanage_add, "field 'iv_add'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    view7f0910eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SettingSaleStoreListActivity target = this.target;
    // target is set to null on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.tv_title = null;
    target.tv_check = null;
    target.iv_add = null;
    target.tv_commit = null;

    // Removing the listener stops the view from keeping a reference, through the anonymous
    // listener, to the activity.
    view7f090b04.setOnClickListener(null);
    view7f090b04 = null;
    view7f0910cd.setOnClickListener(null);
    view7f0910cd = null;
    view7f0910eb.setOnClickListener(null);
    view7f0910eb = null;
  }
}
