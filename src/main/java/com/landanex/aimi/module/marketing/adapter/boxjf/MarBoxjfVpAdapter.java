/*
 * Supplies the pages of a view pager. Page 0 is the board fragment, and every later page is a list
 * fragment that is told its own position. The page count follows the size of the title list.
 */
package com.landanex.aimi.module.marketing.adapter.boxjf;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.marketing.fragment.boxjf.MarBoxjfBoardFragment;
import com.landanex.aimi.module.marketing.fragment.boxjf.MarBoxjfVpInnerLsFragment;

import java.util.List;

public class MarBoxjfVpAdapter extends FragmentPagerAdapter {

	private List<String> mTitles;
	public MarBoxjfVpAdapter(FragmentManager fm, int behavior, List<String> mTitles) {
		super(fm, behavior);
		this.mTitles = mTitles;
	}

	@NonNull
	@Override
	public Fragment getItem(int position) {
		if (position == 0) {
			return MarBoxjfBoardFragment.newInstance();
		} else {
			// Because the raw position is passed on, the list fragments receive 1 to n-1 and never
			// 0.
			return MarBoxjfVpInnerLsFragment.newInstance(position);
		}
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
	 * Left empty and without a call to super, so a fragment that scrolls out of range is not
	 * detached and stays attached to the manager.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
	}
}
