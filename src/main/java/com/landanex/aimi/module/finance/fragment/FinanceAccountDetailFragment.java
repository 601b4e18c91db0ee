/*
 * Shows one account's details from fragment_finance_account_detail, with inputs and selector rows
 * bound by ButterKnife and four action rows routed through onViewClicked. Binding runs in
 * onBindView, and the return button is wired through the base fragment after that. The transfer
 * row pushes a transfer screen through start.
 */
package com.landanex.aimi.module.finance.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

public class FinanceAccountDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.returnTv)
    TextView returnTv;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.edt_name_account_detail)
    EditText edtNameAccountDetail;
    @BindView(R.id.edt_surplus_account_detail)
    EditText edtSurplusAccountDetail;
    @BindView(R.id.tv_pay_way_account_detail)
    TextView tvPayWayAccountDetail;
    @BindView(R.id.rl_pay_way_account_detail)
    RelativeLayout rlPayWayAccountDetail;
    @BindView(R.id.edt_number_account_detail)
    EditText edtNumberAccountDetail;
    @BindView(R.id.edt_holder_account_detail)
    EditText edtHolderAccountDetail;
    @BindView(R.id.edt_remark_account_detail)
    EditText edtRemarkAccountDetail;
    @BindView(R.id.tv_handler_account_detail)
    TextView tvHandlerAccountDetail;
    @BindView(R.id.rl_handler_account_detail)
    RelativeLayout rlHandlerAccountDetail;

    public static FinanceAccountDetailFragment newInstance() {
        // The fragment carries an empty Bundle, so getArguments is non-null but holds no values.
        Bundle args = new Bundle();
        FinanceAccountDetailFragment fragment = new FinanceAccountDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_finance_account_detail;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // returnTv must be bound before initLeftTopMenuBtn receives it.
        bindView(rootView);
        initLeftTopMenuBtn(returnTv);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object what) {

    }

    @Override
    public void loadNoData(Object what) {

    }


    /**
     * The generated binding forwards clicks from all four listed rows here through a debouncing
     * listener, and the clicked view's id picks the branch.
     */
    @OnClick({R.id.rl_more_account_detail, R.id.rl_money_flow_account_detail, R.id.rl_book_account_detail, R.id.rl_transfer_account_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_more_account_detail:
                break;
            case R.id.rl_money_flow_account_detail:
                break;
            case R.id.rl_book_account_detail:
                break;
            case R.id.rl_transfer_account_detail://转账
                // A fresh transfer fragment goes to the base fragment's start; no account data
                // goes with it, since newInstance takes no arguments.
                start(FinanceTransferAccountFragment.newInstance());
                break;
        }
    }
}
