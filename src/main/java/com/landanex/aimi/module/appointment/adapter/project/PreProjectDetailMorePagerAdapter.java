/*
 * Supplies the tab pages of a project's extra-detail screen. The tab count and titles are read
 * from the shared static DataHelp.proMoreDetail, which must be filled before the pager asks for
 * them. Each page is a child fragment built from its position plus the tag and isLook values given
 * to the constructor.
 */
package com.landanex.aimi.module.appointment.adapter.project;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.appointment.fragment.project.PreProjectMoreDetailChildFragment;
import com.landanex.aimi.shared.util.DataHelp;

public class PreProjectDetailMorePagerAdapter extends FragmentPagerAdapter {
    private String tag;
    private boolean isLook;

    public PreProjectDetailMorePagerAdapter(FragmentManager fm, String tag, boolean isLook) {
        super(fm);
        this.tag = tag;
        this.isLook = isLook;
    }

    @Override
    public Fragment getItem(int position) {
        return PreProjectMoreDetailChildFragment.newInstance(position, tag, isLook);
    }

    @Override
    public int getCount() {
        // The count is read afresh on each call, so a change to the shared tab list needs
        // notifyDataSetChanged before the pager notices it.
        return DataHelp.proMoreDetail.getTab_ls().size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return DataHelp.proMoreDetail.getTab_ls().get(position).getTabTitle();
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Matches a page to its fragment by comparing against the fragment's root view.
        return view == ((Fragment) o).getView();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // 不调用父类实现，页面离开时不分离对应的 Fragment
    }
}
