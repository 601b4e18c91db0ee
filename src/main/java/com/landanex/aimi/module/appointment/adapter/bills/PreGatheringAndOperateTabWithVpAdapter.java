/*
 * Supplies record pages for a view pager, choosing the layout by a type string. Type "0" has only
 * an operation-record page. Any other type has a gathering-record page followed by an
 * operation-record page. Every fragment receives the same type and id.
 */
package com.landanex.aimi.module.appointment.adapter.bills;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.appointment.fragment.bills.PreGatheringRecordFragment;
import com.landanex.aimi.module.appointment.fragment.bills.PreOperateRecordFragment;

import java.util.List;

public class PreGatheringAndOperateTabWithVpAdapter extends FragmentPagerAdapter {

    private List<String> mTitles;
    /**
     * The id is passed unchanged to each record fragment along with the type.
     */
    private String mId;
    private String mType;

    public PreGatheringAndOperateTabWithVpAdapter(FragmentManager fm, int behavior, List<String> titles, String type, String id) {
        super(fm, behavior);
        mTitles = titles;
        mId = id;
        mType = type;
    }

    @Override
    public Fragment getItem(int position) {
        // The type must be non-null because equals is called on it. Positions outside the listed
        // cases return null, so the titles should hold one entry for type "0" and two for any
        // other type.
        if (mType.equals("0")) {
            if (position == 0) {
                return PreOperateRecordFragment.newInstance(mType, mId);
            }
        } else {
            if (position == 0) {
                return PreGatheringRecordFragment.newInstance(mType, mId);
            } else if (position == 1) {
                return PreOperateRecordFragment.newInstance(mType, mId);
            }
        }
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public int getCount() {
        // The page count comes from the titles, not from the type, so the two must agree.
        return mTitles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((Fragment) object).getView();
    }
}
