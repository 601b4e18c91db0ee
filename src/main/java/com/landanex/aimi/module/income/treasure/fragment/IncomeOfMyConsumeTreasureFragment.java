/*
 * Shows the user's available and pending balances and opens the exchange and detail screens. It
 * posts one request at start and again whenever a "notify_pre_page_refresh" event arrives.
 * loadData caches parts of the answer in fields that the exchange button later hands to the next
 * screen. A part missing from a response leaves the value cached from the previous response in
 * place.
 */
package com.landanex.aimi.module.income.treasure.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.income.VouchersChCanBean;
import com.landanex.aimi.business.bean.response.income.VouchersChrBean;
import com.landanex.aimi.business.bean.response.income.VouchersInfoRes;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.Global;

public class IncomeOfMyConsumeTreasureFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {


    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.can_treasure_tv)
    TextView mCanTreasureTv;
    @BindView(R.id.wait_treasure_tv)
    TextView mWaitTreasureTv;
    @BindView(R.id.treasure_exchange_btn)
    TextView mTreasureExchangeBtn;
    @BindView(R.id.treasure_detail_btn)
    TextView mTreasureDetailBtn;
    /**
     * 可兑换
     */
    private String mMaxExchange;
    /**
     * 兑换凭证
     */
    private VouchersChrBean mChrBean;
    private VouchersChCanBean mChCanBean;

    /**
     * Arguments are set as an empty bundle, because the screen takes no input.
     */
    public static IncomeOfMyConsumeTreasureFragment newInstance() {
        IncomeOfMyConsumeTreasureFragment fragment = new IncomeOfMyConsumeTreasureFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_income_of_my_consume_treasure_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("我的消费宝");
    }

    @Override
    public void initData() {
        getVouchersInfo();
    }


    /**
     * The tag 5 goes to the presenter with the request, but loadData here does not check it.
     */
    private void getVouchersInfo() {
        mPresenter.executePostUrl(mActivity, UrlConstants.getVouchersInfo(), 5);
    }

    @Override
    public void initListener() {
        // Both values are read at click time, not at bind time, so the exchange screen gets
        // whatever the latest response stored. Before any response sets them they are null.
        mTreasureExchangeBtn.setOnClickListener(v -> start(MyTreasureExchangeToMoneyFragment.newInstance(Global.subZeroAndDot(mMaxExchange), mChrBean)));
        mTreasureDetailBtn.setOnClickListener(v -> start(MyTreasureDetailWithVpFragment.newInstance()));
        // Lets another page trigger a reload of the balances through the presenter's RxManager;
        // the handler ignores the event payload.
        mPresenter.mRxManager.on("notify_pre_page_refresh", o -> getVouchersInfo());
    }

    @Override
    public void loadData(Object model) {
        // Each of the three parts of the data is applied only when present. ch_r and ch_can update
        // the cached exchange inputs, and m_info updates the two balance texts, where an empty
        // balance string is shown as "0".
        if (model instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) model;
            VouchersInfoRes vouchersInfoRes = (VouchersInfoRes) mPresenter.toBean(VouchersInfoRes.class, baseEntity);
            //凭证
            if (vouchersInfoRes.getData().getCh_r() != null) {
                mChrBean = vouchersInfoRes.getData().getCh_r();
            }
            if (vouchersInfoRes.getData().getCh_can() != null) {
                mChCanBean = vouchersInfoRes.getData().getCh_can();
                mMaxExchange = mChCanBean.getMoney_b();
            }
            if (vouchersInfoRes.getData().getM_info() != null) {
                String moneyB = vouchersInfoRes.getData().getM_info().getMoney_b();
                String waitMoneyB = vouchersInfoRes.getData().getM_info().getMoney_b1();
                mCanTreasureTv.setText(TextUtils.isEmpty(moneyB) ? "0" : moneyB);
                mWaitTreasureTv.setText(TextUtils.isEmpty(waitMoneyB) ? "0" : waitMoneyB);
            }
        }
    }

    @Override
    public void loadNoData(Object model) {

    }
}
