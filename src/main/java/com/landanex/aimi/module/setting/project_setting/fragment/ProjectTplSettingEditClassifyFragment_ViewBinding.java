/*
 * Binds the classify edit fragment's return label plus three parallel groups, numbered 1 to 3,
 * each made of a list, an add label, a delete label, an operate layout and a commit label. Ten
 * labels get debounced click listeners that all call the fragment's one onViewClicked, which must
 * tell them apart by view id. unbind nulls the sixteen fragment fields, detaches the ten listeners
 * and may run only once.
 */
package com.landanex.aimi.module.setting.project_setting.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class ProjectTplSettingEditClassifyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-released marker.
   */
  private ProjectTplSettingEditClassifyFragment target;

  /**
   * Each of these ten fields keeps one clickable view so unbind can remove its listener later.
   */
  private View view7f0912db;

  private View view7f091054;

  private View view7f091132;

  private View view7f0910ec;

  private View view7f091055;

  private View view7f091133;

  private View view7f0910ed;

  private View view7f091056;

  private View view7f091134;

  private View view7f0910ee;

  /**
   * All sixteen fragment fields are assigned before the constructor returns, so the fragment can
   * use them as soon as binding finishes.
   */
  public ProjectTplSettingEditClassifyFragment_ViewBinding(
      final ProjectTplSettingEditClassifyFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws with the quoted description if the layout lacks this id, so a missing view
    // fails here rather than as a later null.
    view = Utils.findRequiredView(source, R.id.tv_return_project_setting_edit_classify, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return_project_setting_edit_classify, "field 'tvReturn'", TextView.class);
    view7f0912db = view;
    // The debounced listener drops rapid repeat clicks before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Group 1's list is only stored on the fragment, never clickable, so it has no view field
    // here.
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1_project_setting_edit_classify, "field 'rv1'", RecyclerView.class);
    // Add, delete and commit labels are both fragment fields and click sources, so the same view
    // is cast and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_add1_project_setting_edit_classify, "field 'tvAdd1' and method 'onViewClicked'");
    target.tvAdd1 = Utils.castView(view, R.id.tv_add1_project_setting_edit_classify, "field 'tvAdd1'", TextView.class);
    view7f091054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete1_project_setting_edit_classify, "field 'tvDelete1' and method 'onViewClicked'");
    target.tvDelete1 = Utils.castView(view, R.id.tv_delete1_project_setting_edit_classify, "field 'tvDelete1'", TextView.class);
    view7f091132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The operate layout is only stored and gets no listener, so unbind just nulls it.
    target.llOperate1 = Utils.findRequiredViewAsType(source, R.id.ll_operate1_project_setting_edit_classify, "field 'llOperate1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit1_project_setting_edit_classify, "field 'tvCommit1' and method 'onViewClicked'");
    target.tvCommit1 = Utils.castView(view, R.id.tv_commit1_project_setting_edit_classify, "field 'tvCommit1'", TextView.class);
    view7f0910ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Group 2 repeats group 1 with ids ending in 2; a new group must add its fields, its listeners
    // and matching lines in unbind.
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2_project_setting_edit_classify, "field 'rv2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add2_project_setting_edit_classify, "field 'tvAdd2' and method 'onViewClicked'");
    target.tvAdd2 = Utils.castView(view, R.id.tv_add2_project_setting_edit_classify, "field 'tvAdd2'", TextView.class);
    view7f091055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete2_project_setting_edit_classify, "field 'tvDelete2' and method 'onViewClicked'");
    target.tvDelete2 = Utils.castView(view, R.id.tv_delete2_project_setting_edit_classify, "field 'tvDelete2'", TextView.class);
    view7f091133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like llOperate1, stored without a listener.
    target.llOperate2 = Utils.findRequiredViewAsType(source, R.id.ll_operate2_project_setting_edit_classify, "field 'llOperate2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit2_project_setting_edit_classify, "field 'tvCommit2' and method 'onViewClicked'");
    target.tvCommit2 = Utils.castView(view, R.id.tv_commit2_project_setting_edit_classify, "field 'tvCommit2'", TextView.class);
    view7f0910ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Group 3 follows the same pattern with ids ending in 3.
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3_project_setting_edit_classify, "field 'rv3'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add3_project_setting_edit_classify, "field 'tvAdd3' and method 'onViewClicked'");
    target.tvAdd3 = Utils.castView(view, R.id.tv_add3_project_setting_edit_classify, "field 'tvAdd3'", TextView.class);
    view7f091056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete3_project_setting_edit_classify, "field 'tvDelete3' and method 'onViewClicked'");
    target.tvDelete3 = Utils.castView(view, R.id.tv_delete3_project_setting_edit_classify, "field 'tvDelete3'", TextView.class);
    view7f091134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the other operate layouts, stored without a listener.
    target.llOperate3 = Utils.findRequiredViewAsType(source, R.id.ll_operate3_project_setting_edit_classify, "field 'llOperate3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit3_project_setting_edit_classify, "field 'tvCommit3' and method 'onViewClicked'");
    target.tvCommit3 = Utils.castView(view, R.id.tv_commit3_project_setting_edit_classify, "field 'tvCommit3'", TextView.class);
    view7f0910ee = view;
    // The last of the ten listeners; every one forwards the clicked view, so the fragment's switch
    // must cover all ten ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectTplSettingEditClassifyFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so any later call hits the check above.
    this.target = null;

    // After these lines the fragment must not touch any of the sixteen views.
    target.tvReturn = null;
    target.rv1 = null;
    target.tvAdd1 = null;
    target.tvDelete1 = null;
    target.llOperate1 = null;
    target.tvCommit1 = null;
    target.rv2 = null;
    target.tvAdd2 = null;
    target.tvDelete2 = null;
    target.llOperate2 = null;
    target.tvCommit2 = null;
    target.rv3 = null;
    target.tvAdd3 = null;
    target.tvDelete3 = null;
    target.llOperate3 = null;
    target.tvCommit3 = null;

    // Each listener captures the fragment, so removing it stops the views from keeping the
    // fragment reachable.
    view7f0912db.setOnClickListener(null);
    view7f0912db = null;
    view7f091054.setOnClickListener(null);
    view7f091054 = null;
    view7f091132.setOnClickListener(null);
    view7f091132 = null;
    view7f0910ec.setOnClickListener(null);
    view7f0910ec = null;
    view7f091055.setOnClickListener(null);
    view7f091055 = null;
    view7f091133.setOnClickListener(null);
    view7f091133 = null;
    view7f0910ed.setOnClickListener(null);
    view7f0910ed = null;
    view7f091056.setOnClickListener(null);
    view7f091056 = null;
    view7f091134.setOnClickListener(null);
    view7f091134 = null;
    // The tenth and final listener is detached last, matching the ten view fields declared above.
    view7f0910ee.setOnClickListener(null);
    view7f0910ee = null;
  }
}
