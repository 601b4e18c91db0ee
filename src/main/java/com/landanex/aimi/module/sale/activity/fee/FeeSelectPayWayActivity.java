/*
 * Shows payment accounts and returns the chosen one to the caller with result code 200 and the
 * extras id, name and paytype. Rows are not fetched here. They are copied from static checkout
 * data in OrderData: from the purchase checkout when a "come_from" extra is present, otherwise
 * from the sales checkout or, failing that, the pay checkout. Each source bean is converted to
 * PayLsEntity with BeanUtil, so one adapter can show all three kinds. The return text serves as
 * both the title and the back control.
 */
package com.landanex.aimi.module.sale.activity.fee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.PayLsEntity;
import com.landanex.aimi.business.bean.response.order.OrderCheckoutResEntity;
import com.landanex.aimi.business.bean.response.order.OrderPayCheckOutResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchasePayLsBean;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.order.adapter.PubToolAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.BeanUtil;
import com.landanex.aimi.shared.util.OrderData;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 收款帐户 的选择
 */
public class FeeSelectPayWayActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    @BindView(R.id.rv)
    RecyclerView mRv;

    public PubToolAdapter mAdapter;
    /**
     * This list is handed to the adapter, and item clicks index into it by position, so its rows
     * and their order must match what the adapter shows.
     */
    private List<PayLsEntity> myBeans = new ArrayList<>();
    private Context mContext;
    private String mComeFrom;

    @BindView(R.id.returnTv)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pub_activity_list);
        mContext = this;
        // Any non-empty value selects the purchase source, and the value is not otherwise
        // inspected.
        mComeFrom = getIntent().getStringExtra("come_from");
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new PubToolAdapter<>(R.layout.pub_item_list, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // Only a click on the row's root view returns a result, and clicks on other child
                // ids fall through.
                case R.id.root:
                    Intent intent = new Intent();
                    intent.putExtra("id", myBeans.get(position).getId());
                    intent.putExtra("name", myBeans.get(position).getTitle());
                    intent.putExtra("paytype", myBeans.get(position).getPaytype());
                    // The caller must check for 200 here rather than the standard RESULT_OK.
                    setResult(200, intent);
                    finish();
                    break;
            }
        });

        tvTitle.setText("选择收款帐户");
    }

    @OnClick(R.id.returnTv)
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
        // Clearing first keeps rows from doubling if initData runs more than once.
        myBeans.clear();
        // TextUtils.isEmpty treats null like "", so a caller that omits the extra gets the sales
        // accounts.
        if (!TextUtils.isEmpty(mComeFrom)) {
            // 采购
            if (OrderData.mPurchaseCheckOutData != null && OrderData.mPurchaseCheckOutData.getPay_ls() != null && OrderData.mPurchaseCheckOutData.getPay_ls().size() > 0) {
                for (PurchasePayLsBean payLsBean : OrderData.mPurchaseCheckOutData.getPay_ls()) {
                    PayLsEntity entity = BeanUtil.objectConvert(payLsBean, PayLsEntity.class);
                    myBeans.add(entity);
                }
            }
        } else {
            // 销售
            if (OrderData.myCheckOutData != null && OrderData.myCheckOutData.getPay_ls() != null && OrderData.myCheckOutData.getPay_ls().size() > 0) {
                for (OrderCheckoutResEntity.DataBean.PayLsBean payLsBean : OrderData.myCheckOutData.getPay_ls()) {
                    PayLsEntity entity = BeanUtil.objectConvert(payLsBean, PayLsEntity.class);
                    myBeans.add(entity);
                }
            } else if (OrderData.myPayCheckOutData != null && OrderData.myPayCheckOutData.getPay_ls() != null && OrderData.myPayCheckOutData.getPay_ls().size() > 0) {
                for (OrderPayCheckOutResEntity.DataBean.PayLsBean payLsBean : OrderData.myPayCheckOutData.getPay_ls()) {
                    PayLsEntity entity = BeanUtil.objectConvert(payLsBean, PayLsEntity.class);
                    myBeans.add(entity);
                }
            }
        }

        // When no source has pay rows, the adapter is given an empty list.
        mAdapter.setNewData(myBeans);

    }

    @Override
    public void loadData(Object bean) {

    }

    @Override
    public void loadNoData(Object o) {

    }

}
