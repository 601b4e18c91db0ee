/*
 * Lets the user exchange an amount for money: it shows the amount available and the fee that will
 * be deducted, then sends the exchange request. The arguments carry the available amount as text
 * and a VouchersChrBean whose getTo_b1_r() is the fee rate; onBindView reads both, and the
 * TextWatcher recomputes the fee line on every edit. onBindView must run before initListener,
 * because aboutInitAutoLineLayout creates mReflectAllBtn, which initListener wires up. A reply
 * shows the server message and posts "notify_pre_page_refresh".
 */
package com.landanex.aimi.module.income.treasure.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.income.VouchersChrBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 兑换成金额
 */
public class MyTreasureExchangeToMoneyFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {


    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.exchange_counts_et)
    ClearEditText mExchangeCountsEt;
    @BindView(R.id.auto_line_layout)
    AutoLinefeedLayout mAutoLineLayout;
    @BindView(R.id.service_charge_tv)
    TextView mServiceChargeTv;
    @BindView(R.id.exchange_btn)
    TextView mExchangeBtn;

    /**
     * The available amount, kept as the text passed in; it is shown as-is and copied verbatim into
     * the input by the "全部兑换" link.
     */
    private String mCanMoney;
    /**
     * Supplies the fee rate. It must be present in the arguments, because onBindView dereferences
     * it.
     */
    private VouchersChrBean mChrBean;

    /**
     * Both views are built in code by aboutInitAutoLineLayout, not bound from the layout.
     */
    private TextView mReflectValue, mReflectAllBtn;

    /**
     * num is stored as text, so whatever formatting the caller used appears on screen unchanged.
     */
    public static MyTreasureExchangeToMoneyFragment newInstance(String num, VouchersChrBean bean) {
        MyTreasureExchangeToMoneyFragment fragment = new MyTreasureExchangeToMoneyFragment();
        Bundle args = new Bundle();
        args.putString("num", num);
        args.putSerializable("data", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_my_treasure_exchange_to_money_page_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("兑换成金额");

        mCanMoney = getArguments().getString("num");
        mChrBean = (VouchersChrBean) getArguments().getSerializable("data");

        // Before anything is typed, the fee is shown as 0. The rate is the fraction times 100, so
        // a rate of 0.006 appears as 0.6.
        mServiceChargeTv.setText("额外扣除￥0手续费（费率" + mChrBean.getTo_b1_r() * 100.0 + "%）");

        aboutInitAutoLineLayout();
    }

    @Override
    public void initListener() {
        mExchangeCountsEt.addTextChangedListener(mVouchersTextWatcher);

        // Setting the text fires mVouchersTextWatcher, so the fee line updates to match the full
        // amount.
        mReflectAllBtn.setOnClickListener(v -> mExchangeCountsEt.setText(mCanMoney));
    }

    /**
     * Every BaseEntity result is treated as success; the exchange post in onViewClicked is the
     * only request this fragment makes.
     */
    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity temp = (BaseEntity) result;
            ToastUtil.success(temp.getMsg());
            mPresenter.mRxManager.post("notify_pre_page_refresh", "");
        }
    }

    @Override
    public void loadNoData(Object result) {

    }

    //-------------------------------------------------------- atc --------------------------------------------------------


    private void aboutInitAutoLineLayout() {
        // Builds two rows of 14sp text, each added as one child of mAutoLineLayout: the available
        // amount, then a comma followed by the blue "全部兑换" link.
        LinearLayout line1 = new LinearLayout(mActivity);
        line1.setOrientation(LinearLayout.HORIZONTAL);
        TextView keyView = new TextView(mActivity);
        mReflectValue = new TextView(mActivity);
        keyView.setText("本次可兑换");
        keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        keyView.setTextColor(mActivity.getResources().getColor(R.color.black_333333));
        mReflectValue.setText(mCanMoney);
        mReflectValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mReflectValue.setTextColor(mActivity.getResources().getColor(R.color.black_333333));
        line1.addView(keyView);
        line1.addView(mReflectValue);
        LinearLayout line2 = new LinearLayout(mActivity);
        line2.setOrientation(LinearLayout.HORIZONTAL);
        TextView keyView2 = new TextView(mActivity);
        mReflectAllBtn = new TextView(mActivity);
        keyView2.setText("，");
        keyView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        keyView2.setTextColor(mActivity.getResources().getColor(R.color.black_333333));
        mReflectAllBtn.setText(String.valueOf(0));
        mReflectAllBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mReflectAllBtn.setText("全部兑换");
        mReflectAllBtn.setTextColor(mActivity.getResources().getColor(R.color.blue_3388ff));
        line2.addView(keyView2);
        line2.addView(mReflectAllBtn);
        mAutoLineLayout.addView(line1);
        mAutoLineLayout.addView(line2);
    }


    @OnClick(R.id.exchange_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exchange_btn://兑换
                // Input that parses to zero or less is rejected with a toast before any request is
                // made; otherwise the raw input text, not the parsed number, is sent as "p".
                if (ArithUtils.str2Double(mExchangeCountsEt.getText().toString(),2.0) <= 0) {
                    ToastUtil.success("兑换数量不能为0");
                } else {
                    Map<String, Object> params = new HashMap<>();
                    params.put("p", mExchangeCountsEt.getText().toString());
                    params.put("ch", "2");
                    params.put("type", "3");
                    // Request code 5 tags this call; loadData does not check it.
                    mPresenter.executePostMap(mActivity, UrlConstants.exchangeOrAddVouchers(), params, 5);
                }


                break;
            default:
                break;

        }
    }


    /**
     * Attached in initListener, and reads mChrBean and mServiceChargeTv on each edit, so both must
     * already be set by onBindView.
     */
    private TextWatcher mVouchersTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing the field keeps the last fee text. Example: input "100" with a rate of
            // 0.006 gives a fee of 100 × 0.006 = 0.6, passed to roundDoubleToStr with a scale of
            // 2.
            if (!TextUtils.isEmpty(s.toString())) {
                String mText = ArithUtils.roundDoubleToStr(ArithUtils.mul(ArithUtils.str2Double(s.toString(), 2.0), mChrBean.getTo_b1_r()), 2);
                mServiceChargeTv.setText("额外扣除￥" + mText + "手续费（费率" + Global.subZeroAndDot("" + mChrBean.getTo_b1_r() * 100.0) + "%）");
            }
        }
    };
}
