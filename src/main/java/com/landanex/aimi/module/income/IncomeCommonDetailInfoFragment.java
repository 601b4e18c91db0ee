/*
 * Shows one detail record in a single set of text views, fed either by an income report line item
 * or by a voucher bill item passed in the fragment arguments. Each factory stores its item under
 * its own key ("bean" or "data"). initData reads both keys and fills the views from whichever item
 * is present, so one layout serves both kinds of record. Both fill methods map their fields onto
 * the same views in the same order, passing each value through CommonUtils.setEmptyStr first. The
 * fragment makes no presenter calls of its own, so loadData and loadNoData have nothing to handle.
 */
package com.landanex.aimi.module.income;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.income.VouchersBillLsBean;
import com.landanex.aimi.business.bean.response.income.report.IncomeReportDetailResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

public class IncomeCommonDetailInfoFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_odd)
    TextView tvOdd;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    /**
     * Set from the "bean" argument in initData; it stays null when the fragment was built by
     * newInstance2.
     */
    private IncomeReportDetailResEntity.LsBean bean;
    /**
     * Set from the "data" argument in initData; it stays null when the fragment was built by
     * newInstance.
     */
    private VouchersBillLsBean vouchersBean;

    /*收益*/
    public static IncomeCommonDetailInfoFragment newInstance(IncomeReportDetailResEntity.LsBean bean) {
        // The item must be Serializable to go into the Bundle; "bean" is the key initData reads
        // for income items.
        final Bundle bundle = new Bundle();
        final IncomeCommonDetailInfoFragment fragment = new IncomeCommonDetailInfoFragment();
        bundle.putSerializable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /*专用代金券*/
    public static IncomeCommonDetailInfoFragment newInstance2(VouchersBillLsBean bean) {
        // Stored under "data", a different key from newInstance, so initData can tell the two
        // kinds of record apart.
        final Bundle bundle = new Bundle();
        final IncomeCommonDetailInfoFragment fragment = new IncomeCommonDetailInfoFragment();
        bundle.putSerializable("data", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_income_report_detail_info;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View view) {
            bindView(view);
    }

    @Override
    public void initData() {

        // The title is set before initLeftTopMenuBtn wires the back action onto this same view.
        tvReturn.setText("明细详细");
        initLeftTopMenuBtn(tvReturn);

        // Bundle.getSerializable returns null for a missing key, so a voucher-built fragment
        // leaves bean null and the check skips the income fill.
        bean = ((IncomeReportDetailResEntity.LsBean) getArguments().getSerializable("bean"));
        if (CommonUtils.isNotEmptyObj(bean)) setIncomeInfo(); //收益数据填充

        // This runs after the income fill, so if both keys were present the voucher values would
        // be the ones left on screen.
        vouchersBean = ((VouchersBillLsBean) getArguments().getSerializable("data"));
        if (CommonUtils.isNotEmptyObj(vouchersBean)) setVouchersInfo(); //代金券数据填充

    }

    /**
     * Name and type both show scode_title, money gets a "¥" prefix, and balance shows money_aft,
     * the amount after this entry.
     */
    private void setIncomeInfo() {
        tvName.setText(CommonUtils.setEmptyStr(bean.getScode_title()));
        tvMoney.setText("¥" + CommonUtils.setEmptyStr(bean.getMoney()));

        tvType.setText(CommonUtils.setEmptyStr(bean.getScode_title()));
        tvTime.setText(CommonUtils.setEmptyStr(bean.getTime_str()));
        tvOdd.setText(CommonUtils.setEmptyStr(bean.getOdno()));
        tvBalance.setText(CommonUtils.setEmptyStr(bean.getMoney_aft()));
        tvRemark.setText(CommonUtils.setEmptyStr(bean.getTxt()));
    }

    /*填充代金券数据*/
    private void setVouchersInfo() {
        // Uses the same view mapping as setIncomeInfo, but takes its name and type from
        // qcode_title.
        tvName.setText(CommonUtils.setEmptyStr(vouchersBean.getQcode_title()));
        tvMoney.setText("¥" + CommonUtils.setEmptyStr(vouchersBean.getMoney()));

        tvType.setText(CommonUtils.setEmptyStr(vouchersBean.getQcode_title()));
        tvTime.setText(CommonUtils.setEmptyStr(vouchersBean.getTime_str()));
        tvOdd.setText(CommonUtils.setEmptyStr(vouchersBean.getOdno()));
        tvBalance.setText(CommonUtils.setEmptyStr(vouchersBean.getMoney_aft()));
        tvRemark.setText(CommonUtils.setEmptyStr(vouchersBean.getTxt()));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object object) {

    }

    @Override
    public void loadNoData(Object object) {
        /*无数据操做*/
    }


}
