/*
 * Wires the four annotated view fields of MarketingIntegralAddOrEditFragment to the inflated
 * layout and sends clicks on the return and save views to its onViewClicked. The constructor finds
 * each id under source and fails if a view is absent or of the wrong class. It also remembers the
 * two clickable views. unbind nulls the fragment fields, detaches both listeners, and rejects a
 * second call with IllegalStateException.
 */
package com.landanex.aimi.module.marketing.fragment.integral;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class MarketingIntegralAddOrEditFragment_ViewBinding implements Unbinder {
  private MarketingIntegralAddOrEditFragment target;

  private View tvReturnClick;
  private View tvSaveClick;

  public MarketingIntegralAddOrEditFragment_ViewBinding(
      final MarketingIntegralAddOrEditFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onViewClicked'");
    target.mTvReturn = Utils.castView(view, R.id.tv_return, "field 'mTvReturn'", TextView.class);
    // Kept here so unbind can still reach this view after mTvReturn has been nulled.
    tvReturnClick = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", FormattedEditText.class);
    target.mEdtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'mEdtRemark'", FormattedEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    tvSaveClick = view;
    // The debouncing listener absorbs quick repeat taps, so a double tap on save sends one save
    // request.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
  }

  @Override
  public void unbind() {
    MarketingIntegralAddOrEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReturn = null;
    target.mEdtName = null;
    target.mEdtRemark = null;
    target.mTvSave = null;

    // Removing the listeners drops their captured reference to the fragment.
    tvReturnClick.setOnClickListener(null);
    tvReturnClick = null;
    tvSaveClick.setOnClickListener(null);
    tvSaveClick = null;
  }
}
