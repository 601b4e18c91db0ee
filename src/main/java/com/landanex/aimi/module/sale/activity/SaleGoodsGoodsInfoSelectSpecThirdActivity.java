/*
 * Shows the third-level specs under a second-level spec and records the picks in the static list
 * GoodsData.goodsMultSpec_temp_3. The extras "fid" and "title" name the second-level parent, and
 * "fidTitle" names its own parent, so long names carry all three titles. loadData ticks rows saved
 * in the draft's level-3 selection or already in the shared list, and the checkbox listener adds
 * or removes entries. No result is set on finishing; the second-level screen reads
 * goodsMultSpec_temp_3 in its onActivityResult and matches each entry's fid against the row it
 * opened.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.SpecEntity;
import com.landanex.aimi.business.bean.response.SettingSpecsEntity;
import com.landanex.aimi.business.bean.response.sale.SaleAddGoodsInfoResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsSpecSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GoodsData;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class SaleGoodsGoodsInfoSelectSpecThirdActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    private Context mContext;
    @BindView(R.id.rv)
    RecyclerView mRv;
    public SaleGoodsSpecSelectAdapter mAdapter;
    private List<SettingSpecsEntity.DataBean> myBeans = new ArrayList<>();
    private String fid;
    private String fidTitle;
    /**
     * Title of the first-level parent, used as the first part of each long name.
     */
    private String fidfidTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_goods_info_select_spec_sec);
        mContext = SaleGoodsGoodsInfoSelectSpecThirdActivity.this;
    }

    @Override
    public void initView() {
        super.initView();

        // Draft selection forwarded by the second level; null when none was passed.
        mSpecLsBean = (SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.SpecLsBean) getIntent().getSerializableExtra("bean");

        mAdapter = new SaleGoodsSpecSelectAdapter(R.layout.item_sale_goods_spec_select, myBeans,0);

        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Rows here have no deeper level, so tapping one does nothing.
                    case R.id.root:

                        break;
                }
            }
        });

        mAdapter.setCheckChildListener(new SaleGoodsSpecSelectAdapter.CheckChildListener() {
            @Override
            public void checkChild(int position, boolean isCheck) {
                String id = myBeans.get(position).getId();
                // Drops any stored entry for this row before the branch below, so ticking leaves
                // exactly one entry and unticking leaves none.
                for (int i = 0; i < GoodsData.goodsMultSpec_temp_3.size(); i++) {
                    if (id.equals(GoodsData.goodsMultSpec_temp_3.get(i).getId())) {
                        GoodsData.goodsMultSpec_temp_3.remove(i);
                        KLog.i("3 移除= " + id);
                    }
                }

                // getCheck() still holds the pre-click state. Example: fidfidTitle "Color",
                // fidTitle "Red" and row title "Dark" give the long name "Color Red Dark".
                if (myBeans.get(position).getCheck() == 0) {
                    SpecEntity lastEntity = new SpecEntity();
                    lastEntity.setId(id);
                    // The row's fid is what the second-level screen compares with the id of the
                    // row it opened, to decide that row has children.
                    lastEntity.setFid(myBeans.get(position).getFid());
                    lastEntity.setName(myBeans.get(position).getTitle());
                    lastEntity.setLongName(fidfidTitle + " " + fidTitle + " " + myBeans.get(position).getTitle());
                    GoodsData.goodsMultSpec_temp_3.add(lastEntity);
                    myBeans.get(position).setCheck(1);

                } else {
                    myBeans.get(position).setCheck(0);
                }
                KLog.i("勾选goodsMultSpec_temp_3= " + new Gson().toJson(GoodsData.goodsMultSpec_temp_3));
            }
        });
    }


    @Override
    public void initData() {
        super.initData();
        // Reads the second-level parent's id and title plus the first-level title, shows the
        // title, then requests the children; they arrive in loadData.
        fid = getIntent().getStringExtra("fid");
        fidTitle = getIntent().getStringExtra("title");
        fidfidTitle = getIntent().getStringExtra("fidTitle");
        tv_title.setText(fidTitle);
        mPresenter.getSpecf_ls2(fid);
    }

    public void back() {
        finish();
    }

    /**
     * Linear search by id, so the draft pass does not add a second entry for a row that is already
     * stored.
     */
    private boolean isInTemp3(String id) {
        for (SpecEntity entity : GoodsData.goodsMultSpec_temp_3) {
            if (id.equals(entity.getId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof SettingSpecsEntity) {
            SettingSpecsEntity entity = (SettingSpecsEntity) data;
            if (CommonUtils.isNotEmptyObj(entity.getData())) {
                myBeans.clear();
                // The server's list replaces myBeans and is given to the adapter below, keeping
                // listener positions aligned with myBeans.
                myBeans = entity.getData();

                // Rows saved in the draft's level-3 selection are ticked and also appended to the
                // shared list when not already in it.
                if (mSpecLsBean != null) {
                    if (mSpecLsBean.getLevel3() != null) {
                        for (int i = 0; i < myBeans.size(); i++) {
                            for (SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.SpecLsBean.Level3Bean itemBean3 : mSpecLsBean.getLevel3()) {
                                if (myBeans.get(i).getId().equals(itemBean3.getId())) {
                                    SpecEntity lastEntity = new SpecEntity();
                                    lastEntity.setId(myBeans.get(i).getId());
                                    lastEntity.setFid(myBeans.get(i).getFid());
                                    lastEntity.setName(myBeans.get(i).getTitle());
                                    lastEntity.setLongName(fidfidTitle + " " + fidTitle + " " + myBeans.get(i).getTitle());
                                    myBeans.get(i).setCheck(1);
                                    if (!isInTemp3(lastEntity.getId())) {
                                        GoodsData.goodsMultSpec_temp_3.add(lastEntity);
                                    }
                                }
                            }
                        }
                    }
                }


                // Ticks rows picked earlier, since goodsMultSpec_temp_3 is static and outlives
                // this screen; nothing here unticks a row.
                if (GoodsData.goodsMultSpec_temp_3 != null && GoodsData.goodsMultSpec_temp_3.size() > 0) {
                    KLog.i("GoodsData.goodsMultSpec_temp_3 > 0  !=null");
                    for (int i = 0; i < myBeans.size(); i++) {
                        for (SpecEntity bean3 : GoodsData.goodsMultSpec_temp_3) {
                            if (myBeans.get(i).getId().equals(bean3.getId())) {
                                myBeans.get(i).setCheck(1);
                            }
                        }
                    }
                }
                mAdapter.setNewData(myBeans);
                KLog.i("进来goodsMultSpec_temp_3== " + new Gson().toJson(GoodsData.goodsMultSpec_temp_3));
            }
        }
    }

    /**
     * Does nothing, so the list keeps whatever it showed before.
     */
    @Override
    public void loadNoData(Object data) {

    }


    /**
     * Finishing needs no result because picks are already in goodsMultSpec_temp_3.
     */
    @OnClick(R.id.returnTv)
    public void onViewClicked(View view) {
        final int id = view.getId();
        switch (id) {
            case R.id.returnTv:
                finish();
                break;
        }
    }

    /**
     * Draft's saved spec selection, whose level-3 entries pre-tick rows in loadData.
     */
    private SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.SpecLsBean mSpecLsBean;

    @BindView(R.id.tv_title)
    TextView tv_title;
}
