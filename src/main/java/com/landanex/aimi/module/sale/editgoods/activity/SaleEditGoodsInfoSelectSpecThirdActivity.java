/*
 * Shows the third and last level of the goods spec picker, reusing the second level's layout. It
 * loads the children of the spec id passed as fid and lets the user tick them. Ticks are kept in
 * the static list GoodsData.goodsMultSpec_temp_3. This screen restores ticks from that list when
 * data arrives and updates it on each tick change. After this screen finishes, the second level
 * reads the list and compares entry fids with the row it opened, so those fid values are what link
 * the two levels. Tapping a row here opens nothing further.
 */
package com.landanex.aimi.module.sale.editgoods.activity;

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
import com.landanex.aimi.business.bean.response.goods.GoodsEditResEntity;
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

/**
 * 编辑商品 规格选择 第三级
 */

public class SaleEditGoodsInfoSelectSpecThirdActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    @BindView(R.id.rv)
    RecyclerView mRv;
    public SaleGoodsSpecSelectAdapter mAdapter;
    private List<SettingSpecsEntity.DataBean> myBeans = new ArrayList<>();
    private Context mContext;
    private String fid;
    private String fidTitle;
    /**
     * Title of the second level's parent, from the "fidTitle" extra. It is the first part of every
     * long name built here.
     */
    private String fidfidTitle;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private GoodsEditResEntity.DataBean.GoodsInfoBean.SpecLsBean mSpecLsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_goods_info_select_spec_sec);
        mContext = this;

    }

    @Override
    public void initView() {
        super.initView();
        mSpecLsBean = (GoodsEditResEntity.DataBean.GoodsInfoBean.SpecLsBean) getIntent().getSerializableExtra("bean");

        mAdapter = new SaleGoodsSpecSelectAdapter(R.layout.item_sale_goods_spec_select, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);

        // 条目监听
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                    // A tap on the row does nothing at this level; only the checkbox changes
                    // state.
                    case R.id.root:

                        break;
                }
            }
        });

        // checkbox
        mAdapter.setCheckChildListener(new SaleGoodsSpecSelectAdapter.CheckChildListener() {
            @Override
            public void checkChild(int position, boolean isChecked) {
                // As on the second level, the new state comes from the row's check flag rather
                // than from isChecked.
                String id_3 = myBeans.get(position).getId();

                // 先移除
                for (int i = 0; i < GoodsData.goodsMultSpec_temp_3.size(); i++) {
                    if (id_3.equals(GoodsData.goodsMultSpec_temp_3.get(i).getId())) {
                        GoodsData.goodsMultSpec_temp_3.remove(i);

                        KLog.i("3 移除= " + id_3);
                    }
                }

                if (myBeans.get(position).getCheck() == 0) {// 当前选择
                    SpecEntity specEntity = new SpecEntity();
                    specEntity.setId(id_3);
                    // The second level compares this fid with the id of the row it opened to
                    // decide whether to tick that row.
                    specEntity.setFid(myBeans.get(position).getFid());
                    specEntity.setName(myBeans.get(position).getTitle());
                    // The long name has three parts; "Color", "Red" and "Dark" give "Color Red
                    // Dark".
                    specEntity.setLongName(fidfidTitle + " " + fidTitle + " " + myBeans.get(position).getTitle());
                    if (!GoodsData.goodsMultSpec_temp_3.contains(specEntity.getId()))
                        GoodsData.goodsMultSpec_temp_3.add(specEntity);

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
        // The second level supplies these extras: fid is the id of the row it opened, title is
        // that row's title and fidTitle is its own header.
        fid = getIntent().getStringExtra("fid");
        fidTitle = getIntent().getStringExtra("title");
        fidfidTitle = getIntent().getStringExtra("fidTitle");
        tv_title.setText(fidTitle);
        // The children arrive later through loadData.
        mPresenter.getSpecf_ls(fid, 0);
    }

    /**
     * 返回键
     *
     * @param view
     */
    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof SettingSpecsEntity) {
            SettingSpecsEntity mInfo = (SettingSpecsEntity) o;
            if (CommonUtils.isNotEmptyObj(mInfo.getData())) {
                myBeans.clear();
                myBeans = mInfo.getData();

                //手动勾选
                if (GoodsData.goodsMultSpec_temp_3 != null && GoodsData.goodsMultSpec_temp_3.size() > 0) {
                    KLog.i("GoodsData.goodsMultSpec_temp_3 > 0  !=null");

                    for (int i = 0; i < myBeans.size(); i++) {
                        for (SpecEntity entity : GoodsData.goodsMultSpec_temp_3) {
                            if (myBeans.get(i).getId().equals(entity.getId())) {
                                entity.setLongName(fidfidTitle + " " + fidTitle + " " + myBeans.get(i).getTitle());
                                myBeans.get(i).setCheck(1);
                            }
                        }
                    }
                }
                // Needed because myBeans now points to the fetched list, not the one the adapter
                // was built with.
                mAdapter.setNewData(myBeans);
                KLog.i("init 单个goodsMultSpec_temp_3== " + new Gson().toJson(GoodsData.goodsMultSpec_temp_3));
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    @OnClick(R.id.returnTv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                // Closing sends the second level into onActivityResult with request code 100,
                // where temp_3 is read.
                finish();
                break;
        }
    }


}
