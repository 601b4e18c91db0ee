/*
 * Binds PreProjectPriceFragment's four view fields by id and sends clicks on tv_sure to its
 * onViewClicked. unbind clears those fields and the listener, and it throws if it is called a
 * second time.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.MaskNumberEditText;

public class PreProjectPriceFragment_ViewBinding implements Unbinder {
  private PreProjectPriceFragment target;

  private View tvSureView;

  public PreProjectPriceFragment_ViewBinding(final PreProjectPriceFragment target, View source) {
    this.target = target;

    View view;
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // tv_sure is both a field and a click target, so it is found once, cast, and kept in
    // tvSureView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Throws if edt_price_line is missing or is not a MaskNumberEditText.
    target.edtPriceLine = Utils.findRequiredViewAsType(source, R.id.edt_price_line, "field 'edtPriceLine'", MaskNumberEditText.class);
  }

  @Override
  public void unbind() {
    PreProjectPriceFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;
    target.tvSure = null;
    target.edtPriceLine = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
