/*
 * Lists the payment accounts from the shared purchase checkout data and returns the one tapped.
 * initData rebuilds myBeans with the system accounts from getPay_ls_sys first, followed by the
 * accounts from getPay_ls converted through BeanUtil.objectConvert, and hands the list to the
 * adapter. A tap on an item's root view returns its pay type, id and title with result 200 and
 * pops the fragment.
 */
package com.landanex.aimi.module.warehouse.fragment.purchase;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.PayLsEntity;
import com.landanex.aimi.business.bean.response.order.SysPayLsEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchasePayLsBean;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.module.sale.order.adapter.PubToolAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.BeanUtil;
import com.landanex.aimi.shared.util.OrderData;

import java.util.ArrayList;
import java.util.List;

public class PurchaseOrderSelectPayWayFragment extends BaseBackFrameFragment<StockPresenter, StockModel>
        implements StockContract.View {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.returnTv)
    ImageView mReturnTv;

    public PubToolAdapter mAdapter;
    /**
     * Backing list shared with the adapter; positions passed to the click listener index into it.
     */
    private List<PayLsEntity> myBeans = new ArrayList<>();
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    public PurchaseOrderSelectPayWayFragment() {
    }

    public static PurchaseOrderSelectPayWayFragment newInstance() {
        Bundle bundle = new Bundle();
        PurchaseOrderSelectPayWayFragment fragment = new PurchaseOrderSelectPayWayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.pub_fragment_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mReturnTv);

        mAdapter = new PubToolAdapter(R.layout.pub_item_list, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, false, mAdapter);

        tvTitle.setText("选择付款帐户");
    }

    @Override
    public void initData() {
        // The list is cleared first so that repeated initData calls do not duplicate entries.
        myBeans.clear();
        // Each source list is read only when the checkout data exists and the list is non-empty;
        // if both are missing, the adapter gets an empty list.
        if (OrderData.mPurchaseCheckOutData != null && OrderData.mPurchaseCheckOutData.getPay_ls_sys() != null
                && OrderData.mPurchaseCheckOutData.getPay_ls_sys().size() > 0) {

            for (SysPayLsEntity sysPayLsEntity : OrderData.mPurchaseCheckOutData.getPay_ls_sys()) {
                PayLsEntity logisticsEntity = new PayLsEntity();
                // The numeric payid becomes a String through concatenation, because the result
                // bundle passes the id as a String.
                logisticsEntity.setId("" + sysPayLsEntity.getPayid());
                logisticsEntity.setTitle(sysPayLsEntity.getTitle());
                logisticsEntity.setPaytype(sysPayLsEntity.getPaytype());
                myBeans.add(logisticsEntity);
            }
        }

        // Purchase accounts are appended after the system accounts, so system entries always come
        // first in the list.
        if (OrderData.mPurchaseCheckOutData != null && OrderData.mPurchaseCheckOutData.getPay_ls() != null
                && OrderData.mPurchaseCheckOutData.getPay_ls().size() > 0) {
            for (PurchasePayLsBean purchasePayLsBean : OrderData.mPurchaseCheckOutData.getPay_ls()) {
                PayLsEntity logisticsEntity = BeanUtil.objectConvert(purchasePayLsBean, PayLsEntity.class);
                myBeans.add(logisticsEntity);
            }
        }
        // Passes the same myBeans instance the adapter was built with.
        mAdapter.setNewData(myBeans);
    }

    @Override
    public void initListener() {
        // Only child clicks on R.id.root are handled; any other child id falls through without a
        // result.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.root:
                    Bundle bundle = new Bundle();
                    // The caller reads the result keys "paytype", "id" and "name".
                    bundle.putString("paytype", myBeans.get(position).getPaytype());
                    bundle.putString("id", myBeans.get(position).getId());
                    bundle.putString("name", myBeans.get(position).getTitle());
                    setFragmentResult(200, bundle);
                    pop();
                    break;
            }
        });
    }


    @Override
    public void onRequestEnd() {
        super.onRequestEnd();

    }
    @Override
    public void loadData(Object entity) {

    }
    @Override
    public void loadNoData(Object emptyDataBean) {

    }
}
