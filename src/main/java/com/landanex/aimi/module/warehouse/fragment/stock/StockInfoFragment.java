/*
 * Shows the details of one warehouse and opens its edit screen. The store id, quantity and amount
 * arrive as arguments. The quantity and amount are shown as passed, while the name, shop name,
 * handler, address and remark come from a server request tagged infoType10. That request runs from
 * onLazyInitView, and again whenever the "refresh_stock_info" event is posted through the
 * presenter's RxManager.
 */
package com.landanex.aimi.module.warehouse.fragment.stock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.MyApplication;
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

public class StockInfoFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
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
     * qty and amount are shown unchanged in the number and money fields; they are never reloaded
     * from the server.
     */
    public static StockInfoFragment newInstance(String id, String qty, String amount) {
        Bundle args = new Bundle();
        StockInfoFragment fragment = new StockInfoFragment();
        args.putString("stock_id", id);
        args.putString("stock_qty", qty);
        args.putString("stock_amount", amount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_info;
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
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        getInfo();
    }

    /**
     * Requests the warehouse details by store id and the getCh value; the reply is tagged
     * infoType10 so loadData can recognise it.
     */
    private void getInfo() {
        //  获取仓库详情
        mPresenter.executePostUrl(mActivity, UrlConstants.get_store_info(storeid,MyApplication.getCh()), infoType10);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Each post of "refresh_stock_info" runs getInfo again, so the details reload while this
        // fragment stays open.
        mPresenter.mRxManager.on("refresh_stock_info", new Action1<Object>() {
            @Override
            public void call(Object o) {
                getInfo();
            }
        });
    }

    /**
     * getInfo reads this field before it appears in the source; as a field initialiser, it is
     * already set when the fragment is constructed.
     */
    private int infoType10 = 10;//获取仓库详情

    @Override
    public void loadData(@NonNull Object data) {
        if (data instanceof BaseEntity) {

            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == infoType10) {
                EditWarehouseEntity dataEntity = (EditWarehouseEntity) mPresenter.toBean(EditWarehouseEntity.class, (BaseEntity) data);
                // Nothing is updated when the reply carries no data, so the previous text stays.
                if (CommonUtils.isNotEmptyObj(dataEntity.getData())) {
                    tvStockName.setText(CommonUtils.setEmptyStr(dataEntity.getData().getName()));
                    tvDepart.setText(CommonUtils.setEmptyStr(dataEntity.getData().getShop_name()));
                    tvStockNum.setText(qty);
                    tvStockMoney.setText(amount);
                    tvHandler.setText(CommonUtils.setEmptyStr(dataEntity.getData().getUid_mname()));
                    // An empty address or remark shows a fixed placeholder text instead of a
                    // blank.
                    tvAddress.setText(TextUtils.isEmpty(dataEntity.getData().getAddress())?"暂无地址":dataEntity.getData().getAddress());
                    tvRemark.setText(TextUtils.isEmpty(dataEntity.getData().getTxt())?"暂无备注":dataEntity.getData().getTxt());
                }
            }

        }

    }

    @Override
    public void loadNoData(Object data) {

    }

    /**
     * Only tv_modify_stock is bound to this method, and it opens the edit screen for the same
     * store id.
     */
    @OnClick(R.id.tv_modify_stock)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_modify_stock:

                start(StockEditInfoFragment.newInstance(storeid));

                break;
        }
    }
}
