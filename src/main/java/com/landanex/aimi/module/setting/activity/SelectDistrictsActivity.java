/*
 * Lets the user pick a province, then a city, then an area, opening one instance of this screen
 * per level with startActivityForResult and request code 101. Each level asks the presenter for
 * the children of fid and shows them in rv. Tapping a row at level 0 or 1 records its name and id
 * and opens the next level with that id as fid. At level 2 the tapped row gets the collected ids
 * and names and is posted through mRxManager. From level 1 on, rv_top shows a breadcrumb whose
 * tapped position is returned as a result and passed up the stack until that level is on top.
 */
package com.landanex.aimi.module.setting.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.commonEntity.DistrictsResEntity;
import com.landanex.aimi.business.contract.UtilContract;
import com.landanex.aimi.business.model.UtilModel;
import com.landanex.aimi.business.presenter.UtilPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.ActivityCollector;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

public class SelectDistrictsActivity extends BaseOptimizeFrameActivity<UtilPresenter, UtilModel> implements UtilContract.View {
    private CommonListView commonListView;
    private View emptyView;
    private Activity mActivity;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv_top)
    RecyclerView rv_top;

    private SelectDistrictsGcnAdapter adapter;
    private SelectDistrictsTopAdapter  manyStoreTopAdapter;
    private List<DistrictsResEntity.DataBean> list = new ArrayList<>();
    /**
     * 0、1、2级
     */
    private int                               type = 0;
    private String                            provinceName;
    private String                            cityName;
    private String                            provinceId;
    private String                            cityId;
    private String                            fid;//上级id
    private List<String>                      topList = new ArrayList<>();

    /**
     * Starts a level for a result, so the caller's onActivityResult sees breadcrumb jumps; type is
     * the level to show and fid the parent id whose children are listed.
     */
    public static void start(int type, String fid, String provinceName, String cityName, String provinceId, String cityId, Activity activity) {
        Intent intent = new Intent(activity, SelectDistrictsActivity.class);
        intent.putExtra("provinceName", provinceName);
        intent.putExtra("cityName", cityName);
        intent.putExtra("provinceId", provinceId);
        intent.putExtra("cityId", cityId);
        intent.putExtra("type", type);
        intent.putExtra("fid", fid);
        activity.startActivityForResult(intent, 101);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_districts_layout);
        // Each level registers here, which lets ActivityCollector.finishAll close the whole chain
        // once an area is picked.
        ActivityCollector.addActivity(this);
        this.mActivity = this;
    }

    @Override
    public void initView() {
        super.initView();
        type = getIntent().getIntExtra("type", 0);
        fid = getIntent().getStringExtra("fid");
        provinceName = getIntent().getStringExtra("provinceName");
        cityName = getIntent().getStringExtra("cityName");
        provinceId = getIntent().getStringExtra("provinceId");
        cityId = getIntent().getStringExtra("cityId");
        // Breadcrumb positions equal level numbers: level 1 shows the fixed first label and the
        // province, level 2 adds the city, and level 0 has no breadcrumb.
        if (type > 0) {
            topList.add("全国");
            topList.add(provinceName);
            if (type > 1) {
                topList.add(cityName);
            }
            manyStoreTopAdapter = new SelectDistrictsTopAdapter(R.layout.item_select_districts_top_adapter_layout, topList);
            RecyclerViewHelper.initRecyclerViewH(this, rv_top, manyStoreTopAdapter);
            manyStoreTopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Returns the tapped position as the target level; tapping position 0 at level
                    // 2 sends 0 to level 1, which forwards it and closes, leaving level 0 showing.
                    Intent intent = new Intent();
                    intent.putExtra("type", position);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
        // The adapter shares the list instance that loadData refills.
        adapter = new SelectDistrictsGcnAdapter(R.layout.item_select_districts_gcn_adapter_layout, list, type);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DistrictsResEntity.DataBean info = list.get(position);
                if (type == 0 && position == 0) {
                    return;//全国
                }
                if (type == 2) {
                    // Posts the tapped bean under the key DistrictsResEntity, then writes onto it
                    // the province and city from earlier levels and the row's own id and title as
                    // the area.
                    mPresenter.mRxManager.post("DistrictsResEntity", list.get(position));
                    list.get(position).setProvinceId(provinceId);
                    list.get(position).setCityId(cityId);
                    list.get(position).setAreaId(list.get(position).getId());
                    list.get(position).setAreaName(list.get(position).getTitle());
                    list.get(position).setCityName(CommonUtils.setEmptyStr(cityName));
                    list.get(position).setProvinceName(CommonUtils.setEmptyStr(provinceName));
                    ActivityCollector.finishAll();
                } else {
                    // This level's fields are updated before start so the next level gets them as
                    // extras; at level 1 the province values already came from the intent.
                    if (type == 0) {
                        provinceName = list.get(position).getTitle();
                        provinceId = list.get(position).getId();
                    } else if (type == 1) {
                        cityName = list.get(position).getTitle();
                        cityId = list.get(position).getId();
                    }
                    // The tapped row's id becomes the next level's fid, and mActivity is passed so
                    // this instance receives the result.
                    start(type + 1, list.get(position).getId(), CommonUtils.setEmptyStr(provinceName), CommonUtils.setEmptyStr(cityName), CommonUtils.setEmptyStr(provinceId), CommonUtils.setEmptyStr(cityId), mActivity);
                }
            }
        });
        commonListView = new CommonListView(this);
        adapter.setEnableLoadMore(false);
        RecyclerViewHelper.initRecyclerViewV(this, rv, adapter);
        getData();
    }

    public void back(View v) {
        finish();
    }

    @Override
    public void loadData(Object result) {

    }

    @Override
    public void loadData(Object data, int type) {
        // The list is emptied first, so a repeated response replaces the rows instead of adding to
        // them.
        if (data instanceof DistrictsResEntity) {
            list.clear();
            DistrictsResEntity districtsResEntity = (DistrictsResEntity) data;
            list.addAll(districtsResEntity.getData());
            adapter.setNewData(list);
            adapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void loadNoData(Object data) {
        adapter.loadMoreComplete();
        adapter.loadMoreEnd();
    }

    @Override
    public void onInternetError() {
    }

    @Override
    public void onRequestEnd() {
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        adapter.loadMoreEnd();
    }

    private void getData() {
        // Only fid narrows the request; the first two arguments are sent empty.
        mPresenter.districts_get("", "", fid);
    }

    @Override
    public void onRequestStart(String msg) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Keep closing levels until the one picked in the breadcrumb bar is reached
        if (requestCode == 101 && resultCode == RESULT_OK) {
            // A missing extra yields 99, which no level exceeds, so the level stays open; level 1
            // receiving 0 closes and forwards 0, while level 0 receiving 0 stays.
            int mtype = data.getIntExtra("type", 99);
            if (type > mtype) {
                Intent intent = new Intent();
                intent.putExtra("type", mtype);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @OnClick(R.id.returnTv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closes only this level without setResult, so the previous level gets RESULT_CANCELED
            // and stays open.
            case R.id.returnTv:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
