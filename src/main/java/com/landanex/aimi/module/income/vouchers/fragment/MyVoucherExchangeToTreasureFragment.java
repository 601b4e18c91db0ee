/*
 * Lets the user exchange vouchers on a second-level page. It receives the maximum exchangeable
 * count and the exchange-rate bean as arguments, shows the fee live as the amount is typed, and
 * posts the exchange request. `onBindView` reads the arguments and builds the "本次可兑换 / 全部兑换" rows
 * in code. `initListener` attaches a click to `mReflectAllBtn`, which exists only after that setup
 * has run. A successful reply posts "notify_pre_page_refresh" so the quota page reloads.
 */
package com.landanex.aimi.module.income.vouchers.fragment;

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
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 说明  消费券兑换成宝券的二级页
 */
public class MyVoucherExchangeToTreasureFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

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
     * Created in `aboutInitAutoLineLayout` rather than bound from the layout, so these stay null
     * until `onBindView` has run.
     */
    private TextView mReflectValue;
    private TextView mReflectAllBtn;
    private String mVouchersCounts;
    private VouchersChrBean mChrBean;
    /**
     * The "num" and "data" keys must match those read in `onBindView`; `chrBean` goes through
     * `putSerializable`.
     */
    public static MyVoucherExchangeToTreasureFragment newInstance(String vouchersCounts,VouchersChrBean chrBean) {

        Bundle args = new Bundle();
        args.putString("num", vouchersCounts);
        args.putSerializable("data", chrBean);
        MyVoucherExchangeToTreasureFragment fragment = new MyVoucherExchangeToTreasureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_my_vouchers_exchange_to_treasure_page_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);


        mTitleContentTv.setText("兑换成投资消费券");
        mVouchersCounts = getArguments().getString("num");
        mChrBean = (VouchersChrBean) getArguments().getSerializable("data");
        // The rate is shown as a percentage by multiplying the double by 100, e.g. 0.01 prints as
        // "1.0%". The fee starts at ￥0 until something is typed.
        mServiceChargeTv.setText("额外扣除￥0手续费（费率"+mChrBean.getTo_b1_r()*100+"%）");

        aboutInitAutoLineLayout();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mExchangeCountsEt.addTextChangedListener(mVouchersTextWatcher);
        // Copies the full maximum into the input field, which fires the text watcher so the fee
        // line updates too.
        mReflectAllBtn.setOnClickListener(view -> {
            mExchangeCountsEt.setText(mVouchersCounts);
        });
    }
    private TextWatcher mVouchersTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // When the field is cleared, the last computed fee text stays on screen.
            if(!TextUtils.isEmpty(editable.toString())){
                // Fee = parsed amount × rate, rounded to two places by `ArithUtils`; for example,
                // 100 at a rate of 0.01 gives a fee of 1.
                String fee = ArithUtils.roundDoubleToStr(ArithUtils.mul(ArithUtils.str2Double(editable.toString(), 2), mChrBean.getTo_b1_r()), 2);
                mServiceChargeTv.setText("额外扣除￥" + fee + "手续费（费率" + mChrBean.getTo_b1_r() * 100 + "%）");
            }
        }
    };

    @OnClick(R.id.exchange_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exchange_btn:
                // Blocks zero or negative amounts before any request is built.
                if(ArithUtils.str2Double(mExchangeCountsEt.getText().toString(),2) <= 0){
                    ToastUtil.success("兑换数量不能为0");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // Sends the raw text of the field, not the parsed number, with fixed "ch" and
                // "type" values.
                map.put("p", mExchangeCountsEt.getText().toString());
                map.put("ch", "2");
                map.put("type", "1");
                mPresenter.executePostMap(mActivity, UrlConstants.exchangeOrAddVouchers(), map, 5);
                break;
        }
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            // Shows the server's message, then tells the quota page to reload its figures.
            ToastUtil.success(((BaseEntity)o).getMsg());
            mPresenter.mRxManager.post("notify_pre_page_refresh","");
        }


    }

    /**
     * Empty replies are not handled on this page.
     */
    @Override
    public void loadNoData(Object o) {

    }
    /**
     * 说明   初始化 包含全部兑换的自动换行布局
     */
    private void aboutInitAutoLineLayout() {
        // The text is split into two horizontal rows so the `AutoLinefeedLayout` can wrap between
        // "本次可兑换 N" and "，全部兑换" on narrow screens.
        LinearLayout ll = new LinearLayout(mActivity);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        TextView textView = new TextView(mActivity);
        mReflectValue = new TextView(mActivity);
        textView.setText("本次可兑换");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(mActivity.getResources().getColor(R.color.black_333333));
        mReflectValue.setText(mVouchersCounts);
        mReflectValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mReflectValue.setTextColor(mActivity.getResources().getColor(R.color.black_333333));
        ll.addView(textView);
        ll.addView(mReflectValue);

        LinearLayout ll2 = new LinearLayout(mActivity);
        ll2.setOrientation(LinearLayout.HORIZONTAL);
        TextView textPunctuation = new TextView(mActivity);
        mReflectAllBtn = new TextView(mActivity);
        textPunctuation.setText("，");
        textPunctuation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textPunctuation.setTextColor(mActivity.getResources().getColor(R.color.black_333333));
        mReflectAllBtn.setText(String.valueOf(0));
        mReflectAllBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mReflectAllBtn.setText("全部兑换");
        mReflectAllBtn.setTextColor(mActivity.getResources().getColor(R.color.blue_3388ff));
        ll2.addView(textPunctuation);
        ll2.addView(mReflectAllBtn);

        // The rows are added in reading order, with the count row first and the "全部兑换" action row
        // second.
        mAutoLineLayout.addView(ll);
        mAutoLineLayout.addView(ll2);
    }

}
