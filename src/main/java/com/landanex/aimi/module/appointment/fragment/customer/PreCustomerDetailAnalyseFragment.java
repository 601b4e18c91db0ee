/*
 * Shows a customer's summary figures and links to four detail screens. initData reads the customer
 * id from the arguments and posts one request tagged 3000. loadData fills eleven text views from
 * the reply's info object, passing each value through CommonUtils.setEmptyStr. Tapping one of four
 * rows opens a consume or expend detail screen for the same customer with a mode number from 1 to
 * 4.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.customer.PreCustomerAnalyseResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

/**
 * 预约用户详情>分析数据
 */
public class PreCustomerDetailAnalyseFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_consume_count)
    TextView tvConsumeCount;
    @BindView(R.id.tv_consume_money)
    TextView tvConsumeMoney;
    @BindView(R.id.tv_expend_count)
    TextView tvExpendCount;
    @BindView(R.id.tv_expend_money)
    TextView tvExpendMoney;

    @BindView(R.id.tv_consume_date)
    TextView tvConsumeDate;
    @BindView(R.id.tv_consume_today)
    TextView tvConsumeToday;

    @BindView(R.id.tv_expend_date)
    TextView tvExpendDate;
    @BindView(R.id.tv_expend_today)
    TextView tvExpendToday;

    @BindView(R.id.tv_consume_max_price)
    TextView tvConsumeMaxPrice;
    @BindView(R.id.tv_consume_mean_price)
    TextView tvConsumeMeanPrice;
    @BindView(R.id.tv_expend_mean_price)
    TextView tvExpendMeanPrice;

    /**
     * Customer id read from the arguments in initData and shared by the request and by the detail
     * screens opened on click.
     */
    private String mCusId;

    /**
     * Stores the id under "id", the key initData reads.
     */
    public static PreCustomerDetailAnalyseFragment newInstance(String customerid) {
        final Bundle args = new Bundle();
        PreCustomerDetailAnalyseFragment f = new PreCustomerDetailAnalyseFragment();
        args.putString("id", customerid);
        f.setArguments(args);
        return f;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_customer_analyse_info;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        mCusId = getArguments().getString("id");
        reqAnalyse();
    }

    private void reqAnalyse() {
        // The request carries only the customer id; 3000 is the tag loadData matches.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_analyse_info(mCusId), 3000);
    }


    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            switch (baseEntity.getType()) {
                case 3000: {
                    PreCustomerAnalyseResEntity res = (PreCustomerAnalyseResEntity) mPresenter.toBean(PreCustomerAnalyseResEntity.class, baseEntity);
                    // If info is empty, nothing is updated and every view keeps the text it
                    // already had.
                    if (CommonUtils.isNotEmptyObj(res.getData().getInfo())) {
                        PreCustomerAnalyseResEntity.DataBean.InfoBean infoBean = res.getData().getInfo();
                        tvConsumeCount.setText(CommonUtils.setEmptyStr(infoBean.getOd_number()));
                        tvConsumeMoney.setText(CommonUtils.setEmptyStr(infoBean.getOd_amount()));
                        tvExpendCount.setText(CommonUtils.setEmptyStr(infoBean.getXh_number()));
                        tvExpendMoney.setText(CommonUtils.setEmptyStr(infoBean.getXh_amount()));

                        tvConsumeDate.setText(CommonUtils.setEmptyStr(infoBean.getOd_timestr()));
                        tvConsumeToday.setText(CommonUtils.setEmptyStr(infoBean.getOd_day_ce()));
                        tvExpendDate.setText(CommonUtils.setEmptyStr(infoBean.getMb_timestr()));
                        tvExpendToday.setText(CommonUtils.setEmptyStr(infoBean.getMd_day_ce()));

                        tvConsumeMaxPrice.setText(CommonUtils.setEmptyStr(infoBean.getOd_max_price()));
                        tvConsumeMeanPrice.setText(CommonUtils.setEmptyStr(infoBean.getOd_amount_avg()));
                        tvExpendMeanPrice.setText(CommonUtils.setEmptyStr(infoBean.getMb_amount_ave()));
                    }
                }
                break;
            }
        }
    }

    /**
     * One handler serves all four rows. The consume rows open PreCustomerAnalyseConsumeFragment
     * with 1 or 2, and the expend rows open PreCustomerAnalyseExpendFragment with 3 or 4, so each
     * detail screen gets its own mode number.
     */
    @OnClick({R.id.rl_consume_count, R.id.rl_consume_money, R.id.rl_expend_count, R.id.rl_expend_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_consume_count:
                start(PreCustomerAnalyseConsumeFragment.newInstance(mCusId, 1));
                break;
            case R.id.rl_consume_money:
                start(PreCustomerAnalyseConsumeFragment.newInstance(mCusId, 2));
                break;
            case R.id.rl_expend_count:
                start(PreCustomerAnalyseExpendFragment.newInstance(mCusId, 3));
                break;
            case R.id.rl_expend_money:
                start(PreCustomerAnalyseExpendFragment.newInstance(mCusId, 4));
                break;
        }
    }

    /**
     * A no-data reply changes nothing on screen.
     */
    @Override
    public void loadNoData(Object o) {

    }
}
