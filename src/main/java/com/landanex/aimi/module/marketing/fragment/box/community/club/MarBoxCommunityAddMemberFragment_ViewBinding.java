/*
 * The constructor looks up twenty-two required views and stores them in the fragment's fields,
 * throwing at once if any id is missing or of the wrong class. It then attaches a click forwarder
 * to five of them. unbind may be called at most once, after which the fragment holds none of these
 * views.
 */
package com.landanex.aimi.module.marketing.fragment.box.community.club;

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
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;

/** Finds the views MarBoxCommunityAddMemberFragment binds and routes its clicks. */
public class MarBoxCommunityAddMemberFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; a null here marks the binding as already released.
     */
    private MarBoxCommunityAddMemberFragment target;

    public MarBoxCommunityAddMemberFragment_ViewBinding(final MarBoxCommunityAddMemberFragment target, View source) {
        this.target = target;
        // The quoted field name in each call only labels the exception thrown for a missing or
        // mistyped view.
        target.mAutoLineLayout = Utils.findRequiredViewAsType(source, R.id.auto_line_layout, "field 'mAutoLineLayout'", AutoLinefeedLayout.class);
        target.mBottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'mBottomLl'", LinearLayout.class);
        target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'mCancelBtn'", TextView.class);
        target.mClassifyIv = Utils.findRequiredViewAsType(source, R.id.classify_iv, "field 'mClassifyIv'", ImageView.class);
        target.mClassifyLl = Utils.findRequiredViewAsType(source, R.id.classify_ll, "field 'mClassifyLl'", LinearLayout.class);
        target.mClassifyTv = Utils.findRequiredViewAsType(source, R.id.classify_tv, "field 'mClassifyTv'", TextView.class);
        target.mCustomerRv = Utils.findRequiredViewAsType(source, R.id.customer_rv, "field 'mCustomerRv'", RecyclerView.class);
        target.mCustomerSwipe = Utils.findRequiredViewAsType(source, R.id.customer_swipe, "field 'mCustomerSwipe'", SwipeRefreshLayout.class);
        target.mFilterAll = Utils.findRequiredViewAsType(source, R.id.filter_all, "field 'mFilterAll'", LinearLayout.class);
        target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
        target.mIvSearchCustomer = Utils.findRequiredViewAsType(source, R.id.iv_search_customer, "field 'mIvSearchCustomer'", ImageView.class);
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
        // Bound as ClearEditText, so the layout's search_et must be that class or a subclass, or
        // construction throws.
        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", ClearEditText.class);
        target.mSortIv = Utils.findRequiredViewAsType(source, R.id.sort_iv, "field 'mSortIv'", ImageView.class);
        target.mSortLl = Utils.findRequiredViewAsType(source, R.id.sort_ll, "field 'mSortLl'", LinearLayout.class);
        target.mSortTv = Utils.findRequiredViewAsType(source, R.id.sort_tv, "field 'mSortTv'", TextView.class);
        target.mTopSearchLl = Utils.findRequiredViewAsType(source, R.id.top_search_ll, "field 'mTopSearchLl'", LinearLayout.class);
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.mTvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
        target.mUcpIv = Utils.findRequiredViewAsType(source, R.id.ucp_iv, "field 'mUcpIv'", ImageView.class);
        target.mUcpLl = Utils.findRequiredViewAsType(source, R.id.ucp_ll, "field 'mUcpLl'", LinearLayout.class);
        target.mUcpTv = Utils.findRequiredViewAsType(source, R.id.ucp_tv, "field 'mUcpTv'", TextView.class);
        // All five ids, each also kept as a field, go to the same onViewClicked, which receives
        // the tapped view and so has to branch on its id.
        for (int id : new int[]{R.id.cancel_btn, R.id.classify_ll, R.id.iv_search_customer, R.id.tv_commit, R.id.ucp_ll}) {
            // The library listener ignores a repeat click that comes before the main thread runs
            // again, so a double tap reaches onViewClicked once.
            Utils.findRequiredView(source, id, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // This uses the constructor's final target parameter, not the field, so unbind
                    // setting the field to null does not change it.
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // A second unbind fails loudly instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Fields are cleared in constructor order; a field added there needs a matching null here,
        // or the fragment keeps that view after unbind.
        target.mAutoLineLayout = null;
        target.mBottomLl = null;
        target.mCancelBtn = null;
        target.mClassifyIv = null;
        target.mClassifyLl = null;
        target.mClassifyTv = null;
        target.mCustomerRv = null;
        target.mCustomerSwipe = null;
        target.mFilterAll = null;
        target.mIvNavigation = null;
        target.mIvSearchCustomer = null;
        target.mRlTop = null;
        target.mSearchEt = null;
        target.mSortIv = null;
        target.mSortLl = null;
        target.mSortTv = null;
        target.mTopSearchLl = null;
        target.mTopTitleTv = null;
        target.mTvCommit = null;
        target.mUcpIv = null;
        target.mUcpLl = null;
        target.mUcpTv = null;
        // Cleared last, so the guard above trips on any later call.
        target = null;
    }
}
