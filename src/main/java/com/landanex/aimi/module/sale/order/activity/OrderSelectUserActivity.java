/*
 * Lists the users carried by the shared order checkout data and returns the tapped one to the
 * caller. initView builds the adapter and its child-click listener and sets the title. initData
 * then replaces myBeans with the checkout's user list and passes it to the adapter. A tap on an
 * item's root view finishes the screen with result code 200 plus the user's id and name; the
 * return view only closes the screen.
 */
package com.landanex.aimi.module.sale.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.order.OrderCheckoutResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.order.adapter.PubToolAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.OrderData;

import java.util.ArrayList;
import java.util.List;

public class OrderSelectUserActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel>
        implements SaleContract.View {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    public PubToolAdapter mAdapter;
    /**
     * initData replaces this reference, and the click listener reads the field when a row is
     * tapped, so it indexes the checkout's list rather than this initial empty one.
     */
    private List<OrderCheckoutResEntity.DataBean.UserLsBean> myBeans = new ArrayList<>();
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pub_activity_list);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new PubToolAdapter(R.layout.pub_item_list, myBeans,0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.root:
                        Intent intent = new Intent();
                        // Concatenating with an empty string sends the uid as a String extra under
                        // "id".
                        intent.putExtra("id", myBeans.get(position).getUid()+"");
                        intent.putExtra("name", myBeans.get(position).getUname());
                        // Code 200 signals a selection; closing through the return view leaves the
                        // default cancelled result.
                        setResult(200, intent);
                        OrderSelectUserActivity.this.finish();
                        break;
                    default:
                        break;
                }
            }
        });
        tvTitle.setText("选择经手人");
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
        // Precondition: OrderData.myCheckOutData must be set before this screen starts, because it
        // is read here without a null check.
        myBeans = OrderData.myCheckOutData.getUser_ls();
        // The adapter is given the checkout's list itself, the same reference myBeans now holds.
        mAdapter.setNewData(myBeans);
    }
}
