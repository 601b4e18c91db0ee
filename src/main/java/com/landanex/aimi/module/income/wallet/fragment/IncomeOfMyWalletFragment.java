/*
 * Shows a wallet balance in one of two modes chosen by the "from" argument, which sets the title,
 * the tip text and which money field is displayed. initData posts a request through the presenter,
 * and loadData turns the reply into VouchersInfoRes, updating the label and caching
 * mMaxReflectMoney and mChrBean. The withdraw and detail listener classes read these
 * package-private fields and from when clicked. A post on "notify_pre_page_refresh" repeats the
 * request, so the cached values follow the latest reply.
 */
package com.landanex.aimi.module.income.wallet.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.income.VouchersChrBean;
import com.landanex.aimi.business.bean.response.income.VouchersInfoRes;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

/**
 * 钱包页面
 *  from == 1  显示剩余金额
 */

public class IncomeOfMyWalletFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    @BindView(R.id.reflect_btn)
    TextView mReflectBtn;
    @BindView(R.id.money_detail_btn)
    TextView mMoneyDetailBtn;
    @BindView(R.id.recharge_btn)
    TextView mRechargeBtn;
    @BindView(R.id.money_counts_tv)
    TextView mMoneyCountsTv;

    /**
     * 1 selects the remaining-amount mode and any other value selects the wallet mode.
     */
    int from = 0;
    /**
     * Balance handed to the withdraw screen; it stays "" until a reply carries m_info.
     */
    String mMaxReflectMoney = "";
    /**
     * Last non-null ch_r from a reply; it is null until one arrives and is kept when a later reply
     * has none.
     */
    VouchersChrBean mChrBean;
  
    /**
     * Empty arguments make getInt("from") return 0, so this opens the wallet mode.
     */
    public static IncomeOfMyWalletFragment newInstance() {
        Bundle args = new Bundle();
        IncomeOfMyWalletFragment fragment = new IncomeOfMyWalletFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static IncomeOfMyWalletFragment newInstance2(int from) {
        IncomeOfMyWalletFragment fragment = new IncomeOfMyWalletFragment();
        Bundle args = new Bundle();
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }
  
    @Override
    public Object setLayout() {
        return R.layout.fragment_income_of_my_wallet_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        // Arguments must be present; both factories set them.
        from = getArguments().getInt("from");
        if (from == 1) {
            mTitleContentTv.setText("剩余金额");
            tvTip.setText("剩余金额");
        } else {
            mTitleContentTv.setText("钱包");
            tvTip.setText("爱搜钱包");
        }
    }

    @Override
    public void initData() {
        getVouchersInfo();
    }

    private void getVouchersInfo(){
        // The reply arrives in loadData; the refresh listener reruns this same call.
        mPresenter.executePostUrl(mActivity, UrlConstants.getVouchersInfo(), 5);
    }

    @Override
    public void initListener() {
        mReflectBtn.setOnClickListener(new IncomeOfMyWalletFragment$1(this));
        // Recharge opens directly, while the other two buttons use listener classes that route the
        // click through AspectDoubleClick.
        mRechargeBtn.setOnClickListener(view -> start(MyWalletRechargeMoneyFragment.newInstance()));
        mMoneyDetailBtn.setOnClickListener(new IncomeOfMyWalletFragment$2(this));

        // Any post on this key reloads the balance and the cached withdraw values.
        mPresenter.mRxManager.on("notify_pre_page_refresh", o -> {
            getVouchersInfo();
        });
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            VouchersInfoRes res = (VouchersInfoRes) mPresenter.toBean(VouchersInfoRes.class, baseEntity);
            if (res.getData().getCh_r() != null) {
                mChrBean = res.getData().getCh_r();
            }
            if (res.getData().getM_info() != null) {
                // The mode picks the field, and the label and mMaxReflectMoney take the same one.
                if (from == 1) {
                    String money = res.getData().getM_info().getMoney_2();
                    mMaxReflectMoney = res.getData().getM_info().getMoney_2();
                    // Empty text shows "0" while mMaxReflectMoney keeps ""; for example, Money_2 =
                    // "" shows 0 but passes "" to withdraw.
                    mMoneyCountsTv.setText(TextUtils.isEmpty(money) ? "0" : money);
                } else {
                    String money = res.getData().getM_info().getMoney();
                    mMaxReflectMoney = res.getData().getM_info().getMoney();
                    mMoneyCountsTv.setText(TextUtils.isEmpty(money) ? "0" : money);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object data) {

    }



}
