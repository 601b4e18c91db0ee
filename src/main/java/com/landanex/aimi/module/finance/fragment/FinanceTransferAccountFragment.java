/*
 * Shows the fund-transfer screen as a fragment. newInstance gives it an empty argument bundle,
 * setLayout names its layout, and onBindView binds the return text view and passes it to the base
 * class's top-left menu setup. The data, no-data and listener hooks are empty, so the screen loads
 * nothing through the common presenter.
 */
package com.landanex.aimi.module.finance.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

/**
 * des 资金转账
 */
public class FinanceTransferAccountFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>  implements CommonContract.View {

    public static FinanceTransferAccountFragment newInstance() {
        Bundle args = new Bundle();
        FinanceTransferAccountFragment fragment = new FinanceTransferAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_finance_transfer_account;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // bindView must run first, because returnTv stays null until the binder fills it and
        // initLeftTopMenuBtn reads it.
        bindView(view);
        initLeftTopMenuBtn(returnTv);
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }

    @Override
    public void initListener() {

    }

    //region 自动生成代码处理
    @BindView(R.id.returnTv)
    TextView returnTv;
    //endregion
}
