/*
 * Binds SelectUserActivity's list and title views. The return view is stored as tvTitle and,
 * together with the commit view, is routed to onViewClicked through debouncing listeners. Lookups
 * throw when an id is missing from the layout. unbind may be called only once and clears both
 * fields and both listeners.
 */
package com.landanex.aimi.module.tool.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SelectUserActivity_ViewBinding implements Unbinder {
  private SelectUserActivity target;

  private View viewReturnTv;

  private View viewTvCommit;

  public SelectUserActivity_ViewBinding(SelectUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectUserActivity_ViewBinding(final SelectUserActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // One returnTv view serves as both the title field and the back button, so the title set in
    // initView appears on the view that closes the screen.
    view = Utils.findRequiredView(source, R.id.returnTv, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.returnTv, "field 'tvTitle'", TextView.class);
    viewReturnTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.tvTitle = null;

    viewReturnTv.setOnClickListener(null);
    viewReturnTv = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
