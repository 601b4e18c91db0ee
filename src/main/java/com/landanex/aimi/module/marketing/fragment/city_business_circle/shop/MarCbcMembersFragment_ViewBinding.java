/*
 * Wires a MarCbcMembersFragment to its inflated layout. The constructor looks up nine required
 * views by id, casts each to its widget type and stores it in a field of the fragment. It then
 * gives each of three container views a debounced click listener, and all three forward to the
 * fragment's single onViewClicked. Those three views are kept in this object's own fields so that
 * unbind can detach their listeners later. unbind nulls everything it set and throws if it is
 * called a second time.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.shop;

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

public class MarCbcMembersFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment from construction until unbind; unbind reads null here as bindings
     * already cleared and throws.
     */
    private MarCbcMembersFragment target;

    /**
     * The three clicked containers are not stored on the fragment; these fields exist only so
     * unbind can remove their listeners.
     */
    private View view7f090eb5;
    private View view7f09088f;
    private View view7f090898;

    public MarCbcMembersFragment_ViewBinding(final MarCbcMembersFragment target, View source) {
        this.target = target;

        View view;
        target.mMemberDateTv = Utils.findRequiredViewAsType(source, R.id.member_date_tv, "field 'mMemberDateTv'", TextView.class);
        target.mMemberDateIv = Utils.findRequiredViewAsType(source, R.id.member_date_iv, "field 'mMemberDateIv'", ImageView.class);
        target.mMemberSortTv = Utils.findRequiredViewAsType(source, R.id.member_sort_tv, "field 'mMemberSortTv'", TextView.class);
        target.mMemberSortIv = Utils.findRequiredViewAsType(source, R.id.member_sort_iv, "field 'mMemberSortIv'", ImageView.class);
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
        target.mStatusIv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'mStatusIv'", ImageView.class);
        // status_ll, member_date_ll and member_sort_ll all call the same onViewClicked(View), so
        // the fragment has to tell them apart by the view it receives, for example by its id.
        view = Utils.findRequiredView(source, R.id.status_ll, "method 'onViewClicked'");
        view7f090eb5 = view;
        // The debouncing listener calls doClick for a click unless it follows too closely on an
        // earlier one, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.member_date_ll, "method 'onViewClicked'");
        view7f09088f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.member_sort_ll, "method 'onViewClicked'");
        view7f090898 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Takes a local copy and clears the field before touching the views, so a repeated call
        // fails at the null check instead of nulling the fields again.
        MarCbcMembersFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMemberDateTv = null;
        target.mMemberDateIv = null;
        target.mMemberSortTv = null;
        target.mMemberSortIv = null;
        target.mFilterLl = null;
        target.mRv = null;
        target.mSwipe = null;
        target.mStatusTv = null;
        target.mStatusIv = null;

        // Each anonymous listener holds the final target, so clearing the listeners stops these
        // views from keeping the fragment reachable.
        view7f090eb5.setOnClickListener(null);
        view7f090eb5 = null;
        view7f09088f.setOnClickListener(null);
        view7f09088f = null;
        view7f090898.setOnClickListener(null);
        view7f090898 = null;
    }
}
