/*
 * Feeds a ViewPager one MarketingSpellGroupInnerFragment per title, passing only the page
 * position; the titles list decides the page count and its text is not read here.
 */
package com.landanex.aimi.module.marketing.adapter.spellgroup;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.marketing.fragment.spellgroup.MarketingSpellGroupInnerFragment;

import java.util.List;

public class MarketingSpellGroupVpAdapter extends FragmentPagerAdapter {
    private List<String> mTitles;

    public MarketingSpellGroupVpAdapter(FragmentManager fm, int behavior, List<String> titles){
        super(fm, behavior);
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return MarketingSpellGroupInnerFragment.newInstance(position);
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
     * Left empty so a page leaving the offscreen range stays attached instead of being detached as
     * the superclass does.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
