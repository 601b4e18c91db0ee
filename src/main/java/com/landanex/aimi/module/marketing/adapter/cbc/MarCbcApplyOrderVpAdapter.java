/*
 * Supplies the pages of the order-list view pager. Every page is the same list fragment, created
 * with its tab position. The page count follows the size of the title list.
 */
package com.landanex.aimi.module.marketing.adapter.cbc;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.marketing.fragment.city_business_circle.order.MarCbcApplyOrderListFragment;

import java.util.List;

public class MarCbcApplyOrderVpAdapter extends FragmentPagerAdapter {

	private List<String> mTitles;

	public MarCbcApplyOrderVpAdapter(FragmentManager fm, int behavior, List<String> mTitles) {
		super(fm, behavior);
		this.mTitles = mTitles;
	}

	@NonNull
	@Override
	public Fragment getItem(int position) {
		// The position is the only value that tells the pages apart, so tab order must match the
		// positions the fragment expects.
		return MarCbcApplyOrderListFragment.newInstance(position);
	}


	@Override
	public int getCount() {
		return mTitles.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == ((Fragment) object).getView();
	}

	/**
	 * Left empty and without a call to super, so fragments are not detached when they leave the
	 * pager's range.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
	}
}
