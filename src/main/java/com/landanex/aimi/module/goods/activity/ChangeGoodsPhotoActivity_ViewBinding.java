/*
 * Binds ChangeGoodsPhotoActivity to its layout with ButterKnife. It looks up rv and tv_title and
 * routes returnTv and tv_commit clicks to onViewClicked through debouncing listeners, and unbind
 * clears all of these.
 */
package com.landanex.aimi.module.goods.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class ChangeGoodsPhotoActivity_ViewBinding implements Unbinder {
  private ChangeGoodsPhotoActivity target;

  private View returnTvView;

  private View tvCommitView;

  @UiThread
  public ChangeGoodsPhotoActivity_ViewBinding(ChangeGoodsPhotoActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeGoodsPhotoActivity_ViewBinding(final ChangeGoodsPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // tv_title is bound only for this activity, not for ChangeGoodsPhotoActivity2.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on commit calls
    // onViewClicked once.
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
    ChangeGoodsPhotoActivity target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tv_title = null;

    // The listeners are cleared before the view references are dropped, so the views stop calling
    // into the activity.
    returnTvView.setOnClickListener(null);
    returnTvView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
