/*
 * Connects the annotated fields of MarBoxClubMemberIntegralCountsFragment to views in its layout,
 * and sends clicks on its three buttons to onViewClick. The constructor finds each view by id and
 * assigns it to the fragment's field. unbind undoes this: it nulls those fields and detaches the
 * listeners. Each binding can be released only once.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarBoxClubMemberIntegralCountsFragment_ViewBinding implements Unbinder {
  private MarBoxClubMemberIntegralCountsFragment target;

  /**
   * These are kept apart from the fragment's fields so that unbind can still remove the listeners
   * after it has nulled those fields.
   */
  private View integralSubBtnView;
  private View integralAddBtnView;
  private View integralDetailBtnView;

  public MarBoxClubMemberIntegralCountsFragment_ViewBinding(
      final MarBoxClubMemberIntegralCountsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different class. The quoted text names the field in that error.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mIntegralCountsTv = Utils.findRequiredViewAsType(source, R.id.integral_counts_tv, "field 'mIntegralCountsTv'", TextView.class);
    // The button view is fetched untyped first, so the same View can take the click listener, and
    // is then cast for the field.
    view = Utils.findRequiredView(source, R.id.integral_sub_btn, "field 'mIntegralSubBtn' and method 'onViewClick'");
    target.mIntegralSubBtn = Utils.castView(view, R.id.integral_sub_btn, "field 'mIntegralSubBtn'", TextView.class);
    integralSubBtnView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous click has
    // been handled, so a quick double tap does not open the same page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_add_btn, "field 'mIntegralAddBtn' and method 'onViewClick'");
    target.mIntegralAddBtn = Utils.castView(view, R.id.integral_add_btn, "field 'mIntegralAddBtn'", TextView.class);
    integralAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_detail_btn, "field 'mIntegralDetailBtn' and method 'onViewClick'");
    target.mIntegralDetailBtn = Utils.castView(view, R.id.integral_detail_btn, "field 'mIntegralDetailBtn'", TextView.class);
    integralDetailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarBoxClubMemberIntegralCountsFragment target = this.target;
    // A second call finds target already null and fails here, instead of writing to a fragment
    // that has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mIntegralCountsTv = null;
    target.mIntegralSubBtn = null;
    target.mIntegralAddBtn = null;
    target.mIntegralDetailBtn = null;

    // Removing the listeners matters because the anonymous listeners capture target. While a
    // listener is attached, the view would keep the fragment reachable.
    integralSubBtnView.setOnClickListener(null);
    integralSubBtnView = null;
    integralAddBtnView.setOnClickListener(null);
    integralAddBtnView = null;
    integralDetailBtnView.setOnClickListener(null);
    integralDetailBtnView = null;
  }
}
