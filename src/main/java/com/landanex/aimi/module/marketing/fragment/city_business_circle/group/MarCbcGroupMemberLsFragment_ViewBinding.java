/*
 * Connects MarCbcGroupMemberLsFragment to its inflated layout. The constructor looks up each
 * required view by id under the given root, casts it to the expected widget type and stores it on
 * the fragment's fields. It also routes taps on two row containers to the fragment's
 * onViewClicked. unbind reverses this by clearing the fragment's fields and detaching both
 * listeners, and it may run only once after the constructor, because a second call throws.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.group;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MarCbcGroupMemberLsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MarCbcGroupMemberLsFragment target;

  /**
   * The pre_cus_ll container, kept only so unbind can remove its click listener after the
   * fragment's own field is cleared.
   */
  private View view7f0909ca;

  /**
   * The member_sort_ll container, kept for the same reason as the field above.
   */
  private View view7f090898;

  public MarCbcGroupMemberLsFragment_ViewBinding(final MarCbcGroupMemberLsFragment target,
      View source) {
    this.target = target;

    View view;
    target.mPreCusTv = Utils.findRequiredViewAsType(source, R.id.pre_cus_tv, "field 'mPreCusTv'", TextView.class);
    target.mPreCusIv = Utils.findRequiredViewAsType(source, R.id.pre_cus_iv, "field 'mPreCusIv'", ImageView.class);
    // One lookup serves both the mPreCusLl field and the click handler, so the view is fetched as
    // a plain View first and cast afterwards.
    view = Utils.findRequiredView(source, R.id.pre_cus_ll, "field 'mPreCusLl' and method 'onViewClicked'");
    target.mPreCusLl = Utils.castView(view, R.id.pre_cus_ll, "field 'mPreCusLl'", LinearLayout.class);
    view7f0909ca = view;
    // Debounced so that rapid repeated taps do not reach onViewClicked several times. The tapped
    // view is passed on so the fragment can tell this container from the sort container, which
    // shares the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMemberSortTv = Utils.findRequiredViewAsType(source, R.id.member_sort_tv, "field 'mMemberSortTv'", TextView.class);
    target.mMemberSortIv = Utils.findRequiredViewAsType(source, R.id.member_sort_iv, "field 'mMemberSortIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.member_sort_ll, "field 'mMemberSortLl' and method 'onViewClicked'");
    target.mMemberSortLl = Utils.castView(view, R.id.member_sort_ll, "field 'mMemberSortLl'", LinearLayout.class);
    view7f090898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The date container gets no listener here, so unbind has nothing to detach for it.
    target.mMemberDateTv = Utils.findRequiredViewAsType(source, R.id.member_date_tv, "field 'mMemberDateTv'", TextView.class);
    target.mMemberDateIv = Utils.findRequiredViewAsType(source, R.id.member_date_iv, "field 'mMemberDateIv'", ImageView.class);
    target.mMemberDateLl = Utils.findRequiredViewAsType(source, R.id.member_date_ll, "field 'mMemberDateLl'", LinearLayout.class);
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mStatisticalRv = Utils.findRequiredViewAsType(source, R.id.statistical_rv, "field 'mStatisticalRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarCbcGroupMemberLsFragment target = this.target;
    // The target is read into a local before the field is cleared, so the nulling below still
    // reaches the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreCusTv = null;
    target.mPreCusIv = null;
    target.mPreCusLl = null;
    target.mMemberSortTv = null;
    target.mMemberSortIv = null;
    target.mMemberSortLl = null;
    target.mMemberDateTv = null;
    target.mMemberDateIv = null;
    target.mMemberDateLl = null;
    target.mFilterLl = null;
    target.mStatisticalRv = null;
    target.mSwipe = null;
    target.refreshLayout = null;

    // Listeners are removed through the stored views, because the fragment fields that also held
    // these views were already cleared above.
    view7f0909ca.setOnClickListener(null);
    view7f0909ca = null;
    view7f090898.setOnClickListener(null);
    view7f090898 = null;
  }
}
