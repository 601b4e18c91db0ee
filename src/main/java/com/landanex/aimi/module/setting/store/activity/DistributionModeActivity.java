/*
 * Lets the user pick the delivery methods for one cloud store. initData reads the store id and
 * fetches /compset/yunshopset_info. loadData splits the returned shipp_ls entries by type into an
 * official list and a custom list, each shown in its own RecyclerView. Tapping an item flips its
 * ck flag in place. The commit button joins the ids of every entry with ck 1 into a comma list and
 * posts it to /compset/yunshopset_save, and a success reply closes the screen.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.CloudStoreSettingReqEntity;
import com.landanex.aimi.business.bean.response.CloudStoreSettingResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.cloud.CloudShippLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.common.NaviBarActivity;
import com.landanex.aimi.module.setting.store.adapter.DistributionOfficialWayAdapter;
import com.landanex.aimi.module.setting.store.adapter.ShippLsAdapter;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DistributionModeActivity extends NaviBarActivity<CommonPresenter, CommonModel> implements CommonContract.View{

    @BindView(R.id.shipp_ls_rv)
    RecyclerView mShippLsRv;
    @BindView(R.id.official_ls_rv)
    RecyclerView mOfficialLsRv;
    /**
     * Full server list. The commit reads the selection from here, and its entries are the same
     * objects that are placed in the two lists below.
     */
    private List<CloudShippLsEntity> mShippLsEntities = new ArrayList<>();
    private List<CloudShippLsEntity> mTheCustomList = new ArrayList<>();
    private List<CloudShippLsEntity> mTheOfficialList = new ArrayList<>();
    private ShippLsAdapter mAdapter;
    private DistributionOfficialWayAdapter mOfficialWayAdapter;
    private String mCloudShopId;

    public static void start(Context context, String cloudStoreId) {
        Intent intent = new Intent(context, DistributionModeActivity.class);
        intent.putExtra("cloud_store_id", cloudStoreId);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_cloud_store_activity_distribution_mode);
        ButterKnife.bind(this);
        setTitle("配送方式");
        // The custom adapter starts with null data and is given mTheCustomList on load; the
        // official adapter starts on its empty list.
        mAdapter = new ShippLsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(this,mShippLsRv,false, mAdapter);
        mOfficialWayAdapter = new DistributionOfficialWayAdapter(mTheOfficialList);
        RecyclerViewHelper.initRecyclerViewV(this,mOfficialLsRv,false, mOfficialWayAdapter);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void loadData(Object data) {
        if(data instanceof BaseEntity){
            BaseEntity dataEntity = (BaseEntity) data;
            if (dataEntity.getApi().equalsIgnoreCase("/compset/yunshopset_info")) {
                LogUtil.i("/compset/yunshopset_info", "---/compset/yunshopset_info" + new Gson().toJson(dataEntity));
                CloudStoreSettingResEntity resEntity = mPresenter.toBean(CloudStoreSettingResEntity.class, dataEntity);
                CloudStoreSettingResEntity.DataBean data2 = resEntity.getData();
                // The lists are cleared before the null checks, so a reply without data or
                // shopset_info leaves no entries from an earlier load for the commit to read.
                mShippLsEntities.clear();
                mTheOfficialList.clear();
                mTheCustomList.clear();
                if (data2 == null) {
                    return;
                }
                CloudStoreSettingResEntity.DataBean.ShopsetInfoBean shopsetInfo = data2.getShopset_info();
                if (shopsetInfo==null) {
                    return;
                }
                // A null or empty shipp_ls gives neither adapter new data.
                if(shopsetInfo.getShipp_ls()!=null && shopsetInfo.getShipp_ls().size()>0){
                    //按类型分为官方配送与自定义配送
                    mShippLsEntities.addAll(shopsetInfo.getShipp_ls());
                    for (CloudShippLsEntity entity : mShippLsEntities) {
                        // Types 1 and 3 go to the official list and every other type goes to the
                        // custom list. For example, entries of types 1, 2 and 3 put the first and
                        // third in official.
                        if (entity.getType() ==1 || entity.getType() ==3) {
                            mTheOfficialList.add(entity);
                        }else {
                            mTheCustomList.add(entity);
                        }
                    }
                    mAdapter.setNewData(mTheCustomList);
                    mOfficialWayAdapter.setNewData(mTheOfficialList);
                }
            }else if (dataEntity.getApi().equalsIgnoreCase("/compset/yunshopset_save")) {
                // The save reply closes the screen with no re-fetch.
                ToastUtil.success("设置成功");
                finish();
            }
        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    @Override
    public void initListener() {
        super.initListener();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CloudShippLsEntity item = (CloudShippLsEntity) adapter.getData().get(position);
            // A ck of 1 becomes 2, and any other value becomes 1.
            if (item.getCk() == 1) {
                item.setCk(2);
            } else {
                item.setCk(1);
            }
            // Only the tapped row is redrawn.
            mAdapter.notifyItemChanged(position);
        });
        mOfficialWayAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Same toggle rule for the official list. Because these entries are shared with
            // mShippLsEntities, the flag set here is the one the commit reads.
            CloudShippLsEntity item = (CloudShippLsEntity) adapter.getData().get(position);
            if (item.getCk() == 1) {
                item.setCk(2);
            } else {
                item.setCk(1);
            }
            mOfficialWayAdapter.notifyItemChanged(position);
        });
    }

    private void getCloudShopInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", mCloudShopId);
        mPresenter.execPost(this, "/compset/yunshopset_info", params);
    }

    @Override
    public void initData() {
        super.initData();
        // This screen's start() stores the id under "cloud_store_id", not under "id".
        mCloudShopId = getIntent().getStringExtra("cloud_store_id");
        getCloudShopInfo();
    }

    @OnClick(R.id.commit_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_btn:
                StringBuffer buffer = new StringBuffer();
                // Ids follow server order, with both types mixed. For example, for entries 4, 9
                // and 12 where 4 and 12 have ck 1, the loop builds "4,12," and the commit sends
                // "4,12".
                for (int i = 0; i < mShippLsEntities.size(); i++) {
                    if (mShippLsEntities.get(i).getCk() == 1) {
                        buffer.append(mShippLsEntities.get(i).getId());
                        buffer.append(",");
                    }
                }
                //去掉末尾的逗号，未选中任何项时为空串
                String s = buffer.length() > 0 ? buffer.substring(0, buffer.length() - 1) : "";
                commitData(s);
                break;
        }
    }

    private void commitData(String shipp) {
        // Body carries only id and shipp.
        CloudStoreSettingReqEntity reqEntity = new CloudStoreSettingReqEntity();
        reqEntity.setId(mCloudShopId);
        reqEntity.setShipp(shipp);
        Gson gson = new Gson();
        LogUtil.i("/compset/yunshopset_save", "/compset/yunshopset_save="+gson.toJson(reqEntity));
        mPresenter.execPostBody(this,"/compset/yunshopset_save", gson.toJson(reqEntity));
    }
}
