/*
 * Provides two fixed tab pages: the project list at position 0 and the card list at position 1.
 * The page count is taken from the titles list.
 */
package com.landanex.aimi.module.appointment.adapter.project;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.appointment.fragment.card.PreCardLsFragment;
import com.landanex.aimi.module.appointment.fragment.project.PreProjectListFragment;

import java.util.List;

/**
 * Fragment ViewPage Adapter
 */
public class PreProjectInnerVpAdapter extends FragmentPagerAdapter {
    private List<String> titles;

    public PreProjectInnerVpAdapter(FragmentManager fm, int behavior, List<String> titles) {
        // behavior is handed to FragmentPagerAdapter unchanged and decides which lifecycle state
        // off-screen pages reach.
        super(fm, behavior);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions 0 and 1 build a fragment; any other position returns null.
        if (position == 0) {
            return PreProjectListFragment.newInstance();
        } else if (position == 1) {
            return PreCardLsFragment.newInstance();
        } else {
            return null;
        }
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Fragment fragment = (Fragment) object;
        return view == fragment.getView();
    }

    /**
     * Without the super call, pages moved out of range are not detached, so each fragment keeps
     * its view once created.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
