/*
 * Shows the recharge page: it binds the amount input, the remark input, the back icon and the
 * title, and sets the title to "充值". Both header views are passed to initLeftTopMenuBtn from the
 * base class. Nothing here sends a request, the presenter callbacks are left empty, and the click
 * on btn_add_confirm is routed to onViewClicked, which branches on the view id.
 */
package com.landanex.aimi.module.income.wallet.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

import me.dkzwm.widget.fet.FormattedEditText;

public class MyWalletRechargeMoneyFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.recharge_money_et)
    ClearEditText mRechargeMoneyEt;
    @BindView(R.id.recharge_remark_et)
    FormattedEditText mRechargeRemarkEt;

    /**
     * An empty Bundle is still attached, so getArguments() returns non-null for this fragment.
     */
    public static MyWalletRechargeMoneyFragment newInstance() {
        Bundle args = new Bundle();
        MyWalletRechargeMoneyFragment fragment = new MyWalletRechargeMoneyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_my_wallet_recharge_page_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("充值");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object msg) {

    }

    @Override
    public void loadNoData(Object msg) {

    }

    /**
     * ButterKnife attaches this handler to the confirm button when the views are bound.
     */
    @OnClick(R.id.btn_add_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_confirm:
                break;
        }
    }
}
