/*
 * Binds SettingGoodsClassifySettingActivity to its views by looking up three lists, three commit
 * labels and three operate rows from a view tree and storing them in the activity's fields. It
 * also attaches click listeners to ten views (return, three commit, three delete, three add), and
 * every one forwards to target.onViewClicked, which must tell them apart by view id. The
 * constructor runs every lookup at once, so the layout must already be in place when it is called.
 * unbind detaches all listeners and clears the fields, and it can run only once: a second call
 * throws.
 */
package com.landanex.aimi.module.settinggoods.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * Each required lookup throws if its id is missing, or of the wrong type, in the given tree, so a
 * layout change that drops one of these ids fails at bind time rather than on first use.
 */
public class SettingGoodsClassifySettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the flag that bindings were already cleared.
   */
  private SettingGoodsClassifySettingActivity target;

  /**
   * These View references exist so unbind can detach the click listeners; for return, delete and
   * add, which have no field on the activity, this is the only reference kept.
   */
  private View tvCommit1View;

  private View tvCommit2View;

  private View tvCommit3View;

  private View returnTvView;

  private View tvDelete1View;

  private View tvDelete2View;

  private View tvDelete3View;

  private View tvAdd1View;

  private View tvAdd2View;

  private View tvAdd3View;

  public SettingGoodsClassifySettingActivity_ViewBinding(
      SettingGoodsClassifySettingActivity target) {
    // The window's decor view holds the whole content, so this works only after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public SettingGoodsClassifySettingActivity_ViewBinding(
      final SettingGoodsClassifySettingActivity target, View source) {
    this.target = target;

    View view;
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
    // Looked up once and then cast separately, because the same view both fills a field and
    // receives a listener.
    view = Utils.findRequiredView(source, R.id.tv_commit_1, "field 'tv_commit_1' and method 'onViewClicked'");
    target.tv_commit_1 = Utils.castView(view, R.id.tv_commit_1, "field 'tv_commit_1'", TextView.class);
    tvCommit1View = view;
    // Butterknife's debouncing listener suppresses rapid repeat clicks before they reach the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit_2, "field 'tv_commit_2' and method 'onViewClicked'");
    target.tv_commit_2 = Utils.castView(view, R.id.tv_commit_2, "field 'tv_commit_2'", TextView.class);
    tvCommit2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit_3, "field 'tv_commit_3' and method 'onViewClicked'");
    target.tv_commit_3 = Utils.castView(view, R.id.tv_commit_3, "field 'tv_commit_3'", TextView.class);
    tvCommit3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The operate rows are bound as fields only; no click handling is attached to them.
    target.ll_operate_1 = Utils.findRequiredViewAsType(source, R.id.ll_operate_1, "field 'll_operate_1'", LinearLayout.class);
    target.ll_operate_2 = Utils.findRequiredViewAsType(source, R.id.ll_operate_2, "field 'll_operate_2'", LinearLayout.class);
    target.ll_operate_3 = Utils.findRequiredViewAsType(source, R.id.ll_operate_3, "field 'll_operate_3'", LinearLayout.class);
    // From here on, views are bound for clicks only and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_1, "method 'onViewClicked'");
    tvDelete1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_2, "method 'onViewClicked'");
    tvDelete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_3, "method 'onViewClicked'");
    tvDelete3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_1, "method 'onViewClicked'");
    tvAdd1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_2, "method 'onViewClicked'");
    tvAdd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_3, "method 'onViewClicked'");
    tvAdd3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingGoodsClassifySettingActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the nulled View fields
    // below.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so any later call hits the guard above.
    this.target = null;

    target.rv1 = null;
    target.rv2 = null;
    target.rv3 = null;
    target.tv_commit_1 = null;
    target.tv_commit_2 = null;
    target.tv_commit_3 = null;
    target.ll_operate_1 = null;
    target.ll_operate_2 = null;
    target.ll_operate_3 = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    tvCommit1View.setOnClickListener(null);
    tvCommit1View = null;
    tvCommit2View.setOnClickListener(null);
    tvCommit2View = null;
    tvCommit3View.setOnClickListener(null);
    tvCommit3View = null;
    returnTvView.setOnClickListener(null);
    returnTvView = null;
    tvDelete1View.setOnClickListener(null);
    tvDelete1View = null;
    tvDelete2View.setOnClickListener(null);
    tvDelete2View = null;
    tvDelete3View.setOnClickListener(null);
    tvDelete3View = null;
    tvAdd1View.setOnClickListener(null);
    tvAdd1View = null;
    tvAdd2View.setOnClickListener(null);
    tvAdd2View = null;
    tvAdd3View.setOnClickListener(null);
    tvAdd3View = null;
  }
}
