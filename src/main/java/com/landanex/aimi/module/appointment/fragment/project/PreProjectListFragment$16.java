/*
 * Fills the screening dialog when the layer binds its data. It wires the cancel, submit and reset
 * listeners and builds up to four sections: follow, cloud store, brand and tag. Each section is a
 * ScreenAdapter over one of the fragment's screen lists, seeded with the matching pending id. A
 * section is hidden when its list is empty, and the tag section also needs
 * CommonUtils.containsMyRights to pass. Grid taps change only the pending mTemp fields; submit
 * copies them to the applied fields, while cancel only dismisses.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.module.appointment.adapter.project.ScreenAdapter;
import com.landanex.aimi.shared.util.CommonUtils;

import per.goweii.anylayer.Layer;

/**
 * 预约项目筛选弹窗
 */
class PreProjectListFragment$16 implements Layer.DataBinder {
    /**
     * The owning fragment; the nested listeners read and write its lists and its pending and
     * applied fields through outer.fragment.
     */
    final PreProjectListFragment fragment;

    PreProjectListFragment$16(PreProjectListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Looks up every view by id from the given layer, so the layer's layout must contain each id
     * used here.
     */
    @Override
    public void bindData(Layer layer) {
        ((TextView) layer.getView(R.id.tv_cancel)).setOnClickListener(new PreProjectListFragment$16$1(this, layer));
        ((TextView) layer.getView(R.id.tv_1)).setText("关注");
        LinearLayout ll_1 = (LinearLayout) layer.getView(R.id.ll_1);
        // An empty list hides the whole section and skips building its adapter and listener; the
        // list must be non-null because size() is called on it.
        if (fragment.screenAttionList.size() > 0) {
            ll_1.setVisibility(View.VISIBLE);
            RecyclerView rv_1 = (RecyclerView) layer.getView(R.id.rv_1);
            // The adapter is seeded with the pending mTempAttionId, which the grid listener then
            // keeps in step through setSeletId.
            ScreenAdapter attionAdapter = new ScreenAdapter(fragment.screenAttionList, fragment.mTempAttionId);
            // The same value of 2 is passed to initRecyclerViewG for every section here.
            RecyclerViewHelper.initRecyclerViewG(fragment.mActivity, rv_1, attionAdapter, 2);
            // The listener keeps this adapter so it can update the adapter's selected id after
            // each tap.
            attionAdapter.setOnItemChildClickListener(new PreProjectListFragment$16$2(this, attionAdapter));
        } else {
            ll_1.setVisibility(View.GONE);
        }
        ((TextView) layer.getView(R.id.tv_2)).setText("云店");
        LinearLayout ll_2 = (LinearLayout) layer.getView(R.id.ll_2);
        if (fragment.screenYunshopList.size() > 0) {
            ll_2.setVisibility(View.VISIBLE);
            RecyclerView rv_2 = (RecyclerView) layer.getView(R.id.rv_2);
            ScreenAdapter yunshopAdapter = new ScreenAdapter(fragment.screenYunshopList, fragment.mTempYunshopId);
            RecyclerViewHelper.initRecyclerViewG(fragment.mActivity, rv_2, yunshopAdapter, 2);
            yunshopAdapter.setOnItemChildClickListener(new PreProjectListFragment$16$3(this, yunshopAdapter));
        } else {
            ll_2.setVisibility(View.GONE);
        }
        ((TextView) layer.getView(R.id.tv_3)).setText("品牌");
        LinearLayout ll_3 = (LinearLayout) layer.getView(R.id.ll_3);
        if (fragment.screenBrandList.size() > 0) {
            ll_3.setVisibility(View.VISIBLE);
            RecyclerView rv_3 = (RecyclerView) layer.getView(R.id.rv_3);
            ScreenAdapter brandAdapter = new ScreenAdapter(fragment.screenBrandList, fragment.mTempBrandId);
            RecyclerViewHelper.initRecyclerViewG(fragment.mActivity, rv_3, brandAdapter, 2);
            brandAdapter.setOnItemChildClickListener(new PreProjectListFragment$16$4(this, brandAdapter));
        } else {
            ll_3.setVisibility(View.GONE);
        }
        ((TextView) layer.getView(R.id.tv_4)).setText("标签");
        LinearLayout ll_4 = (LinearLayout) layer.getView(R.id.ll_4);
        // The tag section needs a non-empty list and containsMyRights("65"). If either check
        // fails, the section is hidden, yet submit still copies mTempTagId and mTempTagName
        // unchanged.
        if (fragment.screenTagList.size() > 0 && CommonUtils.containsMyRights("65")) {
            ll_4.setVisibility(View.VISIBLE);
            RecyclerView rv_4 = (RecyclerView) layer.getView(R.id.rv_4);
            ScreenAdapter tagAdapter = new ScreenAdapter(fragment.screenTagList, fragment.mTempTagId);
            RecyclerViewHelper.initRecyclerViewG(fragment.mActivity, rv_4, tagAdapter, 2);
            tagAdapter.setOnItemChildClickListener(new PreProjectListFragment$16$5(this, tagAdapter));
        } else {
            ll_4.setVisibility(View.GONE);
        }
        // 提交
        ((TextView) layer.getView(R.id.tv_commit)).setOnClickListener(new PreProjectListFragment$16$6(this, layer));

        // 重置
        ((TextView) layer.getView(R.id.tv_reset)).setOnClickListener(new PreProjectListFragment$16$7(this, layer));
    }
}
