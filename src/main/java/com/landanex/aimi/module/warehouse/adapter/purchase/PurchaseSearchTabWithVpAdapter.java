/*
 * Supplies the pages of the purchase search screen. Page 0 is the goods search fragment, built
 * with the provider id and order type given to the constructor, and page 1 is the providers search
 * fragment.
 */
package com.landanex.aimi.module.warehouse.adapter.purchase;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landanex.aimi.module.warehouse.fragment.purchase.PurchaseSearchGoodsFragment;
import com.landanex.aimi.module.warehouse.fragment.purchase.PurchaseSearchProvidersFragment;

import java.util.List;

public class PurchaseSearchTabWithVpAdapter extends FragmentPagerAdapter {
    private List<String> mTitles;
    private String mProviderId;
    private String mOrderType;

    public PurchaseSearchTabWithVpAdapter(FragmentManager fm, int behavior, List<String> titles, String provider_id, String order_type) {
        super(fm, behavior);
        mTitles = titles;
        this.mProviderId = provider_id;
        this.mOrderType = order_type;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return PurchaseSearchGoodsFragment.newInstance(mProviderId, mOrderType);
        } else if (position == 1) {
            return PurchaseSearchProvidersFragment.newInstance();
        }
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //不销毁页面
    }

    @Override
    public int getCount() {
        // The page count follows the size of the titles list, while getItem builds pages only for
        // positions 0 and 1.
        return mTitles.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A view belongs to a page object when it is that fragment's root view.
        return view == ((Fragment) object).getView();
    }
}
