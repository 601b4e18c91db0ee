/*
 * Shows the voucher quota screen. `initData` posts a request through the shared presenter, and
 * `loadData` turns the `VouchersInfoRes` reply into the on-screen counts. It also keeps the
 * exchange info and the maximum exchangeable amount in fields for the exchange button. Those
 * stored values are only filled once a reply has arrived, so the exchange page opened before then
 * gets nulls. A "notify_pre_page_refresh" event on the presenter's `RxManager` re-runs the same
 * request. `MyVoucherExchangeToTreasureFragment` posts that event after a successful exchange,
 * which is how this screen refreshes.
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
 * 说明   获取各类消费券额度情况
 */
public class IncomeVouchersQuotaFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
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
    /**最大可兑换 充值金额*/
    private VouchersChCanBean mChCanBean;
    /**
     * Exchange info from the `ch_r` section, handed to the exchange page; a later reply without
     * `ch_r` leaves the previous value in place.
     */
    private VouchersChrBean mChrBean;
    /**最大可兑换 消费券*/
    private String mMaxExchangeVouchers;
    /**
     * Takes no parameters and puts nothing in its Bundle; the fragment reads no arguments.
     */
    public static IncomeVouchersQuotaFragment newInstance() {

        Bundle args = new Bundle();

        IncomeVouchersQuotaFragment fragment = new IncomeVouchersQuotaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_income_vouchers_quota;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Fills the `@BindView` fields through the generated binding, so it must run before any
        // view below is touched.
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);

        mTitleContentTv.setText("消费券");
    }

    @Override
    public void initData() {
        getVouchersInfo();
    }

    /**
     * Used both for the first load and for refreshes; the reply comes back through `loadData`.
     */
    private void getVouchersInfo() {
        mPresenter.executePostUrl(mActivity,UrlConstants.getVouchersInfo(), 5 );
    }

    @Override
    public void initListener() {
        mVouchersExchangeBtn.setOnClickListener(view -> {
            // Passes the stored maximum, reformatted by `Global.subZeroAndDot`, as the page's
            // "num" argument, together with the `ch_r` bean.
            start(MyVoucherExchangeToTreasureFragment.newInstance(Global.subZeroAndDot(mMaxExchangeVouchers),mChrBean));
        });
        mVouchersDetailBtn.setOnClickListener(view -> {
            start(IncomeVouchersQuotaDetailVpFragment.newInstance());
        });
        mVouchersOfInvestDetailBtn.setOnClickListener(view -> {
            start(MyVouchersDetailWithVpFragment.newInstance("2"));
        });
        // Re-requests the quota whenever another page posts this event on the presenter's
        // `RxManager`.
        mPresenter.mRxManager.on("notify_pre_page_refresh", o -> {
            getVouchersInfo();
        });

    }

    @Override
    public void loadData(Object o) {
        // Replies that are not a `BaseEntity` are ignored without any UI change.
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            VouchersInfoRes res = (VouchersInfoRes) mPresenter.toBean(VouchersInfoRes.class, entity);

            // Each section is checked for null on its own, so a missing section keeps the previous
            // field value or text.
            if(res.getData().getCh_r() != null){ //兑换信息
                mChrBean = res.getData().getCh_r();
            }
            if(res.getData().getCh_can() != null){ //最大可兑换 充值金额
                mChCanBean = res.getData().getCh_can();
                mMaxExchangeVouchers = mChCanBean.getMoney_q();
            }
            if(res.getData().getAs_cp() != null){ //消费券
                String money_q = res.getData().getAs_cp().getMoney_q();
                // `TextUtils.isEmpty` also covers null, so both a missing and an empty `money_q`
                // display "0".
                mVouchersCountsTv.setText(TextUtils.isEmpty(money_q) ? "0" : money_q);

                // `m_info` is only read inside the `as_cp` branch, so the investment count is not
                // updated when `as_cp` is absent.
                if(res.getData().getM_info() != null){
                    String money_b1 = res.getData().getM_info().getMoney_b1();
                    mVouchersOfInvestCountsTv.setText(money_b1);
                }
            }



        }

    }

    /**
     * Empty replies are not handled; the screen keeps whatever it last showed.
     */
    @Override
    public void loadNoData(Object o) {

    }
}
