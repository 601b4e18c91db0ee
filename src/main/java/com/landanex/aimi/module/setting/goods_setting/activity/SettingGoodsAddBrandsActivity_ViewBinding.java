/*
 * Binds SettingGoodsAddBrandsActivity's RecyclerView and two EditText fields from a view tree, and
 * sends clicks on returnTv and tv_commit to onViewClicked, which picks the action by view id. The
 * clicked views are kept so that unbind can detach their listeners. unbind works once and throws
 * on a second call.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingGoodsAddBrandsActivity_ViewBinding implements Unbinder {
  private SettingGoodsAddBrandsActivity target;

  private View returnTvClick;

  private View tvCommitClick;

  public SettingGoodsAddBrandsActivity_ViewBinding(SettingGoodsAddBrandsActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SettingGoodsAddBrandsActivity_ViewBinding(final SettingGoodsAddBrandsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_des = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'et_des'", EditText.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitClick = view;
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
    SettingGoodsAddBrandsActivity target = this.target;
    // Clearing target first makes unbind one-shot; a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.et_name = null;
    target.et_des = null;

    // Listeners are detached before the fields are cleared, so the views stop referencing the
    // activity.
    returnTvClick.setOnClickListener(null);
    returnTvClick = null;
    tvCommitClick.setOnClickListener(null);
    tvCommitClick = null;
  }
}
