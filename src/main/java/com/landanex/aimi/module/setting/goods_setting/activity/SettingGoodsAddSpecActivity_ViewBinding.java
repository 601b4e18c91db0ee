/*
 * Connects the layout's three RecyclerViews, three commit TextViews and three operate
 * LinearLayouts to the activity's fields. It also routes clicks on ten views, including the return
 * view and the three delete and three add views, to the activity's onViewClicked. The constructor
 * performs every lookup and keeps each clickable view. unbind uses those kept views to detach the
 * listeners, clears the target's fields, and throws if it is called a second time.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingGoodsAddSpecActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind nulls it first so any later unbind fails fast.
   */
  private SettingGoodsAddSpecActivity target;

  /**
   * Clickable views are held here only so unbind can remove the listeners attached in the
   * constructor.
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

  public SettingGoodsAddSpecActivity_ViewBinding(SettingGoodsAddSpecActivity target) {
    // The decor view is used as the search root, so the layout must already be set on the window
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SettingGoodsAddSpecActivity_ViewBinding(final SettingGoodsAddSpecActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has a different
    // class; the quoted text names the field in that error.
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
    // The commit views are both stored on the target and made clickable, so one lookup serves the
    // field, the listener and the kept reference.
    view = Utils.findRequiredView(source, R.id.tv_commit_1, "field 'tv_commit_1' and method 'onViewClicked'");
    target.tv_commit_1 = Utils.castView(view, R.id.tv_commit_1, "field 'tv_commit_1'", TextView.class);
    tvCommit1View = view;
    // The debouncing listener ignores a second click arriving before the main thread has processed
    // the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners forward to the one onViewClicked, which gets the clicked view and has
        // to tell the buttons apart from it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit_2, "field 'tv_commit_2' and method 'onViewClicked'");
    target.tv_commit_2 = Utils.castView(view, R.id.tv_commit_2, "field 'tv_commit_2'", TextView.class);
    tvCommit2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit_3, "field 'tv_commit_3' and method 'onViewClicked'");
    target.tv_commit_3 = Utils.castView(view, R.id.tv_commit_3, "field 'tv_commit_3'", TextView.class);
    tvCommit3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_operate_1 = Utils.findRequiredViewAsType(source, R.id.ll_operate_1, "field 'll_operate_1'", LinearLayout.class);
    target.ll_operate_2 = Utils.findRequiredViewAsType(source, R.id.ll_operate_2, "field 'll_operate_2'", LinearLayout.class);
    target.ll_operate_3 = Utils.findRequiredViewAsType(source, R.id.ll_operate_3, "field 'll_operate_3'", LinearLayout.class);
    // returnTv and the delete and add views below have no field on the target; they exist in this
    // binding only as click sources.
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_1, "method 'onViewClicked'");
    tvDelete1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_2, "method 'onViewClicked'");
    tvDelete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_3, "method 'onViewClicked'");
    tvDelete3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_1, "method 'onViewClicked'");
    tvAdd1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_2, "method 'onViewClicked'");
    tvAdd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_3, "method 'onViewClicked'");
    tvAdd3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingGoodsAddSpecActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding the layout's views after unbinding.
    target.rv1 = null;
    target.rv2 = null;
    target.rv3 = null;
    target.tv_commit_1 = null;
    target.tv_commit_2 = null;
    target.tv_commit_3 = null;
    target.ll_operate_1 = null;
    target.ll_operate_2 = null;
    target.ll_operate_3 = null;

    // Detaching each listener removes the views' reference to the activity, which each anonymous
    // listener holds through target.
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
