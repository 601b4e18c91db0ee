/*
 * Pages a view pager between a gathering record fragment and an operate record fragment for one
 * bill, passing both fragments the same type and odid. The page count follows the title list.
 * Fragments stay attached once added because destroyItem does nothing.
 */
package com.landanex.aimi.module.warehouse.adapter.bills;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.warehouse.fragment.bills.PurchaseGatheringRecordFragment;
import com.landanex.aimi.module.warehouse.fragment.bills.PurchaseOperateRecordFragment;

import java.util.List;

public class GatheringAndOperateTabWithVpAdapter extends FragmentPagerAdapter {
    private List<String> mTitles;
    private String mOdid;
    private String mType;

    public GatheringAndOperateTabWithVpAdapter(FragmentManager fm, int behavior, List<String> mTitles,String type,String odid) {
        super(fm,behavior);
        this.mTitles = mTitles;
        mOdid=odid;
        mType=type;
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions 0 and 1 build a fragment. Any other position returns null, even though
        // getCount follows the size of the title list.
        if (position==0){
            return PurchaseGatheringRecordFragment.newInstance(mType,mOdid);
        }else if (position==1){
            return PurchaseOperateRecordFragment.newInstance(mType,mOdid);
        }
        return null;
    }


    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Matches a page view to its fragment by comparing it with the fragment's root view.
        return view == ((Fragment) o).getView();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // pages are kept, never destroyed
    }
}
