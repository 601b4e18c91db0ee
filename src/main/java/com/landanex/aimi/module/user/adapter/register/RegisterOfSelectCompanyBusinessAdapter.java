/*
 * Builds one RegisterOfBusinessFragment page per BusinessEntity, passing the entity's id to each
 * page. The page count follows the list given to the constructor, and pages are never destroyed,
 * so a page made once stays in the container.
 */
package com.landanex.aimi.module.user.adapter.register;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.business.bean.response.register.BusinessEntity;
import com.landanex.aimi.module.user.fragment.register.RegisterOfBusinessFragment;

import java.util.List;

public class RegisterOfSelectCompanyBusinessAdapter extends FragmentPagerAdapter {
    private List<BusinessEntity> mTitles;

    public RegisterOfSelectCompanyBusinessAdapter(FragmentManager fm, int behavior, List<BusinessEntity> titles) {
        super(fm, behavior);
        // The list is stored as given, so getCount follows its current size.
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call makes a fresh fragment keyed by the id at that position.
        return RegisterOfBusinessFragment.newInstance(mTitles.get(position).getId());
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // A page matches a view only when that view is the fragment's own root view.
        return view == ((Fragment) o).getView();
    }

    // 不销毁页面，保留已创建的 Fragment
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
