/*
 * Binds the fragment's view fields by id from the inflated root and wires the store-name and pay
 * layouts to onViewClick through debouncing click listeners. The constructor fills every field at
 * once and fails if a required view is missing or has the wrong type. unbind reverses this: it
 * nulls the fields, detaches both listeners and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.landanex.aimi.module.marketing.fragment.help_vouchers;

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
import com.landanex.aimi.shared.widget.FitTextView;

public class MarHelpVouchersStatisticalFragment_ViewBinding implements Unbinder {
	/**
	 * Held only until unbind; null afterwards marks the binding as cleared.
	 */
	private MarHelpVouchersStatisticalFragment target;

	/**
	 * Kept so unbind can remove their click listeners.
	 */
	private View mStoreNameLlView;
	private View mPayLlView;

	public MarHelpVouchersStatisticalFragment_ViewBinding(final MarHelpVouchersStatisticalFragment target, View source) {
		this.target = target;

		target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
		target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", FitTextView.class);
		target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
		target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'mStoreNameTv'", TextView.class);
		target.mStoreArrowIv = Utils.findRequiredViewAsType(source, R.id.store_arrow_iv, "field 'mStoreArrowIv'", ImageView.class);
		View view;
		// One lookup serves both the field and the click binding, so the same view is cast, stored
		// and given a listener.
		view = Utils.findRequiredView(source, R.id.store_name_ll, "field 'mStoreNameLl' and method 'onViewClick'");
		target.mStoreNameLl = Utils.castView(view, R.id.store_name_ll, "field 'mStoreNameLl'", LinearLayout.class);
		mStoreNameLlView = view;
		// The debouncing listener drops rapid repeat clicks before they reach onViewClick.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClick(clicked);
			}
		});
		target.mPayTv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'mPayTv'", TextView.class);
		target.mPayIv = Utils.findRequiredViewAsType(source, R.id.pay_iv, "field 'mPayIv'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.pay_ll, "field 'mPayLl' and method 'onViewClick'");
		target.mPayLl = Utils.castView(view, R.id.pay_ll, "field 'mPayLl'", LinearLayout.class);
		mPayLlView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClick(clicked);
			}
		});
		target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
		target.mInMoneyTv = Utils.findRequiredViewAsType(source, R.id.in_money_tv, "field 'mInMoneyTv'", TextView.class);
		target.mOutMoneyTv = Utils.findRequiredViewAsType(source, R.id.out_money_tv, "field 'mOutMoneyTv'", TextView.class);
		target.mTreasureRv = Utils.findRequiredViewAsType(source, R.id.treasure_rv, "field 'mTreasureRv'", RecyclerView.class);
		target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
	}

	@Override
	public void unbind() {
		MarHelpVouchersStatisticalFragment target = this.target;
		// Guards against a second unbind after the target has already been released.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTitleReturnIv = null;
		target.mTitleContentTv = null;
		target.mTitleRightIv = null;
		target.mStoreNameTv = null;
		target.mStoreArrowIv = null;
		target.mStoreNameLl = null;
		target.mPayTv = null;
		target.mPayIv = null;
		target.mPayLl = null;
		target.mFilterLl = null;
		target.mInMoneyTv = null;
		target.mOutMoneyTv = null;
		target.mTreasureRv = null;
		target.mSwipe = null;

		// The listeners are removed before the view references are dropped, so these views no
		// longer call into the fragment.
		mStoreNameLlView.setOnClickListener(null);
		mStoreNameLlView = null;
		mPayLlView.setOnClickListener(null);
		mPayLlView = null;
	}
}
