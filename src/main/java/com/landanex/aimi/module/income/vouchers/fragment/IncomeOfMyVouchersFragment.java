/*
 * Shows the user's voucher balances and opens the exchange and detail screens. initData posts to
 * the vouchers info URL through the shared presenter. loadData parses the reply into
 * VouchersInfoRes, fills the two count views, and caches the ch_r bean and ch_can's money_q for
 * the exchange button. Those cached values stay null until the first reply fills them. A
 * "notify_pre_page_refresh" event on the presenter's RxManager re-runs the same request.
 */
package com.landanex.aimi.module.income.vouchers.fragment;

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

/**
 * Description: 我的消费券
 */
public class IncomeOfMyVouchersFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {

    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.vouchers_counts_tv)
    TextView mVouchersCountsTv;
    @BindView(R.id.vouchers_exchange_btn)
    TextView mVouchersExchangeBtn;
    @BindView(R.id.vouchers_detail_btn)
    TextView mVouchersDetailBtn;
    @BindView(R.id.vouchers_of_invest_counts_tv)
    TextView mVouchersOfInvestCountsTv;
    @BindView(R.id.vouchers_of_invest_detail_btn)
    TextView mVouchersOfInvestDetailBtn;

    /**
     * Set from ch_r in loadData and handed unchanged to the exchange screen.
     */
    private VouchersChrBean mChrBean;
    /**
     * money_q taken from ch_can; it keeps its last value when a later reply has no ch_can.
     */
    private String mMaxExchangeVouchers;
    private VouchersChCanBean mChCanBean;

    public static IncomeOfMyVouchersFragment newInstance() {
        IncomeOfMyVouchersFragment fragment = new IncomeOfMyVouchersFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_income_of_my_vouchers_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Binds the @BindView fields first, so the title views are set before the calls below use
        // them.
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("消费券");

    }

    @Override
    public void initData() {
        getVouchersInfo();
    }

    private void getVouchersInfo() {
        mPresenter.executePostUrl(mActivity, UrlConstants.getVouchersInfo(), 5);
    }

    @Override
    public void initListener() {
        mVouchersExchangeBtn.setOnClickListener(v -> {
            // Uses the values cached by loadData, which are still null if the button is tapped
            // before the first reply arrives.
            start(MyVoucherExchangeToTreasureFragment.newInstance(Global.subZeroAndDot(mMaxExchangeVouchers), mChrBean));

        });

        mVouchersDetailBtn.setOnClickListener(v -> {
            // Both detail buttons open the same screen and differ only in the type string, "1"
            // here and "2" below.
            start(MyVouchersDetailWithVpFragment.newInstance("1"));
        });

        mVouchersOfInvestDetailBtn.setOnClickListener(v -> {
            start(MyVouchersDetailWithVpFragment.newInstance("2"));
        });

        // Any later post of this event on the presenter's RxManager reloads the balances with the
        // same request as initData.
        mPresenter.mRxManager.on("notify_pre_page_refresh", o -> {
                getVouchersInfo();
        });
    }

    @Override
    public void loadData(Object o) {
        // Replies that are not a BaseEntity are ignored.
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            VouchersInfoRes vouchersInfoRes = (VouchersInfoRes) mPresenter.toBean(VouchersInfoRes.class, baseEntity);
            // Each part of the data is checked separately, so a reply missing ch_r or ch_can
            // leaves the earlier cached value in place rather than clearing it.
            if(vouchersInfoRes.getData().getCh_r() != null){
                mChrBean = vouchersInfoRes.getData().getCh_r();
            }
            if(vouchersInfoRes.getData().getCh_can() != null){
                mChCanBean = vouchersInfoRes.getData().getCh_can();
                mMaxExchangeVouchers = mChCanBean.getMoney_q();
            }
            if(vouchersInfoRes.getData().getM_info() != null){
                String money_q = vouchersInfoRes.getData().getM_info().getMoney_q();
                // An empty or null money_q shows "0", whereas money_b1 is shown exactly as
                // received.
                mVouchersCountsTv.setText(TextUtils.isEmpty(money_q) ? "0" : money_q);
                String money_b1 = vouchersInfoRes.getData().getM_info().getMoney_b1();
                mVouchersOfInvestCountsTv.setText(money_b1);
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

}
