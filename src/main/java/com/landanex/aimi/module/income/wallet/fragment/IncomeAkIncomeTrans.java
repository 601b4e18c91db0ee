/*
 * Lets the user move part of the cash balance shown on IncomeAkIncomeMainFragment. The balance
 * text arrives as the "num" argument and is kept as the upper limit. On click, the entered amount
 * is checked for being present, above zero and not above that limit, then posted with tag 1. When
 * the type 1 response arrives, loadData shows its message, posts the refresh event the main screen
 * listens for, and pops back.
 */
package com.landanex.aimi.module.income.wallet.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.EditTextUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import me.dkzwm.widget.fet.MaskNumberEditText;

/**
 * 爱康收益 转移
 */
public class IncomeAkIncomeTrans extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {


    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.edt_trans_money)
    MaskNumberEditText edtTransMoney;
    /**
     * Balance text as received from the main screen, kept as a string and parsed only when it is
     * compared.
     */
    private String maxMoney;


    public static IncomeAkIncomeTrans newInstance(String money) {
        IncomeAkIncomeTrans fragment = new IncomeAkIncomeTrans();
        Bundle args = new Bundle();
        args.putString("num", money);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_income_ak_income_trans;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void initData() {
        tvReturn.setText("转移");
        initLeftTopMenuBtn(tvReturn);
        maxMoney = getArguments().getString("num");

        // Restricts the input to two decimal places.
        EditTextUtils.setTwoDecimalDigits(edtTransMoney);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity base_entity = (BaseEntity) data;
            int type = base_entity.getType();
            switch (type) {
                case 1:
                    ToastUtil.success(base_entity.getMsg());
                    // Runs before pop so the main screen is told to reload its balances.
                    mPresenter.mRxManager.post("notify_pre_page_refresh", "");
                    pop();
                    break;
            }
        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    @OnClick(R.id.tv_trans)
    public void onViewClicked() {
        final String trim = edtTransMoney.getText().toString().trim();
        if (CommonUtils.isEmpty(trim)) {
            ToastUtil.error("请输入转移金额");
            return;
        }
        // For input "0.00" the parsed value is 0, and the request stops here.
        if (ArithUtils.str2Double(trim, 0) <= 0) {
            ToastUtil.success("转移金额不能为0");
            return;
        }
        // Example: with maxMoney "120.5", an input of "200" is rejected, while "120.5" passes
        // because only a strictly greater amount is refused.
        if (ArithUtils.str2Double(trim, 0) > ArithUtils.str2Double(maxMoney, 0)) {
            ToastUtil.success("输入的金额不能大于可转移额度");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The trimmed text is sent as typed, under key "v", not as the parsed number.
        map.put("v", trim);
        mPresenter.executePostMap(mActivity, UrlConstants.trans_ak_income_sale_income(), map, 1);
    }
}
