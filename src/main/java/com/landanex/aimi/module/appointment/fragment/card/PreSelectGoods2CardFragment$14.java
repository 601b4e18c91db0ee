/*
 * Binds the screening layer each time it is shown. It wires cancel, confirm and reset listeners to
 * that layer and builds up to four choice sections: 关注, 云店, 品牌 and 标签. Each section shows only
 * when its list in the fragment has entries. Each section gets a ScreenAdapter seeded with the
 * fragment's current tentative id and a tap listener that edits that id. All sections and buttons
 * share the fragment's mTemp* fields, which the confirm listener later copies into the applied
 * screen fields.
 */
package com.landanex.aimi.module.appointment.fragment.card;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.module.appointment.adapter.project.ScreenAdapter;
import com.landanex.aimi.shared.util.CommonUtils;

import per.goweii.anylayer.Layer;

class PreSelectGoods2CardFragment$14 implements Layer.DataBinder {
    final PreSelectGoods2CardFragment fragment;

    PreSelectGoods2CardFragment$14(final PreSelectGoods2CardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bindData(final Layer layer) {
        ((TextView) layer.getView(R.id.tv_cancel)).setOnClickListener(new PreSelectGoods2CardFragment$14$1(this, layer));
        ((TextView) layer.getView(R.id.tv_1)).setText("关注");
        final LinearLayout linearLayout = layer.getView(R.id.ll_1);
        // An empty screenAttionList hides the whole section and attaches no adapter, so its tap
        // listener can never run.
        if (this.fragment.screenAttionList.size() > 0) {
            linearLayout.setVisibility(View.VISIBLE);
            final RecyclerView recyclerView = layer.getView(R.id.rv_1);
            // Seeding the adapter with mTempAttionId marks the tentative pick from an earlier
            // opening when the layer opens again.
            final ScreenAdapter attionAdapter = new ScreenAdapter(this.fragment.screenAttionList, this.fragment.mTempAttionId);
            RecyclerViewHelper.initRecyclerViewG(this.fragment.mActivity, recyclerView, attionAdapter, 2);
            attionAdapter.setOnItemChildClickListener(new PreSelectGoods2CardFragment$14$2(this, attionAdapter));
        } else {
            linearLayout.setVisibility(View.GONE);
        }
        ((TextView) layer.getView(R.id.tv_2)).setText("云店");
        final LinearLayout linearLayout2 = layer.getView(R.id.ll_2);
        // The same rule applies to 云店: with no entries the section is hidden and no adapter is
        // bound.
        if (this.fragment.screenYunshopList.size() > 0) {
            linearLayout2.setVisibility(View.VISIBLE);
            final RecyclerView recyclerView2 = layer.getView(R.id.rv_2);
            final ScreenAdapter yunshopAdapter = new ScreenAdapter(this.fragment.screenYunshopList, this.fragment.mTempYunshopId);
            RecyclerViewHelper.initRecyclerViewG(this.fragment.mActivity, recyclerView2, yunshopAdapter, 2);
            yunshopAdapter.setOnItemChildClickListener(new PreSelectGoods2CardFragment$14$3(this, yunshopAdapter));
        } else {
            linearLayout2.setVisibility(View.GONE);
        }
        ((TextView) layer.getView(R.id.tv_3)).setText("品牌");
        final LinearLayout linearLayout3 = layer.getView(R.id.ll_3);
        // The brand section follows the same rule, seeded with mTempBrandId.
        if (this.fragment.screenBrandList.size() > 0) {
            linearLayout3.setVisibility(View.VISIBLE);
            final RecyclerView recyclerView3 = layer.getView(R.id.rv_3);
            final ScreenAdapter brandAdapter = new ScreenAdapter(this.fragment.screenBrandList, this.fragment.mTempBrandId);
            RecyclerViewHelper.initRecyclerViewG(this.fragment.mActivity, recyclerView3, brandAdapter, 2);
            brandAdapter.setOnItemChildClickListener(new PreSelectGoods2CardFragment$14$4(this, brandAdapter));
        } else {
            linearLayout3.setVisibility(View.GONE);
        }
        ((TextView) layer.getView(R.id.tv_4)).setText("标签");
        final LinearLayout linearLayout4 = layer.getView(R.id.ll_4);
        // The tag section needs two conditions: a non-empty screenTagList and
        // containsMyRights("65") returning true. If either fails, the section is hidden. For
        // example, with three tags but no such right, nothing is shown.
        if (this.fragment.screenTagList.size() <= 0 || !CommonUtils.containsMyRights("65")) {
            linearLayout4.setVisibility(View.GONE);
        } else {
            linearLayout4.setVisibility(View.VISIBLE);
            final RecyclerView recyclerView4 = layer.getView(R.id.rv_4);
            final ScreenAdapter tagAdapter = new ScreenAdapter(this.fragment.screenTagList, this.fragment.mTempTagId);
            RecyclerViewHelper.initRecyclerViewG(this.fragment.mActivity, recyclerView4, tagAdapter, 2);
            tagAdapter.setOnItemChildClickListener(new PreSelectGoods2CardFragment$14$5(this, tagAdapter));
        }
        ((TextView) layer.getView(R.id.tv_commit)).setOnClickListener(new PreSelectGoods2CardFragment$14$6(this, layer));
        ((TextView) layer.getView(R.id.tv_reset)).setOnClickListener(new PreSelectGoods2CardFragment$14$7(this, layer));
    }
}
