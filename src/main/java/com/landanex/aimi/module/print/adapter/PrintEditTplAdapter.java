/*
 * Supplies the pages of a print-template editor to a ViewPager, each page a fragment built from
 * the same tplType and tplTag. getCount takes the page count from the title list. getItem maps
 * positions 0 to 3 to the template, head, list and foot fragments, in that order. isViewFromObject
 * matches a page to its fragment's root view.
 */
package com.landanex.aimi.module.print.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.print.PrintEditTemplateFootFragment;
import com.landanex.aimi.module.print.PrintEditTemplateHeadFragment;
import com.landanex.aimi.module.print.PrintEditTemplateListFragment;
import com.landanex.aimi.module.print.PrintEditTemplateTplFragment;

import java.util.List;

public class PrintEditTplAdapter extends FragmentPagerAdapter {


    private List<String> mTitles;
    private String tplType = "";
    private String tplTag = "";

    /**
     * behavior is passed unchanged to FragmentPagerAdapter, which uses it to decide how pages that
     * are not current are put through their lifecycle. The titles list is held by reference, not
     * copied.
     */
    public PrintEditTplAdapter(FragmentManager fm, int behavior, List<String> titles, String tplType, String tplTag) {
        super(fm, behavior);
        this.mTitles = titles;
        this.tplType = tplType;
        this.tplTag = tplTag;
    }

    @Override
    public Fragment getItem(int position) {
        // Every page receives the same two strings, so all four editors work on one template
        // selected by tplType and tplTag.
        if (position == 0) {
            return PrintEditTemplateTplFragment.newInstance(tplType, tplTag);
        } else if (position == 1) {
            return PrintEditTemplateHeadFragment.newInstance(tplType, tplTag);
        } else if (position == 2) {
            return PrintEditTemplateListFragment.newInstance(tplType, tplTag);
        } else if (position == 3) {
            return PrintEditTemplateFootFragment.newInstance(tplType, tplTag);
        }
        return null;
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches a view only when that view is the fragment's root view. A fragment whose
        // view is not yet created (null) therefore matches no view.
        return view == ((Fragment) object).getView();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are kept; nothing is removed here.
    }
}
