/*
 * Shows the child documents of a merged storehouse order in a vertical list. The order id, status
 * and type arrive through the arguments that newInstance sets, and onBindView reads them and
 * builds the adapter. initData then posts a request that carries the status and id. The
 * presenter's reply comes back in loadData, which gives a non-empty data list to the adapter and
 * otherwise falls back to loadNoData to show the empty view.
 */
package com.landanex.aimi.module.storehouse.fragment.bills;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.storehouse.StoreHouseOrderActReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.storehouse.StoreHouseOrderSonRes;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.storehouse.adapter.bills.StoreHouseMergeOrderSonAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

import java.util.ArrayList;
import java.util.List;

public class StoreHouseMergeOrderSonFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.order_son_rv)
    RecyclerView mOrderSonRv;
    @BindView(R.id.order_son_print_btn)
    TextView mOrderSonPrintBtn;

    private String mOrderId;
    private String mOrderStatus;
    private String mOrderType;

    /**
     * Starts as an empty list so it is not null before a reply arrives; loadData replaces the
     * whole list with the response list rather than adding to it.
     */
    private List<StoreHouseOrderSonRes.DataBean> mDataBean = new ArrayList<>();
    private StoreHouseMergeOrderSonAdapter mAdapter;

    /**
     * The values go into the Bundle under keys that onBindView reads back, so the key strings in
     * both places must stay identical.
     */
    public static StoreHouseMergeOrderSonFragment newInstance(String orderId, String orderStatus, String orderType) {
        StoreHouseMergeOrderSonFragment fragment = new StoreHouseMergeOrderSonFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("str_order_id",orderId);
        mBundle.putString("str_order_status",orderStatus);
        mBundle.putString("str_order_type",orderType);
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_storehouse_merge_order_son_detail_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("合并单据详情");
        //获取参数
        mOrderId = getArguments().getString("str_order_id");
        mOrderStatus = getArguments().getString("str_order_status");
        mOrderType = getArguments().getString("str_order_type");
        // The adapter starts with null data and gets its rows only when loadData receives a
        // non-empty response. It must exist before the request started in initData returns,
        // because loadData and loadNoData both call it.
        mAdapter = new StoreHouseMergeOrderSonAdapter(null,mOrderType);
        RecyclerViewHelper.initRecyclerViewV(mActivity,mOrderSonRv,mAdapter);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        getOrderSonData();
    }

    /**
     * 获取合并子单据数据
     */
    private void getOrderSonData() {
        StoreHouseOrderActReq storeHouseOrderActReq = new StoreHouseOrderActReq();
        storeHouseOrderActReq.setSt(mOrderStatus);
        storeHouseOrderActReq.setOdid(mOrderId);
        // The last argument tags the request, and loadData only handles replies whose getType
        // equals this same constant.
        mPresenter.executePostBody(mActivity, UrlConstants.ckOrderSon(),storeHouseOrderActReq,MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @Override
    public void loadData(Object o) {
        if(o instanceof BaseEntity){
            BaseEntity baseEntity = (BaseEntity)o;
            if(baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE){
                StoreHouseOrderSonRes storeHouseOrderSonRes = mPresenter.toBean(StoreHouseOrderSonRes.class,baseEntity);
                // A null list and an empty list are both treated as no data.
                if(storeHouseOrderSonRes.getData() != null && storeHouseOrderSonRes.getData().size() > 0){
                    mDataBean = storeHouseOrderSonRes.getData();
                    mAdapter.setNewData(mDataBean);
                }else{
                    loadNoData(o);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        // mEmptyView is inherited from the base fragment; the notify call refreshes the list so
        // the empty view appears in place of rows.
        mAdapter.setEmptyView(mEmptyView);
        mAdapter.notifyDataSetChanged();
    }
}
