/*
 * Supplies a view pager with one list fragment per title, each created with its position index.
 */
package com.landanex.aimi.module.marketing.adapter.aggroup;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.marketing.fragment.aggroup.MarketingAgGroupListFragment;

import java.util.List;

public class MarketingAgGroupVpAdapter extends FragmentPagerAdapter {
    /**
     * The title list is held by reference and only its size is used. It must be non-null.
     */
    private List<String> mTitles;

    public MarketingAgGroupVpAdapter(FragmentManager fm, int behavior, List<String> titles) {
        super(fm, behavior);
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when the manager has no fragment yet for that
        // position.
        return MarketingAgGroupListFragment.newInstance(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches when the view is the root view of that fragment.
        return view == ((Fragment) object).getView();
    }

    // pages are kept alive instead of being destroyed
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public int getCount() {
        // With three titles the pager shows positions 0 to 2.
        return mTitles.size();
    }
}
