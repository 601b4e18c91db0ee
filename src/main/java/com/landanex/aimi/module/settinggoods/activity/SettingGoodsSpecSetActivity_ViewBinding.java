/*
 * Connects SettingGoodsSpecSetActivity to its layout by looking up the tvMultSpec, iv_add and rv
 * views and storing them in the activity's fields. It also attaches click handlers to tvMultSpec,
 * iv_add, returnTv and tv_commit that all call onViewClicked. The views holding listeners are kept
 * in fields so that unbind can detach them and clear the activity's references.
 */
package com.landanex.aimi.module.settinggoods.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingGoodsSpecSetActivity_ViewBinding implements Unbinder {
  private SettingGoodsSpecSetActivity target;

  private View tvMultSpecView;
  private View ivAddView;
  private View returnTvView;
  private View tvCommitView;

  /**
   * Uses the window's decor view as the root, so every bound id must exist somewhere in the
   * activity's content.
   */
  public SettingGoodsSpecSetActivity_ViewBinding(SettingGoodsSpecSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingGoodsSpecSetActivity_ViewBinding(final SettingGoodsSpecSetActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvMultSpec, "field 'tvMultSpec' and method 'onViewClicked'");
    target.tvMultSpec = Utils.castView(view, R.id.tvMultSpec, "field 'tvMultSpec'", TextView.class);
    tvMultSpecView = view;
    // The library's debouncing listener filters out rapid repeated clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onViewClicked'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is only bound as a field and gets no click handler here; row clicks are set up by
    // the activity.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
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
  public void unbind() {
    SettingGoodsSpecSetActivity target = this.target;
    // A second unbind fails here, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMultSpec = null;
    target.iv_add = null;
    target.recyclerView = null;

    // Detaching listeners before dropping the views keeps those views from holding on to the
    // activity.
    tvMultSpecView.setOnClickListener(null);
    tvMultSpecView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    returnTvView.setOnClickListener(null);
    returnTvView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
