/*
 * Shows one customer's receivable orders as an expandable list whose groups all stay expanded. The
 * customer is chosen by the "id" intent extra. initData asks the presenter for the data. The
 * presenter answers through loadData, which puts the order list into the adapter, expands every
 * group and shows the initial-debt row when present, or through loadNoData, which shows an error
 * toast.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.custom.Custom_order_rece_lsResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.SaleCustomerReceivableOrderListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.ToolUtil;

import java.util.ArrayList;
import java.util.List;

public class SaleCustomerReceivableOrderListActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    private Context mContext;
    /**
     * Starts empty so the adapter can be built in initView before any response arrives; loadData
     * later points it at the response's order list.
     */
    private List<Custom_order_rece_lsResEntity.DataBean.OrderLsBean> myBeans = new ArrayList<>();
    private SaleCustomerReceivableOrderListAdapter mAdapter;
    @BindView(R.id.elv)
    ExpandableListView mElv;
    @BindView(R.id.rl_rece)
    RelativeLayout rl_rece;
    @BindView(R.id.tv_rece)
    TextView tv_rece;
    private String customerid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_customer_receivable_order_list);
        // initView passes this context to the adapter, so that call depends on this assignment
        // having run.
        this.mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new SaleCustomerReceivableOrderListAdapter(mContext, myBeans);
        mElv.setAdapter(mAdapter);
        // Runs while the list is still empty; loadData repeats it once groups are expanded.
        ToolUtil.setListViewHeightBasedOnChildren(mElv);
        mAdapter.setShowChildListener(new SaleCustomerReceivableOrderListAdapter.ShowChildListener() {
            @Override
            public void ShowChild(int groupPosition, int childPosition) {

            }
        });

        //拦截组点击，使各组保持展开
        mElv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                view.setClickable(true);
                // Returning true marks the click as handled, so the list's own expand/collapse
                // toggle never runs.
                return true;
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // getStringExtra yields null when the extra is absent, and the value is passed on
        // unchecked.
        customerid = getIntent().getStringExtra("id");
        mPresenter.custom_order_rece_ls_get(customerid, "see", 1001, 0, 100);
    }

    /**
     * 点击返回
     */
    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof Custom_order_rece_lsResEntity) {
            Custom_order_rece_lsResEntity result = (Custom_order_rece_lsResEntity) object;
            // A response whose order list fails this check leaves the previous rows and the
            // initial-debt row as they were.
            if (CommonUtils.isNotEmptyObj(result.getData().getOrder_ls())) {
                myBeans = result.getData().getOrder_ls();
                mElv.setGroupIndicator(null);
                mAdapter.setNewData(myBeans);
                // Runs after setNewData so the count reflects the new list; e.g. three orders
                // expand groups 0, 1 and 2.
                for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                    mElv.expandGroup(i);
                }
                ToolUtil.setListViewHeightBasedOnChildren(mElv);
                // The row is only ever made visible here; nothing in this class hides it again.
                if (result.getData().getRece() != null) {
                    rl_rece.setVisibility(View.VISIBLE);
                    tv_rece.setText("初期欠款：" + result.getData().getRece());
                }
            }
        }
    }

    @Override
    public void loadNoData(Object object) {
        if (object instanceof Custom_order_rece_lsResEntity) {
            Custom_order_rece_lsResEntity result = (Custom_order_rece_lsResEntity) object;
            // An empty msg falls back to the fixed no-more-data text; a null msg is not equal to
            // "" and takes the else branch.
            if (TextUtils.equals(result.getMsg(), "")) {
                ToastUtil.error("没有更多数据");
            } else {
                ToastUtil.error(result.getMsg());
            }
        }
    }

    @OnClick({R.id.returnTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
        }
    }
}
