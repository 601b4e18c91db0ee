/*
 * Lists shipping methods from the shared order checkout data, marks the one whose id matches the
 * "id" extra, and returns the tapped method to the caller. onCreate reads the preselected id,
 * initView wires the adapter, and initData fills myBeans. initData also tells the adapter the
 * index of the last item whose type is 1. Tapping a row finishes the screen with result code 700
 * and the method's id and title, while a click on the title view only closes it.
 */
package com.landanex.aimi.module.sale.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.order.OrderCheckoutResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.OrderSelectSendTypeAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.BeanUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.OrderData;

import java.util.ArrayList;
import java.util.List;

public class OrderSelectSendTypeActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel>
        implements SaleContract.View {
    @BindView(R.id.returnTv)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    public OrderSelectSendTypeAdapter mAdapter;
    private List<OrderCheckoutResEntity.DataBean.ShippLsBean> myBeans = new ArrayList<>();
    private Context mContext;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    private String mSendTypeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pub_activity_list);
        // The views are bound against the layout set just above, so setContentView must come
        // first.
        ButterKnife.bind(this);
        mContext = this;
        // May be null when no id is passed; then no item is marked checked, because equals with a
        // null argument returns false.
        mSendTypeId = getIntent().getStringExtra("id");
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new OrderSelectSendTypeAdapter(myBeans);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        // The listener reads myBeans at the tapped position, so it relies on the adapter showing
        // the same list in the same order.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("send_type_id", myBeans.get(position).getId());
            intent.putExtra("send_name", myBeans.get(position).getTitle());
            // Code 700 identifies this screen's result; callers read "send_type_id" and
            // "send_name".
            setResult(700, intent);
            OrderSelectSendTypeActivity.this.finish();
        });
        tvTitle.setText("选择发货方式");
        // The commit view from the shared list layout is hidden because a choice is made by
        // tapping a row.
        mTvCommit.setVisibility(View.GONE);
    }

    @Override
    public void loadData(Object object) {

    }

    @Override
    public void loadNoData(Object object) {

    }

    public void back(View view) {
        finish();
    }

    @OnClick({R.id.returnTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Clearing before refilling keeps repeated calls from duplicating rows.
        myBeans.clear();
        if (OrderData.myCheckOutData != null && OrderData.myCheckOutData.getShipp_ls() != null && OrderData.myCheckOutData.getShipp_ls().size() > 0) {
            OrderCheckoutResEntity.DataBean.ShippLsBean item;
            for (OrderCheckoutResEntity.DataBean.ShippLsBean bean : OrderData.myCheckOutData.getShipp_ls()) {
                // Each list entry is the result of BeanUtil.objectConvert, and the checked flag is
                // set on that result.
                item = BeanUtil.objectConvert(bean, OrderCheckoutResEntity.DataBean.ShippLsBean.class);
                // An item is checked only when its id equals the passed id; every other item is
                // explicitly unchecked, overriding whatever flag the converted bean carried.
                if (item.getId().equals(mSendTypeId)) {
                    item.setChecked(true);
                } else {
                    item.setChecked(false);
                }
                myBeans.add(item);
            }
        }
        mAdapter.setNewData(myBeans);
        // 获取最后一个官方的位置
        int lastOfficialIndex = -1;
        for (int i = 0; i < myBeans.size(); i++) {
            if (Global.str2IntSubZeroAndDot(myBeans.get(i).getType()) == 1) {
                lastOfficialIndex = i;
            }
        }
        // The index is set after setNewData, so it matches the list the adapter now shows.
        mAdapter.setLastOfficialIndex(lastOfficialIndex);

    }
}
