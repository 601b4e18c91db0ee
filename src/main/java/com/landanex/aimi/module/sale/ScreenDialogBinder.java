/*
 * Fills the right-side filter dialog opened by SaleCustomerFragment.showScreenDialog. bindData
 * sets up seven sections: group, yunshop, level, tag, province, city and area. Each is shown only
 * when the fragment holds options for it, with a ScreenAdapter preselected from the matching
 * pending mTemp id. Taps on options go to per-section listeners that change only the fragment's
 * mTemp fields, and the commit, reset and cancel buttons get listeners that apply, clear or
 * discard those choices. All of them reach the fragment through this binder's fragment field.
 */
package com.landanex.aimi.module.sale;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.module.appointment.adapter.project.ScreenAdapter;

import per.goweii.anylayer.Layer;

class ScreenDialogBinder implements Layer.DataBinder {
    /**
     * The fragment whose option lists and mTemp fields the dialog reads and its listeners write;
     * package access lets the listener classes in this package reach it.
     */
    final SaleCustomerFragment fragment;

    ScreenDialogBinder(SaleCustomerFragment saleCustomerFragment) {
        this.fragment = saleCustomerFragment;
    }

    @Override
    public void bindData(Layer layer) {
        ((TextView) layer.getView(R.id.tv_cancel)).setOnClickListener(new DismissClickListener(this, layer));

        ((TextView) layer.getView(R.id.tv_1)).setText("智能");
        LinearLayout ll_group = (LinearLayout) layer.getView(R.id.ll_1);
        // The option lists start empty and loadData fills them from the first customer-list
        // response, so before that every section stays hidden.
        if (fragment.screenGroupList.size() > 0) {
            ll_group.setVisibility(View.VISIBLE);
            RecyclerView group_rv = layer.getView(R.id.rv_1);
            // The adapter starts with the pending id, which showScreenDialog copied from the
            // applied one, so the current filter appears selected.
            ScreenAdapter adapterGroup = new ScreenAdapter(fragment.screenGroupList, fragment.mTempGroupId);
            // Two-column grid; city and area below use three columns.
            RecyclerViewHelper.initRecyclerViewG(fragment.mActivity, group_rv, adapterGroup, 2);
            // Each listener gets this binder and its own adapter, so it can update the fragment's
            // pending fields and then the adapter's selection.
            adapterGroup.setOnItemChildClickListener(new GroupItemChildClickListener(this, adapterGroup));
        } else {
            ll_group.setVisibility(View.GONE);
        }

        ((TextView) layer.getView(R.id.tv_2)).setText("云店");
        LinearLayout ll_yunshop = (LinearLayout) layer.getView(R.id.ll_2);
        if (fragment.screenYunshopList.size() > 0) {
            ll_yunshop.setVisibility(View.VISIBLE);
            RecyclerView yunshop_rv = layer.getView(R.id.rv_2);
            // Yunshop options are matched by getIdyun in their listener, not by getId.
            ScreenAdapter adapterYunshop = new ScreenAdapter(fragment.screenYunshopList, fragment.mTempYunshopId);
            RecyclerViewHelper.initRecyclerViewG(fragment.mActivity, yunshop_rv, adapterYunshop, 2);
            adapterYunshop.setOnItemChildClickListener(new YunshopItemChildClickListener(this, adapterYunshop));
        } else {
            ll_yunshop.setVisibility(View.GONE);
        }

        ((TextView) layer.getView(R.id.tv_level)).setText("等级");
        LinearLayout ll_level = (LinearLayout) layer.getView(R.id.ll_level);
        if (fragment.screenLevelList.size() > 0) {
            ll_level.setVisibility(View.VISIBLE);
            RecyclerView level_rv = layer.getView(R.id.rv_level);
            ScreenAdapter adapterLevel = new ScreenAdapter(fragment.screenLevelList, fragment.mTempLevelId);
            RecyclerViewHelper.initRecyclerViewG(fragment.mActivity, level_rv, adapterLevel, 2);
            adapterLevel.setOnItemChildClickListener(new LevelItemChildClickListener(this, adapterLevel));
        } else {
            ll_level.setVisibility(View.GONE);
        }


        ((TextView) layer.getView(R.id.tv_tag)).setText("标签");
        LinearLayout ll_tag = (LinearLayout) layer.getView(R.id.ll_tag);
        if (fragment.screenTagList.size() > 0) {
            ll_tag.setVisibility(View.VISIBLE);
            RecyclerView tag_rv = layer.getView(R.id.rv_tag);
            // Tag and level options are matched by getId, while province, city and area below are
            // matched by getCode.
            ScreenAdapter adapterTag = new ScreenAdapter(fragment.screenTagList, fragment.mTempTagId);
            RecyclerViewHelper.initRecyclerViewG(fragment.mActivity, tag_rv, adapterTag, 2);
            adapterTag.setOnItemChildClickListener(new TagItemChildClickListener(this, adapterTag));
        } else {
            ll_tag.setVisibility(View.GONE);
        }


        ((TextView) layer.getView(R.id.tv_3)).setText("省份");
        LinearLayout ll_province = (LinearLayout) layer.getView(R.id.ll_3);
        if (fragment.screenProvinceList.size() > 0) {
            ll_province.setVisibility(View.VISIBLE);
            RecyclerView province_rv = layer.getView(R.id.rv_3);
            // Province, city and area are independent single choices; picking a province does not
            // change the city or area options.
            ScreenAdapter adapterProvince = new ScreenAdapter(fragment.screenProvinceList, fragment.mTempProvinceId);
            RecyclerViewHelper.initRecyclerViewG(fragment.mActivity, province_rv, adapterProvince, 2);
            adapterProvince.setOnItemChildClickListener(new ProvinceItemChildClickListener(this, adapterProvince));
        } else {
            ll_province.setVisibility(View.GONE);
        }


        ((TextView) layer.getView(R.id.tv_4)).setText("城市");
        LinearLayout ll_city = (LinearLayout) layer.getView(R.id.ll_4);
        if (fragment.screenCityList.size() > 0) {
            ll_city.setVisibility(View.VISIBLE);
            RecyclerView city_rv = layer.getView(R.id.rv_4);
            ScreenAdapter adapterCity = new ScreenAdapter(fragment.screenCityList, fragment.mTempCityId);
            RecyclerViewHelper.initRecyclerViewG(fragment.mActivity, city_rv, adapterCity, 3);
            adapterCity.setOnItemChildClickListener(new CityItemChildClickListener(this, adapterCity));
        } else {
            ll_city.setVisibility(View.GONE);
        }


        ((TextView) layer.getView(R.id.tv_5)).setText("区域");
        LinearLayout ll_area = (LinearLayout) layer.getView(R.id.ll_5);
        if (fragment.screenAreaList.size() > 0) {
            ll_area.setVisibility(View.VISIBLE);
            RecyclerView area_rv = layer.getView(R.id.rv_5);
            ScreenAdapter adapterArea = new ScreenAdapter(fragment.screenAreaList, fragment.mTempAreaId);
            RecyclerViewHelper.initRecyclerViewG(fragment.mActivity, area_rv, adapterArea, 3);
            adapterArea.setOnItemChildClickListener(new AreaItemChildClickListener(this, adapterArea));
        } else {
            ll_area.setVisibility(View.GONE);
        }


        ((TextView) layer.getView(R.id.tv_commit)).setOnClickListener(new CommitClickListener(this, layer));
        ((TextView) layer.getView(R.id.tv_reset)).setOnClickListener(new ResetClickListener(this, layer));
    }
}
