/*
 * Serves pager pages straight from a list the caller builds. getItem returns the list entry at
 * that position, getCount is the list's size, and getPageTitle reads a parallel list of titles.
 */
package com.landanex.aimi.module.print.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Tabs of the print template list editor ("选择条目", "设置宽度"): page i is fragments[i] under
 * titles[i], which the tab strip reads through getPageTitle.
 */
public class PrintEditTemplateListTabAdapter extends FragmentStatePagerAdapter {
    private final List<String> mTitles;
    private final List<? extends Fragment> mFragments;

    public PrintEditTemplateListTabAdapter(@NonNull FragmentManager fm, int behavior, List<String> titles, List<? extends Fragment> fragments) {
        super(fm, behavior);
        mTitles = titles;
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null page list gives a pager with no pages.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing or shorter title list gives an empty title, not an index error. For example, 3
        // pages with 2 titles leave page 2 untitled.
        return mTitles != null && position < mTitles.size() ? mTitles.get(position) : "";
    }
}
