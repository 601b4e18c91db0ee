/*
 * Binds ChangeGoodsPhotoActivity2 to its layout with ButterKnife. It looks up rv and attaches
 * debouncing click listeners that send returnTv and tv_commit clicks to onViewClicked, and unbind
 * reverses both.
 */
package com.landanex.aimi.module.goods.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class ChangeGoodsPhotoActivity2_ViewBinding implements Unbinder {
  private ChangeGoodsPhotoActivity2 target;

  private View returnTvView;

  private View tvCommitView;

  @UiThread
  public ChangeGoodsPhotoActivity2_ViewBinding(ChangeGoodsPhotoActivity2 target) {
    // With no root given, lookups search the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeGoodsPhotoActivity2_ViewBinding(final ChangeGoodsPhotoActivity2 target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing from the layout, naming the field or method
    // in the message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeGoodsPhotoActivity2 target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing bindings
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    // Listeners are removed so the views no longer hold a reference that reaches the activity.
    returnTvView.setOnClickListener(null);
    returnTvView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
