/*
 * Binds GlobalPubSearchActivity's view fields to views looked up by id under one root view, and
 * sends clicks on seven of those views to the activity's onViewClick. The constructor does every
 * lookup and listener setup in one pass. unbind undoes it by nulling the activity's fields and
 * removing the listeners from the seven views it kept. The target's layout must already be
 * inflated when binding runs, because each lookup is required and fails if its id is missing.
 * unbind may run only once; a second call throws.
 */
package com.landanex.aimi.module.search.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class GlobalPubSearchActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the activity's fields; set to null by unbind, which is how a
     * repeated unbind is detected.
     */
    private GlobalPubSearchActivity target;

    /**
     * Each of these seven fields holds a view that was given a click listener, kept only so unbind
     * can detach that listener.
     */
    private View view7f090a37;
    private View view7f090a3b;
    private View view7f090b02;
    private View view7f090d87;
    private View view7f090a34;
    private View view7f090a2f;
    private View view7f090a35;

    public GlobalPubSearchActivity_ViewBinding(GlobalPubSearchActivity target) {
        // Searches the window's decor view, so the activity must have set its content view before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public GlobalPubSearchActivity_ViewBinding(final GlobalPubSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the description string
        // names the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.pub_search_return, "field 'mPubSearchReturn' and method 'onViewClick'");
        // castView fails if the layout's view is not a RelativeLayout, so layout and field types
        // must stay in step.
        target.mPubSearchReturn = Utils.castView(view, R.id.pub_search_return, "field 'mPubSearchReturn'", RelativeLayout.class);
        view7f090a37 = view;
        // The debouncing listener drops rapid repeat clicks instead of dispatching each one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners call the same onViewClick, which has to tell the sources
                // apart by the view it receives.
                target.onViewClick(p0);
            }
        });
        // Views that take no click are looked up and cast in one call, and no reference to them is
        // kept here because unbind has no listener to remove.
        target.mPubSearchTypeIv = Utils.findRequiredViewAsType(source, R.id.pub_search_type_iv, "field 'mPubSearchTypeIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.pub_search_type_rl, "field 'mPubSearchTypeRl' and method 'onViewClick'");
        target.mPubSearchTypeRl = Utils.castView(view, R.id.pub_search_type_rl, "field 'mPubSearchTypeRl'", RelativeLayout.class);
        view7f090a3b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mPubSearchEt = Utils.findRequiredViewAsType(source, R.id.pub_search_et, "field 'mPubSearchEt'", ClearEditText.class);
        target.mPubSearchFilterLl = Utils.findRequiredViewAsType(source, R.id.pub_search_filter_ll, "field 'mPubSearchFilterLl'", LinearLayout.class);
        target.mPubSearchRv = Utils.findRequiredViewAsType(source, R.id.pub_search_rv, "field 'mPubSearchRv'", RecyclerView.class);
        target.mSearchConditionLl = Utils.findRequiredViewAsType(source, R.id.search_condition_ll, "field 'mSearchConditionLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.result_top_ll, "field 'mResultTopLl' and method 'onViewClick'");
        target.mResultTopLl = Utils.castView(view, R.id.result_top_ll, "field 'mResultTopLl'", LinearLayout.class);
        view7f090b02 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mResultRv = Utils.findRequiredViewAsType(source, R.id.result_rv, "field 'mResultRv'", RecyclerView.class);
        target.mResultSwipe = Utils.findRequiredViewAsType(source, R.id.result_swipe, "field 'mResultSwipe'", SwipeRefreshLayout.class);
        target.mSearchResultLl = Utils.findRequiredViewAsType(source, R.id.search_result_ll, "field 'mSearchResultLl'", LinearLayout.class);
        target.mPubSearchTv = Utils.findRequiredViewAsType(source, R.id.pub_search_tv, "field 'mPubSearchTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.search_result_return, "field 'mSearchResultReturn' and method 'onViewClick'");
        target.mSearchResultReturn = Utils.castView(view, R.id.search_result_return, "field 'mSearchResultReturn'", RelativeLayout.class);
        view7f090d87 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pub_search_ll, "field 'mPubSearchLl' and method 'onViewClick'");
        target.mPubSearchLl = Utils.castView(view, R.id.pub_search_ll, "field 'mPubSearchLl'", LinearLayout.class);
        view7f090a34 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pub_result_cancel_iv, "field 'mPubResultCancelIv' and method 'onViewClick'");
        target.mPubResultCancelIv = Utils.castView(view, R.id.pub_result_cancel_iv, "field 'mPubResultCancelIv'", ImageView.class);
        view7f090a2f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mPubSearchCountsTv = Utils.findRequiredViewAsType(source, R.id.pub_search_counts_tv, "field 'mPubSearchCountsTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pub_search_reset_btn, "field 'mPubSearchResetBtn' and method 'onViewClick'");
        target.mPubSearchResetBtn = Utils.castView(view, R.id.pub_search_reset_btn, "field 'mPubSearchResetBtn'", TextView.class);
        view7f090a35 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mPubSearchResultTotalLl = Utils.findRequiredViewAsType(source, R.id.pub_search_result_total_ll, "field 'mPubSearchResultTotalLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copy the target to a local and null the field first, so the state counts as cleared
        // before any field is touched.
        GlobalPubSearchActivity target = this.target;
        if (target == null) {
            // Reached on a second unbind, or on any unbind after the first has run.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields stops the activity from keeping references to views after unbinding.
        target.mPubSearchReturn = null;
        target.mPubSearchTypeIv = null;
        target.mPubSearchTypeRl = null;
        target.mPubSearchEt = null;
        target.mPubSearchFilterLl = null;
        target.mPubSearchRv = null;
        target.mSearchConditionLl = null;
        target.mResultTopLl = null;
        target.mResultRv = null;
        target.mResultSwipe = null;
        target.mSearchResultLl = null;
        target.mPubSearchTv = null;
        target.mSearchResultReturn = null;
        target.mPubSearchLl = null;
        target.mPubResultCancelIv = null;
        target.mPubSearchCountsTv = null;
        target.mPubSearchResetBtn = null;
        target.mPubSearchResultTotalLl = null;

        // Removing each listener drops the anonymous listener that references the activity; the
        // view field is then nulled as well.
        view7f090a37.setOnClickListener(null);
        view7f090a37 = null;
        view7f090a3b.setOnClickListener(null);
        view7f090a3b = null;
        view7f090b02.setOnClickListener(null);
        view7f090b02 = null;
        view7f090d87.setOnClickListener(null);
        view7f090d87 = null;
        view7f090a34.setOnClickListener(null);
        view7f090a34 = null;
        view7f090a2f.setOnClickListener(null);
        view7f090a2f = null;
        view7f090a35.setOnClickListener(null);
        view7f090a35 = null;
    }
}
