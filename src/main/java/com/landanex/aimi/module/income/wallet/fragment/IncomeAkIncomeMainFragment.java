/*
 * Shows two income balances and leads to a transfer screen and a details screen. On first display
 * initData sets the title and posts a request tagged 3000, and loadData fills both amount fields
 * from the response of that type. The cash amount shown here is read back on the transfer click
 * and passed on as the upper limit for IncomeAkIncomeTrans. A refresh event, which that transfer
 * screen posts on success, triggers the same request again.
 */
package com.landanex.aimi.module.income.wallet.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.income.VouchersInfoRes;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;

/**
 * 爱康收益
 */
public class IncomeAkIncomeMainFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {


    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_sale_amount)
    TextView tvSaleAmount;
    @BindView(R.id.tv_cash_amount)
    TextView tvCashAmount;


    public static IncomeAkIncomeMainFragment newInstance() {
        IncomeAkIncomeMainFragment fragment = new IncomeAkIncomeMainFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_income_ak_income_main;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void initData() {
        tvReturn.setText("爱康收益");
        initLeftTopMenuBtn(tvReturn);
        // The 3000 passed by getInfo comes back as the entity type that loadData switches on.
        getInfo();
    }

    private void getInfo() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_ak_income_info(), 3000);
    }

    @Override
    public void initListener() {
        // Listens for the event IncomeAkIncomeTrans posts after a successful transfer, so the
        // balances reload when the user comes back.
        mPresenter.mRxManager.on("notify_pre_page_refresh", o -> {
            getInfo();
        });
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity base_entity = (BaseEntity) data;
            int type = base_entity.getType();
            switch (type) {
                case 3000:
                    VouchersInfoRes jsonToT = (VouchersInfoRes) mPresenter.toBean(VouchersInfoRes.class, base_entity);
                    // When subZeroAndDot yields null or empty, "0" is shown instead, and that
                    // exact "0" is what the transfer click checks for.
                    tvSaleAmount.setText(TextUtils.isEmpty(Global.subZeroAndDot(jsonToT.getData().getMoney())) ? "0" : Global.subZeroAndDot(jsonToT.getData().getMoney()));
                    tvCashAmount.setText(!TextUtils.isEmpty(Global.subZeroAndDot(jsonToT.getData().getCash_money())) ? Global.subZeroAndDot(jsonToT.getData().getCash_money()) : "0");
                    break;
            }
        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    @OnClick({R.id.tv_trans, R.id.tv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_trans:
                // The shown text is passed on unparsed as the transfer limit; only text exactly
                // equal to "0" blocks it, so other spellings of zero would still open the transfer
                // screen.
                final String trim = tvCashAmount.getText().toString().trim();
                if (TextUtils.equals(trim, "0")) {
                    ToastUtil.error("可转移额度为0");
                    return;
                }
                start(IncomeAkIncomeTrans.newInstance(trim));
                break;
            case R.id.tv_detail:
                start(IncomeAkSaleIncomeDetailsWithVpFragment.newInstance());
                break;
        }
    }
}
