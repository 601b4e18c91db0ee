/*
 * Connects each view field of MarBoxCommunityMembersFragment to its layout id and sends clicks on
 * member_sort_ll to onViewClicked. The constructor must run on the inflated layout before the
 * fragment touches those fields. unbind nulls all of them and detaches the click listener.
 */
package com.landanex.aimi.module.marketing.fragment.box.community.club;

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

public class MarBoxCommunityMembersFragment_ViewBinding implements Unbinder {
  private MarBoxCommunityMembersFragment target;

  /**
   * Holds the sort row so unbind can remove its click listener.
   */
  private View view7f090898;

  /**
   * findRequiredViewAsType fails if an id is missing from source or has the wrong type, so the
   * layout must contain every id listed here.
   */
  public MarBoxCommunityMembersFragment_ViewBinding(
      final MarBoxCommunityMembersFragment target, View source) {
    this.target = target;

    View view;
    target.mPreCusTv = Utils.findRequiredViewAsType(source, R.id.pre_cus_tv, "field 'mPreCusTv'", TextView.class);
    target.mPreCusIv = Utils.findRequiredViewAsType(source, R.id.pre_cus_iv, "field 'mPreCusIv'", ImageView.class);
    target.mPreCusLl = Utils.findRequiredViewAsType(source, R.id.pre_cus_ll, "field 'mPreCusLl'", LinearLayout.class);
    target.mMemberSortTv = Utils.findRequiredViewAsType(source, R.id.member_sort_tv, "field 'mMemberSortTv'", TextView.class);
    target.mMemberSortIv = Utils.findRequiredViewAsType(source, R.id.member_sort_iv, "field 'mMemberSortIv'", ImageView.class);
    // The sort row is both a bound field and a click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.member_sort_ll, "field 'mMemberSortLl' and method 'onViewClicked'");
    target.mMemberSortLl = Utils.castView(view, R.id.member_sort_ll, "field 'mMemberSortLl'", LinearLayout.class);
    view7f090898 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap opens the sort menu only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    MarBoxCommunityMembersFragment target = this.target;
    // A second call to unbind throws, because target is already null.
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

    // Removing the listener drops the lambda's reference to the fragment.
    view7f090898.setOnClickListener(null);
    view7f090898 = null;
  }
}
