/*
 * Loads the whole goods classification tree, shows it as an expandable list with every level
 * opened, and posts the tapped category as a banner target. loadData turns the tag-3000 response
 * into OneClassifyItem nodes with TwoClassifyItem and ThreeClassifyItem children through
 * generateData. It refills mList, which the adapter was built over, and then expands everything.
 * The child-click handler reads the row from mList by position and hands its id and title to
 * selectClassify, which posts them on the presenter's RxManager.
 */
package com.landanex.aimi.module.setting.store.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.CloudShopAddBannerEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyResEntity;
import com.landanex.aimi.business.bean.response.commonEntity.classify.OneClassifyItem;
import com.landanex.aimi.business.bean.response.commonEntity.classify.OneClassifyResEntity;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ThreeClassifyItem;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ThreeClassifyResEntity;
import com.landanex.aimi.business.bean.response.commonEntity.classify.TwoClassifyItem;
import com.landanex.aimi.business.bean.response.commonEntity.classify.TwoClassifyResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonExpandClassifyAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

//云店-选择商品分类到banner广告位
public class CloudShopSelectGoodsClassifyToBannerFragment extends BaseFrameFragment2<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * No arguments are needed, because the request is not tied to a shop id.
     */
    public static CloudShopSelectGoodsClassifyToBannerFragment newInstance() {

        Bundle bundle = new Bundle();

        CloudShopSelectGoodsClassifyToBannerFragment fragment = new CloudShopSelectGoodsClassifyToBannerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Passed to the adapter while still null, since nothing here assigns it.
     */
    private String mCheckId;
    private CommonExpandClassifyAdapter mAdapter;
    /**
     * The same list is given to the adapter in initAdapter and again in setNewData. The click
     * handler indexes it by adapter position, so it must match the rows on screen.
     */
    private ArrayList<MultiItemEntity> mList = new ArrayList<>();

    @Override
    public Object setLayout() {
        return R.layout.fragment_cloud_shop_select_goods_classify_to_banner_url;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {

        bindView(view);
    }

    @Override
    public void initData() {
        initAdapter();
    }

    @Override
    public void requestData() {
        super.requestData();
        getClassify();
    }
    //获取商品分类
    private void getClassify() {
        // The URL alone is sent with no body. Tag 3000 is what loadData checks for.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_all_classify(), 3000);
    }

    private void initAdapter() {
        // Built before any data arrives, over the still-empty mList.
        mAdapter = new CommonExpandClassifyAdapter(mList, mCheckId);

        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mAdapter);
    }

    @Override
    public void initListener() {

        // Only child-view clicks select a category. A plain row tap is not handled here.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // 1/2/3 对应一级/二级/三级分类
                switch (mList.get(position).getItemType()) {
                    // Types 1, 2 and 3 are cast to their own item classes. Any other type falls
                    // through and posts nothing.
                    case 1:
                        OneClassifyItem oneClassifyItem = (OneClassifyItem) mList.get(position);
                        selectClassify(oneClassifyItem.id,oneClassifyItem.title);
                        break;
                    case 2:
                        TwoClassifyItem twoClassifyItem = (TwoClassifyItem) mList.get(position);
                        selectClassify(twoClassifyItem.id,twoClassifyItem.title);
                        break;
                    case 3:
                        ThreeClassifyItem threeClassifyItem = (ThreeClassifyItem) mList.get(position);
                        selectClassify(threeClassifyItem.id,threeClassifyItem.title);
                        break;
                }
            }
        });
    }

    //选择商品分类
    private void selectClassify(String id,String title){

        CloudShopAddBannerEntity addBannerEntity = new CloudShopAddBannerEntity();
        addBannerEntity.setGd_id(id);
        addBannerEntity.setGd_name(title);
        // The entity is posted under "select_image_url" first, then an empty string under
        // "select_image_url_success".
        addBannerEntity.setGd_type("4");//选择商品分类传4
        mPresenter.mRxManager.post("select_image_url",addBannerEntity);
        mPresenter.mRxManager.post("select_image_url_success","");
    }



    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity be = (BaseEntity) data;
            if (be.getType() == 3000) {
                ClassifyResEntity classifyResEntity = (ClassifyResEntity) mPresenter.toBean(ClassifyResEntity.class, be);
                // mList is cleared before refilling so that a repeated response replaces the tree
                // instead of adding to it.
                mList.clear();
                List<OneClassifyResEntity> dataList = classifyResEntity.getData();
                mList.addAll(generateData(dataList));
                mAdapter.setNewData(mList);
                // expandAll runs after setNewData so the second- and third-level rows become
                // visible without any taps.
                mAdapter.expandAll();

            }
        }
    }



    //生成列表数据
    private ArrayList<MultiItemEntity> generateData(List<OneClassifyResEntity> dataList) {
        // Only top-level items go into res. Lower levels are attached as sub-items, so one top
        // entry with two children, one of which has three grandchildren, gives a list of size 1
        // holding all six nodes.
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (OneClassifyResEntity classifyResEntity : dataList) {
            // Null entries at each level are skipped, and a null son list leaves that node without
            // children.
            if (classifyResEntity == null) {
                continue;
            }
            OneClassifyItem oneClassifyItem = new OneClassifyItem(classifyResEntity.getTitle(),classifyResEntity.getId());
            oneClassifyItem.setNum_gd(classifyResEntity.getNum_gd());
            if (classifyResEntity.getSon() != null) {
                for (TwoClassifyResEntity twoClassifyResEntity : classifyResEntity.getSon()) {
                    if (twoClassifyResEntity == null) {
                        continue;
                    }
                    TwoClassifyItem twoClassifyItem = new TwoClassifyItem(twoClassifyResEntity.getTitle(),twoClassifyResEntity.getId());
                    twoClassifyItem.setNum_gd(twoClassifyResEntity.getNum_gd());
                    if(twoClassifyResEntity.getSon()!=null){
                        for (ThreeClassifyResEntity threeClassifyResEntity:twoClassifyResEntity.getSon()){
                            if (threeClassifyResEntity == null) {
                                continue;
                            }
                            ThreeClassifyItem threeClassifyItem = new ThreeClassifyItem(threeClassifyResEntity.getTitle(),threeClassifyResEntity.getId());
                            threeClassifyItem.setNum_gd(threeClassifyResEntity.getNum_gd());
                            twoClassifyItem.addSubItem(threeClassifyItem);
                        }
                    }

                    // A second-level item is attached only after all of its third-level children
                    // have been added.
                    oneClassifyItem.addSubItem(twoClassifyItem);
                }

            }
            res.add(oneClassifyItem);
        }
        return res;
    }

    /**
     * A no-data response changes nothing, and the previous tree stays on screen.
     */
    @Override
    public void loadNoData(Object data) {

    }



    /**
     * The reload click does nothing in this fragment.
     */
    @Override
    public void onLoadAgainClick() {

    }
}
