/*
 * Supplies the appointment tabs to a ViewPager: all, not yet booked, follow-up reminders, to
 * evaluate and completed. A new fragment is built each time the pager asks for a position, and the
 * number of tabs is taken from the title list.
 */
package com.landanex.aimi.module.appointment.adapter.pre;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.appointment.fragment.pre.PreAppointmentAllFragment;
import com.landanex.aimi.module.appointment.fragment.pre.PreAppointmentOfNotFragment;
import com.landanex.aimi.module.appointment.fragment.pre.PreRemindFragment;
import com.landanex.aimi.module.appointment.fragment.pre.PreServiceCompleteFragment;
import com.landanex.aimi.module.appointment.fragment.pre.PreServiceToEvaluateFragment;

import java.util.List;

public class PreAppointmentPageVpAdapter extends FragmentPagerAdapter {
    private List<String> mTitles;
    public PreAppointmentPageVpAdapter(FragmentManager fm, int behavior, List<String> titles) {
        super(fm, behavior);
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        if (position ==0){//全部
            return PreAppointmentAllFragment.newInstance();
        }else if (position==1){//未预约
            return PreAppointmentOfNotFragment.newInstance();
        } else if (position==2){//回访提醒
            return PreRemindFragment.newInstance();
        }else if(position == 3) {//待评价
            return PreServiceToEvaluateFragment.newInstance();
        }else if (position ==4){//已完成
            return PreServiceCompleteFragment.newInstance();
        }
        // Any position beyond 4 yields null, so the title list must hold no more than five
        // entries.
        return null;
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches its object when the fragment's own root view is the pager child.
        return view == ((Fragment) object).getView();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
