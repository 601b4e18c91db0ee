/*
 * Connects MarTreasureStatisticalFragment's annotated fields and click handler to the inflated
 * layout: the constructor looks up each view by id, assigns it to the fragment and wires two
 * containers to onViewClick, and unbind reverses this. unbind may be called only once per binding.
 */
package com.landanex.aimi.module.marketing.fragment.treasure;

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

public class MarTreasureStatisticalFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private MarTreasureStatisticalFragment target;

    /**
     * Kept only so unbind can remove the click listener set on this view.
     */
    private View view7f090ed6;
    private View view7f09098a;

    public MarTreasureStatisticalFragment_ViewBinding(final MarTreasureStatisticalFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at once when the layout lacks the id, so a layout missing any of these
        // views stops binding instead of leaving a null field.
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mTitleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'mTitleRightTv'", TextView.class);
        target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
        target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'mStoreNameTv'", TextView.class);
        target.mStoreArrowIv = Utils.findRequiredViewAsType(source, R.id.store_arrow_iv, "field 'mStoreArrowIv'", ImageView.class);
        target.mPayTv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'mPayTv'", TextView.class);
        target.mPayIv = Utils.findRequiredViewAsType(source, R.id.pay_iv, "field 'mPayIv'", ImageView.class);
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        target.mInMoneyTv = Utils.findRequiredViewAsType(source, R.id.in_money_tv, "field 'mInMoneyTv'", TextView.class);
        target.mOutMoneyTv = Utils.findRequiredViewAsType(source, R.id.out_money_tv, "field 'mOutMoneyTv'", TextView.class);
        target.mGiveMoneyTv = Utils.findRequiredViewAsType(source, R.id.give_money_tv, "field 'mGiveMoneyTv'", TextView.class);
        target.mTreasureRv = Utils.findRequiredViewAsType(source, R.id.treasure_rv, "field 'mTreasureRv'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        // Both filter containers route to the same onViewClick, which switches on the view id.
        view = Utils.findRequiredView(source, R.id.store_name_ll, "method 'onViewClick'");
        view7f090ed6 = view;
        // DebouncingOnClickListener briefly ignores repeated clicks after one is handled, so a
        // rapid double tap does not open the dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_ll, "method 'onViewClick'");
        view7f09098a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MarTreasureStatisticalFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding the destroyed views.
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mTitleRightTv = null;
        target.mTitleRightIv = null;
        target.mStoreNameTv = null;
        target.mStoreArrowIv = null;
        target.mPayTv = null;
        target.mPayIv = null;
        target.mFilterLl = null;
        target.mInMoneyTv = null;
        target.mOutMoneyTv = null;
        target.mGiveMoneyTv = null;
        target.mTreasureRv = null;
        target.mSwipe = null;

        // Removing the listeners breaks the link from these views back to the fragment held by the
        // anonymous listeners.
        view7f090ed6.setOnClickListener(null);
        view7f090ed6 = null;
        view7f09098a.setOnClickListener(null);
        view7f09098a = null;
    }
}
