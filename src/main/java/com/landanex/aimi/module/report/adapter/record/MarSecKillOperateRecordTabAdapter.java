/*
 * Supplies the pages of a tabbed operation-record screen. Each page is a list fragment that
 * receives its page index, clubId and from value. The number of pages comes from titleList, so
 * that list must be non-null, and its size fixes how many tabs exist.
 */
package com.landanex.aimi.module.report.adapter.record;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.marketing.fragment.second_kill.fragment.record.MarSecKillOperateRecordListFragment;

import java.util.List;

/**
 * @描述：秒杀营销记录 - 操作记录
 */
public class MarSecKillOperateRecordTabAdapter extends FragmentPagerAdapter {

    private List<String> titleList;
    private String clubId;
    private int from;

    public MarSecKillOperateRecordTabAdapter(FragmentManager fm, int behavior, List<String> titleList, String clubId, int from) {
        super(fm, behavior);
        this.titleList = titleList;
        this.clubId = clubId;
        this.from = from;
    }

    /**
     * A page counts as belonging to its object when the view equals that fragment's root view.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((Fragment) object).getView();
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when no fragment is already held for that
        // position. The position given here also serves as the new fragment's page index.
        return MarSecKillOperateRecordListFragment.newInstance(position, clubId, from);
    }

    @Override
    public int getCount() {
        return titleList.size();
    }
}
