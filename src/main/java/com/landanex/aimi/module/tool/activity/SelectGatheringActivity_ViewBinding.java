/*
 * Wires SelectGatheringActivity to its layout. The constructor finds the required RecyclerView and
 * return view, stores the list in the activity's mRv, and routes return clicks to onViewClicked
 * through a debouncing listener. unbind clears the field and the listener; it may run only once,
 * and a second call throws.
 */
package com.landanex.aimi.module.tool.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SelectGatheringActivity_ViewBinding implements Unbinder {
  private SelectGatheringActivity target;

  private View viewReturnTv;

  public SelectGatheringActivity_ViewBinding(SelectGatheringActivity target) {
    // Looks views up from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SelectGatheringActivity_ViewBinding(final SelectGatheringActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    viewReturnTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectGatheringActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    viewReturnTv.setOnClickListener(null);
    viewReturnTv = null;
  }
}
