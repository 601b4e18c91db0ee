/*
 * Shows one warehouse's details. The quantity and amount come from the caller's arguments; name,
 * shop, handler, address and remark come from a store-info request. onBindView reads the
 * arguments, onLazyInitView sends the request tagged infoType10, and loadData fills the text views
 * when the reply carries data. A "refresh_stock_info" bus event repeats the request, but qty and
 * amount are never fetched, so they stay as passed in.
 */
package com.landanex.aimi.module.warehouse.report.fragment.purchase.second;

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

public class ReportStockInfoFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_stock_name)
    TextView tvStockName;
    @BindView(R.id.tv_depart)
    TextView tvDepart;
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

    private String storeid = "";
    private String qty = "";
    private String amount = "";


    /**
     * Request tag returned by BaseEntity.getType(); loadData ignores replies of any other type.
     */
    private int infoType10 = 10;

    public ReportStockInfoFragment() {
    }

    /**
     * stock_qty and stock_amount are shown as given, so the caller must pass text already
     * formatted for display.
     */
    public static ReportStockInfoFragment newInstance(String stock_id, String stock_qty, String stock_amount) {
        Bundle bundle = new Bundle();
        final ReportStockInfoFragment fragment = new ReportStockInfoFragment();
        bundle.putString("stock_id", stock_id);
        bundle.putString("stock_qty", stock_qty);
        bundle.putString("stock_amount", stock_amount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            if (entity.getType() == infoType10) {
                EditWarehouseEntity entity1 = (EditWarehouseEntity) mPresenter.toBean(EditWarehouseEntity.class, entity);
                // When the reply has no data the views keep what they showed before, which on
                // first load is the layout's own text.
                if (CommonUtils.isNotEmptyObj(entity1.getData())) {
                    tvStockName.setText(CommonUtils.setEmptyStr(entity1.getData().getName()));
                    tvDepart.setText(CommonUtils.setEmptyStr(entity1.getData().getShop_name()));
                    // qty and amount are written only here, so they appear only once a reply with
                    // data arrives.
                    tvStockNum.setText(qty);
                    tvStockMoney.setText(amount);
                    tvHandler.setText(CommonUtils.setEmptyStr(entity1.getData().getUid_mname()));
                    tvAddress.setText(CommonUtils.setEmptyStr(entity1.getData().getAddress()));
                    tvRemark.setText(CommonUtils.setEmptyStr(entity1.getData().getTxt()));
                }
            }
        }
    }

    /**
     * An empty reply changes nothing on screen.
     */
    @Override
    public void loadNoData(Object data) {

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
        getInfo();
    }

    private void getInfo() {
        mPresenter.executePostUrl(mActivity, UrlConstants.getStoreInfo(storeid), infoType10);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // The payload is ignored. Any post on this key reloads the info using the storeid read at
        // bind time.
        mPresenter.mRxManager.on("refresh_stock_info", new Action1<Object>() {
            @Override
            public void call(Object o) {
                getInfo();
            }
        });
    }
}
