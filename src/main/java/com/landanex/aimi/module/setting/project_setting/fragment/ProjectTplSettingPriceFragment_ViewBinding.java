/*
 * Connects the price fragment to its layout. It finds the checkbox text view and the list, stores
 * them in the fragment's fields, and sends clicks on the checkbox and the return button to
 * onViewClicked. unbind reverses all of this.
 */
package com.landanex.aimi.module.setting.project_setting.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class ProjectTplSettingPriceFragment_ViewBinding implements Unbinder {
  private ProjectTplSettingPriceFragment target;

  private View viewCkLine;

  private View viewReturn;

  public ProjectTplSettingPriceFragment_ViewBinding(final ProjectTplSettingPriceFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ck_line_project_setting_price, "field 'tvCkLine' and method 'onViewClicked'");
    target.tvCkLine = Utils.castView(view, R.id.tv_ck_line_project_setting_price, "field 'tvCkLine'", TextView.class);
    viewCkLine = view;
    // ButterKnife's debouncing listener drops a second click that arrives straight after the
    // first, so one tap sends one toggle request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rv_project_setting_price, "field 'rvPrice'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_return_project_setting_price, "method 'onViewClicked'");
    viewReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectTplSettingPriceFragment target = this.target;
    // Calling unbind a second time throws, because target is cleared to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCkLine = null;
    target.rvPrice = null;

    // Listeners are removed so the views no longer reach back into the detached fragment.
    viewCkLine.setOnClickListener(null);
    viewCkLine = null;
    viewReturn.setOnClickListener(null);
    viewReturn = null;
  }
}
