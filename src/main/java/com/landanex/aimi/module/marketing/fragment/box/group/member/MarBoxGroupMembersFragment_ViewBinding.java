/*
 * Connects the fragment's bound view fields and its two filter-row click handlers to the inflated
 * layout, and releases them again in unbind. The constructor finds each required view by id and
 * sets debouncing listeners on the date and sort rows, both routed to onViewClicked. unbind clears
 * the fields and listeners and may run only once.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.member;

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

public class MarBoxGroupMembersFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which also marks the bindings as cleared.
   */
  private MarBoxGroupMembersFragment target;

  /**
   * Kept so unbind can detach this row's listener.
   */
  private View viewMemberDateLl;

  private View viewMemberSortLl;

  public MarBoxGroupMembersFragment_ViewBinding(final MarBoxGroupMembersFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type; the quoted string
    // names the field in that error.
    target.mMemberDateTv = Utils.findRequiredViewAsType(source, R.id.member_date_tv, "field 'mMemberDateTv'", TextView.class);
    target.mMemberDateIv = Utils.findRequiredViewAsType(source, R.id.member_date_iv, "field 'mMemberDateIv'", ImageView.class);
    target.mMemberSortTv = Utils.findRequiredViewAsType(source, R.id.member_sort_tv, "field 'mMemberSortTv'", TextView.class);
    target.mMemberSortIv = Utils.findRequiredViewAsType(source, R.id.member_sort_iv, "field 'mMemberSortIv'", ImageView.class);
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.member_date_ll, "method 'onViewClicked'");
    viewMemberDateLl = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not open the dropdown twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_sort_ll, "method 'onViewClicked'");
    viewMemberSortLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarBoxGroupMembersFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mMemberDateTv = null;
    target.mMemberDateIv = null;
    target.mMemberSortTv = null;
    target.mMemberSortIv = null;
    target.mFilterLl = null;
    target.mRv = null;
    target.mSwipe = null;

    // Removing the listeners stops the row views from holding a reference to the fragment.
    viewMemberDateLl.setOnClickListener(null);
    viewMemberDateLl = null;
    viewMemberSortLl.setOnClickListener(null);
    viewMemberSortLl = null;
  }
}
