/*
 * Fills the filter drawer's view each time the layer binds its data. It builds up to six
 * single-choice sections: group, cloud shop, tag, province, city and area. Each section is shown
 * only when the fragment's matching option list is non-empty, and its grid marks the fragment's
 * current draft id. Taps toggle that draft id and name on the fragment. The cancel, confirm and
 * reset buttons get listeners holding this binder and the layer, so they can reach the fragment
 * and dismiss the drawer.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.module.appointment.adapter.project.ScreenAdapter;

import per.goweii.anylayer.Layer;

class PreCustomerScreenBinder implements Layer.DataBinder {
    /**
     * Owner of the option lists and draft fields read and written below.
     */
    final PreCustomerListFragment fragment;

    PreCustomerScreenBinder(PreCustomerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bindData(Layer layer) {
        // Cancel only dismisses, leaving the drafts to be overwritten on the next open.
        layer.getView(R.id.tv_cancel).setOnClickListener(new CancelClickListener(this, layer));

        ((TextView) layer.getView(R.id.tv_1)).setText("智能");
        LinearLayout ll1 = layer.getView(R.id.ll_1);
        // An empty option list hides the whole section, for example when list replies have not yet
        // returned any groups.
        if (fragment.screenGroupList.size() > 0) {
            ll1.setVisibility(View.VISIBLE);
            RecyclerView recyclerView1 = layer.getView(R.id.rv_1);
            // The adapter starts with the current draft id selected, so the drawer shows what was
            // applied.
            ScreenAdapter adapter1 = new ScreenAdapter(fragment.screenGroupList, fragment.mTempGroupId);
            RecyclerViewHelper.initRecyclerViewG(fragment.mActivity, recyclerView1, adapter1, 2);
            adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Toggles a single choice. Tapping the selected item clears the draft, and
                    // tapping another replaces it. Example: with draft "3", tapping item "3" gives
                    // "", and tapping item "7" gives "7".
                    if (fragment.mTempGroupId.equals(fragment.screenGroupList.get(position).getId())) {
                        fragment.mTempGroupId = "";
                        fragment.mTempGroupName = "";
                    } else {
                        fragment.mTempGroupId = fragment.screenGroupList.get(position).getId();
                        fragment.mTempGroupName = fragment.screenGroupList.get(position).getName();
                    }
                    // Pushes the new draft id to the adapter so the highlight moves or clears.
                    adapter1.setSeletId(fragment.mTempGroupId);
                }
            });
        } else {
            ll1.setVisibility(View.GONE);
        }

        ((TextView) layer.getView(R.id.tv_2)).setText("云店");
        LinearLayout ll2 = layer.getView(R.id.ll_2);
        if (fragment.screenYunshopList.size() > 0) {
            ll2.setVisibility(View.VISIBLE);
            RecyclerView recyclerView2 = layer.getView(R.id.rv_2);
            ScreenAdapter adapter2 = new ScreenAdapter(fragment.screenYunshopList, fragment.mTempYunshopId);
            RecyclerViewHelper.initRecyclerViewG(fragment.mActivity, recyclerView2, adapter2, 2);
            adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Cloud shops are matched by getIdyun rather than getId. The same value is
                    // sent as the idyun request field once confirmed.
                    if (fragment.mTempYunshopId.equals(fragment.screenYunshopList.get(position).getIdyun())) {
                        fragment.mTempYunshopId = "";
                        fragment.mTempYunshopName = "";
                    } else {
                        fragment.mTempYunshopId = fragment.screenYunshopList.get(position).getIdyun();
                        fragment.mTempYunshopName = fragment.screenYunshopList.get(position).getName();
                    }
                    adapter2.setSeletId(fragment.mTempYunshopId);
                }
            });
        } else {
            ll2.setVisibility(View.GONE);
        }

        ((TextView) layer.getView(R.id.tv_tag)).setText("标签");
        LinearLayout ll3 = layer.getView(R.id.ll_tag);
        if (fragment.screenTagList.size() > 0) {
            ll3.setVisibility(View.VISIBLE);
            RecyclerView recyclerView3 = layer.getView(R.id.rv_tag);
            ScreenAdapter adapter3 = new ScreenAdapter(fragment.screenTagList, fragment.mTempTagId);
            RecyclerViewHelper.initRecyclerViewG(fragment.mActivity, recyclerView3, adapter3, 2);
            adapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (fragment.mTempTagId.equals(fragment.screenTagList.get(position).getId())) {
                        fragment.mTempTagId = "";
                        fragment.mTempTagName = "";
                    } else {
                        fragment.mTempTagId = fragment.screenTagList.get(position).getId();
                        // Tag names come from getTitle, and this text becomes the chip label after
                        // confirm.
                        fragment.mTempTagName = fragment.screenTagList.get(position).getTitle();
                    }
                    adapter3.setSeletId(fragment.mTempTagId);
                }
            });
        } else {
            ll3.setVisibility(View.GONE);
        }

        ((TextView) layer.getView(R.id.tv_3)).setText("省份");
        LinearLayout ll4 = layer.getView(R.id.ll_3);
        if (fragment.screenProvinceList.size() > 0) {
            ll4.setVisibility(View.VISIBLE);
            RecyclerView recyclerView4 = layer.getView(R.id.rv_3);
            ScreenAdapter adapter4 = new ScreenAdapter(fragment.screenProvinceList, fragment.mTempProvinceId);
            RecyclerViewHelper.initRecyclerViewG(fragment.mActivity, recyclerView4, adapter4, 2);
            adapter4.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Region sections are matched by getCode, which becomes the province, city or
                    // area request value once confirmed.
                    if (fragment.mTempProvinceId.equals(fragment.screenProvinceList.get(position).getCode())) {
                        fragment.mTempProvinceId = "";
                        fragment.mTempProvinceName = "";
                    } else {
                        fragment.mTempProvinceId = fragment.screenProvinceList.get(position).getCode();
                        // The chip label includes the count. Example: title "X" with num 12 gives
                        // "X (12)".
                        fragment.mTempProvinceName = fragment.screenProvinceList.get(position).getTitle()
                                + " (" + fragment.screenProvinceList.get(position).getNum() + ")";
                    }
                    adapter4.setSeletId(fragment.mTempProvinceId);
                }
            });
        } else {
            ll4.setVisibility(View.GONE);
        }

        ((TextView) layer.getView(R.id.tv_4)).setText("城市");
        LinearLayout ll5 = layer.getView(R.id.ll_4);
        if (fragment.screenCityList.size() > 0) {
            ll5.setVisibility(View.VISIBLE);
            RecyclerView recyclerView5 = layer.getView(R.id.rv_4);
            ScreenAdapter adapter5 = new ScreenAdapter(fragment.screenCityList, fragment.mTempCityId);
            // City and area grids use three columns, while the other sections use two.
            RecyclerViewHelper.initRecyclerViewG(fragment.mActivity, recyclerView5, adapter5, 3);
            adapter5.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (fragment.mTempCityId.equals(fragment.screenCityList.get(position).getCode())) {
                        fragment.mTempCityId = "";
                        fragment.mTempCityName = "";
                    } else {
                        fragment.mTempCityId = fragment.screenCityList.get(position).getCode();
                        fragment.mTempCityName = fragment.screenCityList.get(position).getTitle() + " ("
                                + fragment.screenCityList.get(position).getNum() + ")";
                    }
                    adapter5.setSeletId(fragment.mTempCityId);
                }
            });
        } else {
            ll5.setVisibility(View.GONE);
        }

        ((TextView) layer.getView(R.id.tv_5)).setText("区域");
        LinearLayout ll6 = layer.getView(R.id.ll_5);
        if (fragment.screenAreaList.size() > 0) {
            ll6.setVisibility(View.VISIBLE);
            RecyclerView recyclerView6 = layer.getView(R.id.rv_5);
            ScreenAdapter adapter6 = new ScreenAdapter(fragment.screenAreaList, fragment.mTempAreaId);
            RecyclerViewHelper.initRecyclerViewG(fragment.mActivity, recyclerView6, adapter6, 3);
            adapter6.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (fragment.mTempAreaId.equals(fragment.screenAreaList.get(position).getCode())) {
                        fragment.mTempAreaId = "";
                        fragment.mTempAreaName = "";
                    } else {
                        fragment.mTempAreaId = fragment.screenAreaList.get(position).getCode();
                        fragment.mTempAreaName = fragment.screenAreaList.get(position).getTitle() + " ("
                                + fragment.screenAreaList.get(position).getNum() + ")";
                    }
                    adapter6.setSeletId(fragment.mTempAreaId);
                }
            });
        } else {
            ll6.setVisibility(View.GONE);
        }

        // 确定
        layer.getView(R.id.tv_commit).setOnClickListener(new CommitClickListener(this, layer));

        // 重置
        layer.getView(R.id.tv_reset).setOnClickListener(new ResetScreenClickListener(this, layer));


    }
}
