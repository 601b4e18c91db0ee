/*
 * Connects DeliveryAddLineFragment to its layout. It stores the return label, two
 * FormattedEditText fields and two RecyclerViews in the fragment. It wires the return label, batch
 * label, area row and save label to onViewClicked through debouncing click listeners. The
 * clickable views are kept in fields so unbind can detach their listeners before clearing every
 * reference.
 */
package com.landanex.aimi.module.setting.base_setting.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class DeliveryAddLineFragment_ViewBinding implements Unbinder {
  private DeliveryAddLineFragment target;

  private View view7f0912d5;

  private View view7f091094;

  private View view7f09079a;

  private View view7f0912f3;

  public DeliveryAddLineFragment_ViewBinding(final DeliveryAddLineFragment target, View source) {
    this.target = target;

    View view;
    // tv_return serves as both field and click source. It is found once, cast to TextView for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    view7f0912d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two edit fields and the two lists are bound as fields only and get no listener here; a
    // missing id or wrong type throws during binding.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", FormattedEditText.class);
    target.rvLine = Utils.findRequiredViewAsType(source, R.id.rv_line, "field 'rvLine'", RecyclerView.class);
    target.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", FormattedEditText.class);
    // Batch, area and save are click-only and get no fragment field. If any of their ids is
    // missing from the layout, the lookup throws at bind time.
    view = Utils.findRequiredView(source, R.id.tv_batch, "method 'onViewClicked'");
    view7f091094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_area, "method 'onViewClicked'");
    view7f09079a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view7f0912f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeliveryAddLineFragment target = this.target;
    // Throws on a second call because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.edtName = null;
    target.rvLine = null;
    target.rvArea = null;
    target.edtRemark = null;

    // Each listener holds target, so removing it lets the fragment be collected once its views are
    // gone.
    view7f0912d5.setOnClickListener(null);
    view7f0912d5 = null;
    view7f091094.setOnClickListener(null);
    view7f091094 = null;
    view7f09079a.setOnClickListener(null);
    view7f09079a = null;
    view7f0912f3.setOnClickListener(null);
    view7f0912f3 = null;
  }
}
