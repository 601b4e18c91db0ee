/*
 * Wires the help-counts detail fragment to its inflated layout: each view is looked up by id in
 * source and stored into the fragment's fields, and the three popup rows also get click listeners
 * that forward to the fragment's onViewClick. The constructor has to run with source as the root
 * of the already inflated layout, because every lookup is required and Butter Knife throws if an
 * id is missing or the view has another type. unbind undoes this in reverse. It nulls the
 * fragment's fields and then detaches the three listeners through views this class kept for
 * itself.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarBoxClubHelpCountsDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here as its "already cleared"
   * marker.
   */
  private MarBoxClubHelpCountsDetailFragment target;

  /**
   * Kept apart from target.mLlPopup1 because unbind nulls the target's fields first and still
   * needs this view to remove its listener.
   */
  private View llPopup1View;

  private View llPopup2View;

  private View llPopup3View;

  public MarBoxClubHelpCountsDetailFragment_ViewBinding(
      final MarBoxClubHelpCountsDetailFragment target, View source) {
    this.target = target;

    View view;
    target.mTvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'mTvReturn'",
        TextView.class);
    target.mTvPopup1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'mTvPopup1'",
        TextView.class);
    target.mIvPopup1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'mIvPopup1'",
        ImageView.class);
    // Each row is looked up once and used twice: it is cast into the field and registered as a
    // click source. The description names both, so a failed lookup reports both uses.
    view = Utils.findRequiredView(source, R.id.ll_popup_1, "field 'mLlPopup1' and method 'onViewClick'");
    target.mLlPopup1 = Utils.castView(view, R.id.ll_popup_1, "field 'mLlPopup1'", LinearLayout.class);
    llPopup1View = view;
    // The debouncing listener drops rapid repeated clicks. All three rows call the same
    // onViewClick, so the fragment must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvPopup2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'mTvPopup2'",
        TextView.class);
    target.mIvPopup2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'mIvPopup2'",
        ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_popup_2, "field 'mLlPopup2' and method 'onViewClick'");
    target.mLlPopup2 = Utils.castView(view, R.id.ll_popup_2, "field 'mLlPopup2'", LinearLayout.class);
    llPopup2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvPopup3 = Utils.findRequiredViewAsType(source, R.id.tv_popup_3, "field 'mTvPopup3'",
        TextView.class);
    target.mIvPopup3 = Utils.findRequiredViewAsType(source, R.id.iv_popup_3, "field 'mIvPopup3'",
        ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_popup_3, "field 'mLlPopup3' and method 'onViewClick'");
    target.mLlPopup3 = Utils.castView(view, R.id.ll_popup_3, "field 'mLlPopup3'", LinearLayout.class);
    llPopup3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The remaining views are plain field bindings with no listeners, so unbind only has to null
    // them.
    target.mLlFilterHead = Utils.findRequiredViewAsType(source, R.id.ll_filter_head, "field 'mLlFilterHead'", LinearLayout.class);
    target.mLlHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'mLlHead'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarBoxClubHelpCountsDetailFragment target = this.target;
    // A second unbind call throws instead of failing on the already nulled popup views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReturn = null;
    target.mTvPopup1 = null;
    target.mIvPopup1 = null;
    target.mLlPopup1 = null;
    target.mTvPopup2 = null;
    target.mIvPopup2 = null;
    target.mLlPopup2 = null;
    target.mTvPopup3 = null;
    target.mIvPopup3 = null;
    target.mLlPopup3 = null;
    target.mLlFilterHead = null;
    target.mLlHead = null;
    target.mRv = null;
    target.mSwipe = null;

    // The anonymous listeners capture target. Removing them stops the rows from keeping the
    // fragment reachable after unbind.
    llPopup1View.setOnClickListener(null);
    llPopup1View = null;
    llPopup2View.setOnClickListener(null);
    llPopup2View = null;
    llPopup3View.setOnClickListener(null);
    llPopup3View = null;
  }
}
