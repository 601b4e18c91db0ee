/*
 * Shows the new-account form from fragment_add_finance_account and keeps references to its text
 * inputs, selector rows and commit button. ButterKnife fills the annotated fields when onBindView
 * runs bindView over the root view, and the return button is then handed to the base fragment
 * through initLeftTopMenuBtn. The presenter is CommonPresenter with CommonModel, and the fragment
 * receives its callbacks through CommonContract.View.
 */
package com.landanex.aimi.module.finance.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

public class AddFinanceAccountFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.returnTv)
    TextView returnTv;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.edt_name_new_account)
    EditText edtNameNewAccount;
    @BindView(R.id.edt_surplus_new_account)
    EditText edtSurplusNewAccount;
    @BindView(R.id.tv_pay_way_new_account)
    TextView tvPayWayNewAccount;
    @BindView(R.id.rl_pay_way_new_account)
    RelativeLayout rlPayWayNewAccount;
    @BindView(R.id.edt_number_new_account)
    EditText edtNumberNewAccount;
    @BindView(R.id.edt_holder_new_account)
    EditText edtHolderNewAccount;
    @BindView(R.id.edt_remark_new_account)
    EditText edtRemarkNewAccount;
    @BindView(R.id.tv_handler_new_account)
    TextView tvHandlerNewAccount;
    @BindView(R.id.rl_handler_new_account)
    RelativeLayout rlHandlerNewAccount;
    @BindView(R.id.tv_commit_new_account)
    TextView tvCommitNewAccount;


    public static AddFinanceAccountFragment newInstance() {
        // An empty Bundle is still attached, so getArguments later returns a non-null, empty
        // Bundle.
        Bundle args = new Bundle();
        AddFinanceAccountFragment fragment = new AddFinanceAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_add_finance_account;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Binding has to come first, since returnTv stays null until bindView fills it.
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
}
