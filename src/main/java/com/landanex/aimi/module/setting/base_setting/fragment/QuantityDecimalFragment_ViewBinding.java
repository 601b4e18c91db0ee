/*
 * Looks up four ImageView check marks and five clickable views in the root view. It stores the
 * images in the fragment's fields and sends clicks on all five views to the fragment's single
 * onViewClicked method. The clickable views are kept only so unbind can detach their listeners;
 * unbind clears everything and throws if it is called again.
 */
package com.landanex.aimi.module.setting.base_setting.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class QuantityDecimalFragment_ViewBinding implements Unbinder {
  private QuantityDecimalFragment target;

  /**
   * Kept so unbind can remove this view's click listener; the four fields below do the same for
   * the other rows.
   */
  private View view7f090b04;

  private View view7f090b64;

  private View view7f090b60;

  private View view7f090b61;

  private View view7f090b62;

  public QuantityDecimalFragment_ViewBinding(final QuantityDecimalFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the quoted description if the id is missing from the layout or
    // the view has another type, so a layout change fails at bind time rather than later.
    target.tv_check_0 = Utils.findRequiredViewAsType(source, R.id.tv_check_0, "field 'tv_check_0'", ImageView.class);
    target.tv_check1 = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check1'", ImageView.class);
    target.tv_check2 = Utils.findRequiredViewAsType(source, R.id.tv_check2, "field 'tv_check2'", ImageView.class);
    target.tv_check3 = Utils.findRequiredViewAsType(source, R.id.tv_check3, "field 'tv_check3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view7f090b04 = view;
    // DebouncingOnClickListener ignores repeat taps in quick succession. Every listener passes the
    // tapped view so onViewClicked can tell the five views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check_0, "method 'onViewClicked'");
    view7f090b64 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check1, "method 'onViewClicked'");
    view7f090b60 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check2, "method 'onViewClicked'");
    view7f090b61 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check3, "method 'onViewClicked'");
    view7f090b62 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuantityDecimalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail at the check above instead of touching
    // cleared fields.
    this.target = null;

    target.tv_check_0 = null;
    target.tv_check1 = null;
    target.tv_check2 = null;
    target.tv_check3 = null;

    view7f090b04.setOnClickListener(null);
    view7f090b04 = null;
    view7f090b64.setOnClickListener(null);
    view7f090b64 = null;
    view7f090b60.setOnClickListener(null);
    view7f090b60 = null;
    view7f090b61.setOnClickListener(null);
    view7f090b61 = null;
    view7f090b62.setOnClickListener(null);
    view7f090b62 = null;
  }
}
