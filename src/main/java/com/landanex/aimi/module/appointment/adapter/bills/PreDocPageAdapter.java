/*
 * Supplies the bill pages for a view pager. Page 0 is the cloud-document list, and every later
 * position gets an inner bill list built with that position. The title list alone fixes how many
 * pages exist.
 */
package com.landanex.aimi.module.appointment.adapter.bills;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.appointment.fragment.bills.PreBillsInnerRvFragment;
import com.landanex.aimi.module.appointment.fragment.bills.PreCloudDocRvFragment;

import java.util.List;

public class PreDocPageAdapter extends FragmentPagerAdapter {

    private List<String> mTitles;

    public PreDocPageAdapter(FragmentManager fm, int behavior, List<String> titles) {
        super(fm, behavior);
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Only position 0 maps to the cloud list; for example, position 2 yields
        // PreBillsInnerRvFragment.newInstance(2).
        if (position == 0) {
            return PreCloudDocRvFragment.newInstance();
        } else {
            return PreBillsInnerRvFragment.newInstance(position);
        }
    }

    /**
     * The empty body means the superclass step that detaches a page's fragment is not run when the
     * pager lets go of a page.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public int getCount() {
        // The title list must be non-null, and each title adds one page.
        return mTitles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((Fragment) object).getView();
    }
}
