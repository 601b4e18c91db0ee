/*
 * Shows one warehouse's details. The id, quantity and amount arrive as arguments. The quantity and
 * amount are displayed exactly as passed in. Name, handler, address and remark come from a
 * getStoreInfo request sent in the lazy-init callback and tagged infoType, and loadData fills the
 * views from it. The request is sent again each time "refresh_stock_info" is posted.
 */
package com.landanex.aimi.module.report.fragment.purchase.second;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.EditWarehouseEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import rx.functions.Action1;

/**
 * 描述：仓库信息
 */

public class ReportStockInfoFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {


    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_stock_name)
    TextView tvStockName;
    @BindView(R.id.tv_stock_num)
    TextView tvStockNum;
    @BindView(R.id.tv_stock_money)
    TextView tvStockMoney;
    @BindView(R.id.tv_handler)
    TextView tvHandler;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    /**
     * Read from the arguments in onBindView; storeid goes into the info URL, while qty and amount
     * are only shown as text.
     */
    private String storeid = "";
    private String qty = "";
    private String amount = "";


    /**
     * Response tag for the info request; loadData handles only responses carrying this type.
     */
    private int infoType = 10;

    public static ReportStockInfoFragment newInstance(String id, String qty, String amount) {
        Bundle bundle = new Bundle();
        ReportStockInfoFragment fragment = new ReportStockInfoFragment();
        bundle.putString("stock_id", id);
        bundle.putString("stock_qty", qty);
        bundle.putString("stock_amount", amount);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Views are filled only when the parsed entity has data; otherwise they keep whatever text
     * they already had.
     */
    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            if (baseEntity.getType() == infoType) {
                EditWarehouseEntity citys_resEntity = (EditWarehouseEntity) mPresenter.toBean(EditWarehouseEntity.class, baseEntity);
                if (CommonUtils.isNotEmptyObj(citys_resEntity.getData())) {
                    tvStockName.setText(CommonUtils.setEmptyStr(citys_resEntity.getData().getName()));
                    // Quantity and amount come from the caller's arguments, not from the response.
                    tvStockNum.setText(qty);
                    tvStockMoney.setText(amount);
                    tvHandler.setText(CommonUtils.setEmptyStr(citys_resEntity.getData().getUid_mname()));
                    tvAddress.setText(CommonUtils.setEmptyStr(citys_resEntity.getData().getAddress()));
                    tvRemark.setText(CommonUtils.setEmptyStr(citys_resEntity.getData().getTxt()));

                }

            }
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_stock_info;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(tvReturn);
        storeid = getArguments().getString("stock_id");
        qty = getArguments().getString("stock_qty");
        amount = getArguments().getString("stock_amount");

    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first info request waits for the lazy-init callback and is not sent from onBindView.
        getInfo();

    }

    @Override
    public void initData() {

    }

    private void getInfo() {
        mPresenter.executePostUrl(mActivity, UrlConstants.getStoreInfo(storeid), infoType);
    }

    @Override
    public void initListener() {

        // Any object posted on "refresh_stock_info" triggers a new fetch; its value is ignored.
        mPresenter.mRxManager.on("refresh_stock_info", new Action1<Object>() {
            @Override
            public void call(Object object) {
                getInfo();
            }
        });

    }


    /**
     * Left empty, so a no-data response leaves the views unchanged.
     */
    @Override
    public void loadNoData(Object object) {

    }


}
