/*
 * Binds the cost fragment's open label and list from the views under source. Clicks on the open
 * label and the return label are routed to the fragment's single onViewClicked handler. unbind
 * reverses all of this and may be called only once per binding.
 */
package com.landanex.aimi.module.setting.project_setting.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class ProjectTplSettingCostFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, where null marks the binding as already
   * released.
   */
  private ProjectTplSettingCostFragment target;

  private View view7f0912d5;

  private View view7f091224;

  public ProjectTplSettingCostFragment_ViewBinding(final ProjectTplSettingCostFragment target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws with the quoted description if the layout lacks this id, so a missing view
    // fails at bind time instead of as a later null.
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'mTvOpen' and method 'onViewClicked'");
    target.mTvOpen = Utils.castView(view, R.id.tv_open, "field 'mTvOpen'", TextView.class);
    view7f091224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // The return label is only clicked, never stored on the fragment, so this class keeps the only
    // reference needed to detach it.
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
    view7f0912d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectTplSettingCostFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOpen = null;
    target.mRv = null;

    view7f091224.setOnClickListener(null);
    view7f091224 = null;
    view7f0912d5.setOnClickListener(null);
    view7f0912d5 = null;
  }
}
