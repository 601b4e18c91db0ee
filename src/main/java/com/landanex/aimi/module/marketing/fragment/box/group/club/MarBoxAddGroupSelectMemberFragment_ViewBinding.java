/*
 * Binds the views of MarBoxAddGroupSelectMemberFragment's inflated layout into that fragment's
 * fields and sends taps on six of them to its single onViewClicked(View) handler. The constructor
 * does all lookups and listener setup in one pass, so the fragment's view fields are usable only
 * after it returns. Because all six views share one handler and the tapped view is passed along,
 * the fragment must tell them apart by the view it receives. unbind() reverses the work: it nulls
 * every field on the fragment and detaches the six listeners, and it may run only once.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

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

public class MarBoxAddGroupSelectMemberFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind(); setting it to null is also how a second unbind() call is detected.
     */
    private MarBoxAddGroupSelectMemberFragment target;

    /**
     * Only the six tappable views are kept here, because unbind() must still reach them to remove
     * their listeners after the fragment's own fields have been set to null.
     */
    private View ivSearchCustomerView;
    private View cancelBtnView;
    private View classifyLlView;
    private View sortLlView;
    private View ucpLlView;
    private View tvCommitView;

    /**
     * Each ButterKnife lookup throws if the id is missing from source or the view has the wrong
     * class, so the layout must contain every id used below; the quoted string only names the
     * field in that error message.
     */
    public MarBoxAddGroupSelectMemberFragment_ViewBinding(final MarBoxAddGroupSelectMemberFragment target, View source) {
        this.target = target;

        target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        View view;
        // Tappable views are found once and then cast, and their description names both the field
        // and the method, so a missing view reports both uses.
        view = Utils.findRequiredView(source, R.id.iv_search_customer, "field 'mIvSearchCustomer' and method 'onViewClicked'");
        target.mIvSearchCustomer = Utils.castView(view, R.id.iv_search_customer, "field 'mIvSearchCustomer'", ImageView.class);
        ivSearchCustomerView = view;
        // The listener passes the tapped view itself to onViewClicked, which is how one handler
        // serves the search icon, cancel, classify, sort, ucp and commit views; ButterKnife's
        // debouncing listener drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'mCancelBtn' and method 'onViewClicked'");
        target.mCancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'mCancelBtn'", TextView.class);
        cancelBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain display views only get assigned a field; no listener is set, so taps on them never
        // reach onViewClicked.
        target.mTopSearchLl = Utils.findRequiredViewAsType(source, R.id.top_search_ll, "field 'mTopSearchLl'", LinearLayout.class);
        target.mClassifyTv = Utils.findRequiredViewAsType(source, R.id.classify_tv, "field 'mClassifyTv'", TextView.class);
        target.mClassifyIv = Utils.findRequiredViewAsType(source, R.id.classify_iv, "field 'mClassifyIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.classify_ll, "field 'mClassifyLl' and method 'onViewClicked'");
        target.mClassifyLl = Utils.castView(view, R.id.classify_ll, "field 'mClassifyLl'", LinearLayout.class);
        classifyLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mSortTv = Utils.findRequiredViewAsType(source, R.id.sort_tv, "field 'mSortTv'", TextView.class);
        target.mSortIv = Utils.findRequiredViewAsType(source, R.id.sort_iv, "field 'mSortIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.sort_ll, "field 'mSortLl' and method 'onViewClicked'");
        target.mSortLl = Utils.castView(view, R.id.sort_ll, "field 'mSortLl'", LinearLayout.class);
        sortLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mUcpTv = Utils.findRequiredViewAsType(source, R.id.ucp_tv, "field 'mUcpTv'", TextView.class);
        target.mUcpIv = Utils.findRequiredViewAsType(source, R.id.ucp_iv, "field 'mUcpIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ucp_ll, "field 'mUcpLl' and method 'onViewClicked'");
        target.mUcpLl = Utils.castView(view, R.id.ucp_ll, "field 'mUcpLl'", LinearLayout.class);
        ucpLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mFilterAll = Utils.findRequiredViewAsType(source, R.id.filter_all, "field 'mFilterAll'", LinearLayout.class);
        target.mCustomerRv = Utils.findRequiredViewAsType(source, R.id.customer_rv, "field 'mCustomerRv'", RecyclerView.class);
        target.mCustomerSwipe = Utils.findRequiredViewAsType(source, R.id.customer_swipe, "field 'mCustomerSwipe'", SwipeRefreshLayout.class);
        target.mAutoLineLayout = Utils.findRequiredViewAsType(source, R.id.auto_line_layout, "field 'mAutoLineLayout'", AutoLinefeedLayout.class);
        // Commit is handled like the other five tappable views, so it sends its own view to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
        target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mBottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'mBottomLl'", LinearLayout.class);
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    }

    /**
     * Must be called at most once, after which the fragment's bound fields are all null and must
     * not be touched.
     */
    @Override
    public void unbind() {
        final MarBoxAddGroupSelectMemberFragment target = this.target;
        // A second call finds target already null and throws IllegalStateException instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the fragment is touched, so the binding drops its reference
        // even though the local copy is still used below.
        this.target = null;

        target.mIvNavigation = null;
        target.mTopTitleTv = null;
        target.mIvSearchCustomer = null;
        target.mSearchEt = null;
        target.mCancelBtn = null;
        target.mTopSearchLl = null;
        target.mClassifyTv = null;
        target.mClassifyIv = null;
        target.mClassifyLl = null;
        target.mSortTv = null;
        target.mSortIv = null;
        target.mSortLl = null;
        target.mUcpTv = null;
        target.mUcpIv = null;
        target.mUcpLl = null;
        target.mFilterAll = null;
        target.mCustomerRv = null;
        target.mCustomerSwipe = null;
        target.mAutoLineLayout = null;
        target.mTvCommit = null;
        target.mBottomLl = null;
        target.mRlTop = null;

        // Listeners are removed through the views kept here rather than through the fragment,
        // whose fields were nulled above; each kept reference is then dropped too.
        ivSearchCustomerView.setOnClickListener(null);
        ivSearchCustomerView = null;
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
        classifyLlView.setOnClickListener(null);
        classifyLlView = null;
        sortLlView.setOnClickListener(null);
        sortLlView = null;
        ucpLlView.setOnClickListener(null);
        ucpLlView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
