/*
 * Shows the current user's shops in a list and returns the tapped one to the caller. The user id
 * arrives as the "uid" extra. initData sends it with the "/company/shop_ls" request tagged 11, and
 * loadData copies the reply into mShopLs, the list the adapter shows. A tap on an item's root view
 * puts that shop's name and id into the result with code 102 and closes the screen.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.sale.SaleShopEntity;
import com.landanex.aimi.business.bean.response.sale.SaleShopLsEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.SaleStoreListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description :高级结算选择门店
 */
public class SaleSettleSelectShopActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    @BindView(R.id.rv)
    RecyclerView mRv;

    public SaleStoreListAdapter adapter;
    /**
     * Backing list shared with the adapter. Item-click positions index straight into it, so it
     * must stay in step with what the adapter displays.
     */
    private List<SaleShopLsEntity> mShopLs = new ArrayList<>();
    private String mUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_store_list);
        ButterKnife.bind(this);

        // Read before initAdapter and before initData builds its request; without the extra,
        // mUserId stays null and is sent as such.
        mUserId = getIntent().getStringExtra("uid");
        initAdapter();
    }

    private void initAdapter() {
        adapter = new SaleStoreListAdapter(R.layout.item_sale_store_list, mShopLs, 5);
        RecyclerViewHelper.initRecyclerViewV(this, mRv, false, adapter);
        //添加Divider
        SpaceItemDecoration divider = new SpaceItemDecoration(CommonUtils.dip2px(this, 1));
        // Adds a 1 dp gap between rows, converted to pixels for this device.
        mRv.addItemDecoration(divider);
    }

    @Override
    public void initData() {
        super.initData();
        //查询门店列表
        Map<String, Object> map = new HashMap<>();
        map.put("ismy", "1");
        map.put("uid", mUserId);
        // The trailing 11 tags the request; loadData handles only responses whose type is 11.
        mPresenter.execMap(SaleSettleSelectShopActivity.this, "/company/shop_ls", map, 11);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Relies on initAdapter having run in onCreate, since adapter is null until then.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SaleShopLsEntity data = mShopLs.get(position);
                int id = view.getId();
                // Only a tap on the child view with id root picks a shop; taps on other child
                // views are ignored.
                if (id == R.id.root) {
                    Intent mIntent = new Intent();
                    mIntent.putExtra("name", data.getName());
                    mIntent.putExtra("store_id", data.getId());
                    //设置返回数据
                    setResult(102, mIntent);
                    //关闭Activity
                    finish();
                }
            }
        });
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object model) {
        if (model instanceof BaseEntity) {
            BaseEntity base_entity = ((BaseEntity) (model));
            if (base_entity.getType() == 11) {
                LogUtil.i("/company/shop_ls", "---" + new Gson().toJson(base_entity));
                SaleShopEntity mShopEntity = mPresenter.toBean(SaleShopEntity.class, base_entity);
                List<SaleShopLsEntity> data = mShopEntity.getData();
                // A missing or empty list leaves the previous rows in place instead of clearing
                // them.
                if (data != null && data.size() > 0) {
                    mShopLs.clear();
                    mShopLs.addAll(data);
                    // Passes the same list object the adapter was built with, so the clear and
                    // addAll above are what actually change its contents.
                    adapter.setNewData(mShopLs);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object model) {
        // With no data, the content view is still shown rather than an empty state.
        stateView.showContent();
    }

    @OnClick({R.id.returnTv, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
        }
    }
}
